/*
 * Exercises the text translation screen end to end. Before each test, servers, remote defaults and
 * an empty database are prepared, and a fresh TextTranslation is opened. The translate helper sets
 * the input, taps translate, waits for the translate button to be shown again and then reads the
 * output view. The first test also covers copy, share, speech, swapping languages, the rows saved
 * to TranslationHistory and clearing. The second covers the toasts for blank input, nothing to
 * speak and no connection.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.TestHost
import com.valvonix.typing.easyarabictext.inputmethod.database.database.ConversationDataBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TextTranslationTest {
    private lateinit var screen: TextTranslation

    @Before
    fun openScreen() {
        TestHost.standInServers()
        TestHost.remoteDefaults()
        TestHost.clearDatabase()
        screen = Robolectric.buildActivity(TextTranslation::class.java).setup().get()
        // Idling lets anything the activity posted during setup run before a test touches its
        // views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stopApp() = stopKoin()

    private fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun translate(text: String): String {
        screen.findViewById<EditText>(R.id.textTranslationET).setText(text)
        screen.findViewById<View>(R.id.translateBtn).performClick()
        // Relies on the translate button being visible again once a translation attempt ends.
        TestHost.waitUntil { screen.findViewById<View>(R.id.translateBtn).isShown }
        return text(R.id.translatedText)
    }

    @Test
    fun translateSwapAndKeepHistory() {
        // Starts as English to Arabic; swapping reverses both labels and hides the earlier output
        // card.
        assertEquals("English" to "Arabic", text(R.id.selectedInputLanguage) to text(R.id.selectedOutputLanguage))
        assertEquals("مرحبا لي صديق", translate("hello my friend"))
        screen.findViewById<View>(R.id.copy).performClick()
        val clipboard = TestHost.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("مرحبا لي صديق", clipboard.primaryClip!!.getItemAt(0).text)
        screen.findViewById<View>(R.id.share).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).nextStartedActivity.action)
        screen.findViewById<View>(R.id.speak).performClick()
        assertEquals("مرحبا لي صديق", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)

        screen.findViewById<View>(R.id.translationSwapLng).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Arabic" to "English", text(R.id.selectedInputLanguage) to text(R.id.selectedOutputLanguage))
        assertFalse(screen.findViewById<View>(R.id.outputCardView).isShown)
        assertEquals("hello friend", translate("مرحبا صديق"))

        val db = ConversationDataBase.getInstance(screen.application).openHelper.readableDatabase
        // Each row becomes its four columns joined with bars, in id order, so the two translations
        // must be saved in the order made, with en-GB and ar-SA reversed on the second.
        val rows = db.query("SELECT inputText, outPutText, inputCode, outPutCode FROM TranslationHistory ORDER BY id").use { c ->
            generateSequence { if (c.moveToNext()) (0..3).joinToString("|") { c.getString(it) } else null }.toList()
        }
        assertEquals(listOf("hello my friend|مرحبا لي صديق|en-GB|ar-SA", "مرحبا صديق|hello friend|ar-SA|en-GB"), rows)

        // Delete empties the input and hides the output card.
        screen.findViewById<View>(R.id.delete).performClick()
        assertEquals("", text(R.id.textTranslationET))
        assertFalse(screen.findViewById<View>(R.id.outputCardView).isShown)
    }

    @Test
    fun refusesEmptyTextSilenceAndOffline() {
        // Whitespace-only input counts as empty: nothing is translated and the Enter some text
        // toast shows.
        assertEquals("", translate("  "))
        assertEquals("Enter some text", ShadowToast.getTextOfLatestToast())
        screen.findViewById<View>(R.id.speak).performClick()
        assertEquals("no text to speak", ShadowToast.getTextOfLatestToast())
        // Going offline after the screen is open is enough for the next translate to show the
        // no-connection toast.
        TestHost.offline()
        translate("hello")
        assertEquals("no internet connection", ShadowToast.getTextOfLatestToast())
    }
}
