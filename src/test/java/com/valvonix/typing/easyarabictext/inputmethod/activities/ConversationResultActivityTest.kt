/*
 * Opens the result screen directly with input, output, language and activity-name extras, then
 * checks the texts it shows. It also checks what the copy, share and speak buttons do. The
 * clipboard must hold the output, the chooser must wrap an intent whose text is the output, and
 * the engine must last have spoken the output.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.TestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class ConversationResultActivityTest {

    /**
     * Koin's global context outlives a test in this JVM; stopping it lets the next test's
     * application start a new one.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun showsTheResultAndCopiesSharesAndSpeaksIt() {
        // Waits until the remote-config defaults are set, as the splash delay does in the app,
        // before the screen reads them.
        TestHost.remoteDefaults()
        val intent = Intent(TestHost.app, ConversationResultActivity::class.java).putExtra("input", "good morning")
            .putExtra("output", "جيد صباح").putExtra("outputLngCode", "ar-SA").putExtra("activityName", "Conversation")
        val screen = Robolectric.buildActivity(ConversationResultActivity::class.java, intent).setup().get()
        assertEquals("good morning", screen.findViewById<TextView>(R.id.inputTextConResult).text.toString())
        assertEquals("Conversation", screen.findViewById<TextView>(R.id.toolbarText).text.toString())

        screen.findViewById<View>(R.id.copyConResult).performClick()
        val clipboard = TestHost.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("جيد صباح", clipboard.primaryClip!!.getItemAt(0).text.toString())

        screen.findViewById<View>(R.id.shareConResult).performClick()
        // Takes the first intent the screen started and not yet read by the test; each call
        // removes it from the queue.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("جيد صباح", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        screen.findViewById<View>(R.id.speakConResult).performClick()
        assertEquals("جيد صباح", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }
}
