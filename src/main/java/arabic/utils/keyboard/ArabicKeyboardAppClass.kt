package arabic.utils.keyboard

import android.content.Context
import arabic.utils.keyboard.ime.core.Preferences

/**
 * Sets up the keyboard part for the app: its Preferences are ready once onCreate has run.
 */
class ArabicKeyboardAppClass(private val context: Context) {
    fun onCreate() {
        Preferences.initDefault(context.applicationContext)
    }
}
