/*
 * Runs the splash online with no reachable server and checks that the app still starts on remote
 * config defaults. FirebaseRemoteConfig and RemoteViewModel come from the Koin container, which is
 * stopped after each test. Once the splash fetch has finished and the default topic string is
 * present, getRemoteConfig must equal a default RemoteAdSettings. Failed ad loads must then
 * neither block Start nor leave ad containers visible on FontsActivity.
 */
package com.valvonix.typing.easyarabictext.inputmethod.remote

import android.os.Looper
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.TestHost
import com.valvonix.typing.easyarabictext.inputmethod.activities.EnableKeyboardActivity
import com.valvonix.typing.easyarabictext.inputmethod.activities.FontsActivity
import com.valvonix.typing.easyarabictext.inputmethod.activities.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RemoteConfigAndAdsTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun onlineStartRunsOnDefaultsAndFailedAdsBlockNothing() {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val remote = GlobalContext.get().get<FirebaseRemoteConfig>()
        // getRemoteConfigSplash's fetch ends (no server here) and the defaults are in place
        TestHost.waitUntil(60) {
            remote.info.lastFetchStatus != FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET &&
                remote.getString(splash.getString(R.string.remote_topic)).isNotEmpty()
        }
        assertEquals(RemoteAdSettings(), GlobalContext.get().get<RemoteViewModel>().getRemoteConfig(splash))

        // every ad flag is on: Start waits for an interstitial that never loads, and still goes on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        splash.findViewById<View>(R.id.startBtn).performClick()
        assertEquals(EnableKeyboardActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        val fonts = Robolectric.buildActivity(FontsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // After one idle, both the keyboard font ad container and cardView are GONE, so a failed
        // ad leaves no empty space.
        assertEquals(View.GONE, fonts.findViewById<View>(R.id.adContainerKbFont).visibility)
        assertEquals(View.GONE, fonts.findViewById<View>(R.id.cardView).visibility)
    }
}
