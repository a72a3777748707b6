/*
 * Checks the offline first launch: the splash Start button is visible at once and leads to
 * EnableKeyboardActivity with fromSplashScreen set. The application Robolectric creates must be
 * ApplicationClass.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.view.View
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.TestHost
import com.valvonix.typing.easyarabictext.inputmethod.utils.ApplicationClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun offlineStartShowsAtOnceAndLeadsToEnableKeyboard() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ApplicationClass)
        // The splash is built only after going offline and moving the clock, and Start must be
        // visible without any looper idling.
        TestHost.offline()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val start = splash.findViewById<View>(R.id.startBtn)
        assertEquals(View.VISIBLE, start.visibility)
        start.performClick()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(EnableKeyboardActivity::class.java.name, next.component!!.className)
        // The extra defaults to false here, so the assertion proves it was put.
        assertTrue(next.getBooleanExtra("fromSplashScreen", false))
    }
}
