/*
 * Builds the settings page in code rather than from a layout, as a padded vertical column of two
 * labels. Their text is read from the default Preferences once, when the view is created.
 */
package arabic.utils.keyboard.ime.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import arabic.utils.keyboard.ime.core.Preferences

/**
 * The keyboard settings page: shows the theme and font the keyboard currently uses.
 */
class NeonSettingsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // default() reads a lateinit instance, so it throws if Preferences.initDefault has not run
        // yet.
        val pref = Preferences.default()
        // Converts 16dp to pixels; at density 2.0 this gives 32.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                // Keeps the text between the last slash and the first dot after it, so a ref
                // ending in /dark.json shows dark, and an empty ref shows an empty name.
                text = "Theme: " + pref.theme.dayThemeRef.substringAfterLast('/').substringBefore('.')
            })
            addView(TextView(context).apply {
                text = "Font: " + pref.fonts.fontName
            })
        }
    }
}
