/*
 * Checks applying a gradient keyboard theme from ThemesActivity. Tapping a theme card opens a
 * dialog that depends on the keyboard state set through TestHost.keyboard: the enable sheet when
 * the keyboard is enabled but not selected, otherwise an apply dialog. Applying writes the theme
 * reference to the keyboard Preferences and the item id to the app's preferences, and marks only
 * that item checked in the adapter list.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import arabic.utils.keyboard.ime.core.Preferences
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.TestHost
import com.valvonix.typing.easyarabictext.inputmethod.adapter.GradientThemesAdapter
import com.valvonix.typing.easyarabictext.inputmethod.utils.getMyPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ThemesActivityTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun applyingAGradientStoresItAndMarksItApplied() {
        TestHost.offline()
        TestHost.keyboard(enabled = true, selected = false)
        val themes = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        val grid = themes.findViewById<RecyclerView>(R.id.gradientThemeRV)
        // Waits for position 2 to be laid out, since the tap helper looks it up again on each tap.
        TestHost.waitUntil { grid.findViewHolderForAdapterPosition(2) != null }
        val tapThirdTheme = { grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.gradientThemeCardView).performClick() }

        // not the selected keyboard yet: the enable-keyboard sheet
        tapThirdTheme()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancelBtn).performClick()

        TestHost.keyboard(enabled = true, selected = true)
        tapThirdTheme()
        val apply = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.getThemes)
        assertEquals("Apply Theme", apply.text)
        apply.performClick()
        // Four seconds of idle lets the delayed work after applying finish before the stored
        // values are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals("assets:ime/theme/gradient2.json", Preferences.default().theme.dayThemeRef)
        assertEquals(102L, themes.getMyPreferences().getLong("themeItemId", 0))
        // Only the applied item is checked in the adapter's list.
        assertEquals(listOf(102L), (grid.adapter as GradientThemesAdapter).currentList.filter { it.isThemeChecked }.map { it.id })

        // The button from the first apply dialog is read again after this tap, so its text must
        // change to Applied, and tapping it then only toasts.
        tapThirdTheme()
        assertEquals("Applied", apply.text)
        apply.performClick()
        assertEquals("Theme already applied", ShadowToast.getTextOfLatestToast())
    }
}
