/*
 * Builds MainActivity directly, or from the intent the splash screen starts, and checks what it
 * shows and starts. The tests cover the loader that closes within three seconds, the four tabs and
 * their icons, menu items that start other screens, and the exit sheet. They also cover the rating
 * sheet's two routes and which pager page the fromKeyboard extra opens.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.TestHost
import com.valvonix.typing.easyarabictext.inputmethod.fragments.MoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun stopApp() = stopKoin()

    /**
     * The default intent has no extras; the third test passes the splash's intent so its extras
     * reach MainActivity.
     */
    private fun main(intent: Intent = Intent(TestHost.app, MainActivity::class.java)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    @Test
    fun tabsMenuAndExitSheet() {
        val main = main()
        val loader = ShadowDialog.getLatestDialog()
        assertTrue(loader.isShowing)
        // Moves the looper clock three seconds so the loader's delayed hide can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(loader.isShowing)

        val tabs = main.findViewById<TabLayout>(R.id.themesTabLayout)
        val all = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
        assertEquals(listOf("Keyboard", "Conversation", "Dictionary", "More"), all.map { it.text.toString() })
        assertTrue(all.all { it.icon != null })
        all[3].select()
        // Idling lets the pager create and resume the selected fragment before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is MoreFragment && it.isResumed })

        shadowOf(main).clickMenuItem(R.id.notification)
        assertEquals(NotificationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        shadowOf(main).clickMenuItem(R.id.share)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)

        main.onBackPressed()
        // Cancel leaves the activity running, while exit on a second sheet finishes it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exit).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun rateUsOpensTheStoreAboveFourStarsElseAFeedbackEmail() {
        val main = main()
        // Each call opens a new rating sheet and works on the latest dialog, which is the sheet
        // just opened.
        fun rate(stars: Float): Intent {
            shadowOf(main).clickMenuItem(R.id.rateUs)
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<RatingBar>(R.id.ratingBar).rating = stars
            sheet.findViewById<View>(R.id.buttonYes).performClick()
            return shadowOf(main).nextStartedActivity
        }
        // 5 stars leads to a market: link, while 4 stars leads to an ACTION_SEND feedback email.
        assertEquals("market", rate(5f).data!!.scheme)
        assertEquals(Intent.ACTION_SEND, rate(4f).action)
    }

    @Test
    fun startOpensMainOnThePageTheKeyboardAsksFor() {
        TestHost.offline()
        TestHost.keyboard(enabled = true, selected = true)
        // The clock moves a minute ahead so the splash's tap guard accepts the first tap.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        fun start(fromKeyboard: String?): Int {
            // putExtra with null still adds the key, with a null value.
            val intent = Intent(TestHost.app, SplashScreenActivity::class.java).putExtra("fromKeyboard", fromKeyboard)
            val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
            splash.findViewById<View>(R.id.startBtn).performClick()
            val next = shadowOf(splash).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            return main(next).findViewById<ViewPager2>(R.id.pager).currentItem
        }
        // fromConversationKeyboard opens page 1, fromDictionaryKeyboard opens page 2, and no value
        // opens page 0.
        assertEquals(1, start("fromConversationKeyboard"))
        assertEquals(2, start("fromDictionaryKeyboard"))
        assertEquals(0, start(null))
    }
}
