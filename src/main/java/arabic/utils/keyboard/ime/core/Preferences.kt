package arabic.utils.keyboard.ime.core

import android.content.Context
import android.content.SharedPreferences

/**
 * The keyboard's settings, kept in the app's plain SharedPreferences. The one instance is made by
 * ArabicKeyboardAppClass and returned by default().
 */
class Preferences(private val shared: SharedPreferences) {
    val theme = Theme()
    val fonts = Fonts()
    val inputFeedback = InputFeedback()

    inner class Theme {
        /** "assets:ime/theme" + the theme's jsonName; empty until a theme is applied. */
        var dayThemeRef: String
            get() = shared.getString(DAY_THEME_REF, "") ?: ""
            set(value) = shared.edit().putString(DAY_THEME_REF, value).apply()
    }

    inner class Fonts {
        /** jsonName of the chosen font; empty until a font is picked. */
        var fontName: String
            get() = shared.getString(FONT_NAME, "") ?: ""
            set(value) = shared.edit().putString(FONT_NAME, value).apply()
    }

    inner class InputFeedback {
        /** List position of the chosen font; -1 until a font is picked. */
        var radioBtnPosition: Int
            get() = shared.getInt(RADIO_BTN_POSITION, -1)
            set(value) = shared.edit().putInt(RADIO_BTN_POSITION, value).apply()
    }

    companion object {
        private const val DAY_THEME_REF = "theme__day_theme_ref"
        private const val FONT_NAME = "fonts__font_name"
        private const val RADIO_BTN_POSITION = "input_feedback__radio_btn_position"

        private lateinit var defaultInstance: Preferences

        fun initDefault(context: Context) {
            defaultInstance = Preferences(
                context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            )
        }

        fun default(): Preferences = defaultInstance
    }
}
