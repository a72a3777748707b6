/*
 * Checks the four cards of MainActivity's keyboard tab and the settings page they lead to. main is
 * built lazily on first use. tapCard moves the clock three seconds before each tap and returns the
 * activity intent the tap started. The second test feeds the settings intent into SettingActivity
 * and expects the NeonSettingsFragment in keyboardPrefContainers to show the font name set in
 * Preferences.
 */
package com.valvonix.typing.easyarabictext.inputmethod.fragments

import android.content.Intent
import android.view.View
import arabic.utils.keyboard.ime.core.Preferences
import arabic.utils.keyboard.ime.settings.NeonSettingsFragment
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.activities.EnableKeyboardActivity
import com.valvonix.typing.easyarabictext.inputmethod.activities.FontsActivity
import com.valvonix.typing.easyarabictext.inputmethod.activities.MainActivity
import com.valvonix.typing.easyarabictext.inputmethod.activities.SettingActivity
import com.valvonix.typing.easyarabictext.inputmethod.activities.ThemesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KeyboardFragmentTest {

    @After
    fun stopApp() = stopKoin()

    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private fun tapCard(id: Int): Intent {
        // Each tap sees three more seconds of clock time than the one before; all four taps in the
        // first test hit the same activity.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        main.findViewById<View>(id).performClick()
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun cardsOpenEnableKeyboardSettingsThemesAndFonts() {
        // Cards are tapped in list order and each started intent is taken in turn, so the order of
        // expected classes must match.
        val opened = listOf(R.id.enableKbCardView, R.id.settingCardView, R.id.themesCardView, R.id.fontsCardView)
            .map { tapCard(it).component!!.className }
        val expected = listOf(EnableKeyboardActivity::class.java, SettingActivity::class.java, ThemesActivity::class.java, FontsActivity::class.java)
        assertEquals(expected.map { it.name }, opened)
    }

    @Test
    fun settingsCardShowsTheKeyboardSettingsPage() {
        // Set before the settings screen is built, so the page reads Amiri when it creates its
        // views; exactly one view must show Font: Amiri.
        Preferences.default().fonts.fontName = "Amiri"
        val setting = Robolectric.buildActivity(SettingActivity::class.java, tapCard(R.id.settingCardView)).setup().get()
        val page = setting.supportFragmentManager.findFragmentById(R.id.keyboardPrefContainers)!!
        assertTrue(page is NeonSettingsFragment)
        val shown = ArrayList<View>()
        page.requireView().findViewsWithText(shown, "Font: Amiri", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.size)
    }
}
