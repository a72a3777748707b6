/*
 * Drives the keyboard setup screen by changing the system's input-method settings and sending the
 * change broadcast, then reads the button label and the intents the screen starts. One test walks
 * the labels Setting, Enable and Done and ends in MainActivity. The other checks that where Done
 * and back lead depends on the extra the screen was opened with and on whether the keyboard is
 * selected.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.Button
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.TestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnableKeyboardActivityTest {

    @After
    fun stopApp() = stopKoin()

    private fun open(extra: String? = null): EnableKeyboardActivity {
        val intent = Intent(TestHost.app, EnableKeyboardActivity::class.java)
        // The route is a boolean extra named after the caller, e.g. fromThemes set to true.
        if (extra != null) intent.putExtra(extra, true)
        return Robolectric.buildActivity(EnableKeyboardActivity::class.java, intent).setup().get()
    }

    private fun change(enabled: Boolean, selected: Boolean) {
        TestHost.keyboard(enabled, selected)
        TestHost.app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        // Idling delivers the broadcast and any UI updates it posts before the label is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun wizardFollowsTheKeyboardSettingsThroughThreeStepsToMain() {
        val wizard = open("fromSplashScreen")
        val button = wizard.findViewById<Button>(R.id.btn)
        assertEquals("Setting", button.text)
        button.performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(wizard).nextStartedActivity.action)

        change(enabled = true, selected = false)
        assertEquals("Enable", button.text)
        change(enabled = true, selected = true)
        assertEquals("Done", button.text)
        button.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(wizard).nextStartedActivity.component!!.className)
    }

    @Test
    fun doneAndBackFollowTheRouteTheWizardWasOpenedBy() {
        TestHost.keyboard(enabled = true, selected = true)
        val fromThemes = open("fromThemes")
        fromThemes.findViewById<Button>(R.id.btn).performClick()
        assertEquals(ThemesActivity::class.java.name, shadowOf(fromThemes).nextStartedActivity.component!!.className)

        // With the keyboard enabled and selected, back leads to MainActivity; once it is no longer
        // selected, back only finishes the screen.
        val selected = open("fromSplashScreen")
        selected.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(selected).nextStartedActivity.component!!.className)
        TestHost.keyboard(enabled = true, selected = false)
        val notSelected = open("fromSplashScreen")
        notSelected.onBackPressed()
        assertTrue(notSelected.isFinishing)
    }
}
