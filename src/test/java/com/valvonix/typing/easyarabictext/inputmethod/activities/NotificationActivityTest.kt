/*
 * Drives the notification screen through a whole push lifecycle under Robolectric: first the empty
 * state, then a text-only push, then a push with an image file opened through the splash Start
 * button. Each push is a broadcast of the messaging RECEIVE action to this app's own package, and
 * the main looper is idled so the receiver's queued work is done before the next screen is built.
 * Every stage builds a fresh NotificationActivity, so each stage checks what the last push left
 * behind.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.TestHost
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
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun pushedNotificationOpensOnStartAndIsCopiedAndSharedWithItsImage() {
        val app = TestHost.app
        // The app goes offline before any screen is built, so every activity in this test starts
        // without a connection.
        TestHost.offline()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        val empty = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.emptyNotificationText).visibility)
        // With nothing received yet, sharing has no text and only shows a toast.
        empty.findViewById<View>(R.id.shareNotification).performClick()
        assertEquals("No data to share", ShadowToast.getTextOfLatestToast())

        // setPackage makes the broadcast explicit to this app, so only its own receiver gets it;
        // title and body travel as plain extras.
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("title", "Hi").putExtra("body", "Text only"))
        // Idling runs anything the receiver queued on the main thread before the next activity
        // reads the push.
        shadowOf(Looper.getMainLooper()).idle()
        val textOnly = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        textOnly.findViewById<View>(R.id.shareNotification).performClick()
        // Share starts a chooser whose real share intent sits in EXTRA_INTENT; with no image the
        // body alone is the shared text.
        val textShare = shadowOf(textOnly).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Text only", textShare.getStringExtra(Intent.EXTRA_TEXT))

        // A 4x4 PNG written to the cache directory gives the push a real file path for its image
        // extra.
        val image = File(app.cacheDir, "push.png")
        image.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("title", "Hello").putExtra("body", "News").putExtra("image", image.path))
        shadowOf(Looper.getMainLooper()).idle()

        // With a push pending, Start routes to NotificationActivity rather than the
        // enable-keyboard screen, and that started intent is reused to build the screen.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        splash.findViewById<View>(R.id.startBtn).performClick()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(NotificationActivity::class.java, next).setup()
        val notification = screen.get()
        assertEquals("Hello", notification.findViewById<TextView>(R.id.notificationTitleTv).text.toString())
        notification.findViewById<View>(R.id.copyNotification).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy joins title and body with a space, a newline and a space, so Hello and News give
        // Hello, space, newline, space, News.
        assertEquals("Hello \n News", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The image loads after the screen opens, so share waits until the ImageView has a
        // drawable.
        TestHost.waitUntil { notification.findViewById<ImageView>(R.id.notificationIv).drawable != null }
        notification.findViewById<View>(R.id.shareNotification).performClick()
        val share = shadowOf(notification).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("News", share.getStringExtra(Intent.EXTRA_TEXT))
        // The stream is a content Uri with a fixed file name, not the file path sent in the push.
        assertEquals("content://com.google.firebase.provider/external_files/JPEG_FILE_NAME.jpg",
            share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())

        // Back starts MainActivity and finishes this screen.
        notification.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(notification).nextStartedActivity.component!!.className)
        assertTrue(notification.isFinishing)
        screen.pause().stop()
        // The default passed is true, so this only passes if false was actually stored by the time
        // the screen is paused and stopped.
        assertFalse(app.getSharedPreferences("shareprefrence", Context.MODE_PRIVATE).getBoolean("shownotification", true))
    }
}
