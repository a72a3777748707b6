/*
 * Covers the dictionary tab of MainActivity, opened directly through the fromSplashKb extra set to
 * fromDictionaryKeyboard. field, pages and chips are getters, so each access finds the current
 * view once the fragment is shown. The tests search English and Arabic words, and check that the
 * part-of-speech chips and the meaning pages follow each other in both directions. They also check
 * that a result arriving while paused appears on resume, that a rebound page holder ends with only
 * its latest meaning, and the toasts and the voice input request.
 */
package com.valvonix.typing.easyarabictext.inputmethod.fragments

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.TestHost
import com.valvonix.typing.easyarabictext.inputmethod.activities.MainActivity
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.adapter.DictionaryAdapter
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.adapter.PartOfSpeechAdapter
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.model.Definitions
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.model.Meanings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DictionaryFragmentTest {
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    private val field get() = main.findViewById<EditText>(R.id.dictionaryET)
    private val pages get() = main.findViewById<RecyclerView>(R.id.data_rv)
    private val chips get() = main.findViewById<RecyclerView>(R.id.recyclerViewAttributes)

    @Before
    fun openDictionaryTab() {
        TestHost.standInServers()
        TestHost.remoteDefaults()
        val intent = Intent(TestHost.app, MainActivity::class.java).putExtra("fromSplashKb", "fromDictionaryKeyboard")
        screen = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        main = screen.get()
        // The ?. and == true let the wait pass over the time before the field exists.
        TestHost.waitUntil { main.findViewById<View>(R.id.dictionaryET)?.isShown == true }
    }

    @After
    fun stopApp() = stopKoin()

    private fun page(position: Int) = pages.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun meaningsAsPagesWithChipsAndArabicTranslated() {
        field.setText("hello")
        main.findViewById<View>(R.id.dictionarySearch).performClick()
        TestHost.waitUntil { pages.isShown }
        // One chip per part of speech, in the order the meanings come: noun, verb and interjection
        // for hello.
        val chipTexts = (0 until chips.childCount).map { chips.getChildAt(it).findViewById<TextView>(R.id.txtVewItems).text.toString() }
        assertEquals(listOf("noun", "verb", "interjection"), chipTexts)
        // Tapping the third chip scrolls the pages to index 2. Scrolling the pages back to 1 moves
        // the chip highlight, row_index, to 1, so the link works both ways.
        chips.getChildAt(2).findViewById<View>(R.id.txtVewItems).performClick()
        TestHost.waitUntil { (pages.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 2 }
        pages.smoothScrollToPosition(1)
        TestHost.waitUntil { (chips.adapter as PartOfSpeechAdapter).row_index == 1 }
        // Page 1 is the verb meaning; its copied definition is compared after trimming.
        page(1).findViewById<View>(R.id.copyDic).performClick()
        val clipboard = TestHost.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("To say hello; to greet with a hello.", clipboard.primaryClip!!.getItemAt(0).text.toString().trim())

        // Spinner position 1 switches the search to Arabic; idling lets the selection listener
        // run.
        main.findViewById<Spinner>(R.id.dictionarySpinner).setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        field.setText("كتاب")
        // The keyboard's search action starts a search the same way the button does.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // "book" in English, its meanings then shown in Arabic
        TestHost.waitUntil { pages.isShown && pages.getChildAt(0).findViewById<TextView>(R.id.example).text.contains(Regex("[\\u0600-\\u06FF]")) }
        // This word gives two part-of-speech chips.
        assertEquals(2, chips.adapter!!.itemCount)
    }

    @Test
    fun aResultThatArrivesWhileAnAdCoversTheScreenShowsOnReturn() {
        field.setText("hello")
        main.findViewById<View>(R.id.dictionarySearch).performClick()
        // Pausing right after the search lets the result land while the activity is not resumed;
        // the pages must be visible straight after resume, without idling.
        screen.pause()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<DictionaryFragment>().single()
        TestHost.waitUntil { fragment.dictionaryViewModel.searchedText.value != null }
        screen.resume()
        assertTrue(pages.isShown)
    }

    @Test
    fun aReusedPageShowsOnlyItsOwnMeaning() {
        // In Arabic mode a bound page shows translated text that is filled in after binding.
        main.findViewById<Spinner>(R.id.dictionarySpinner).setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        fun meaning(definition: String, example: String) =
            Meanings().apply { definitionList = listOf(Definitions().apply { this.definition = definition; examples = example }) }
        val adapter = pages.adapter as DictionaryAdapter
        // Position 0 has an empty example and position 1 a non-empty one, so ending with a visible
        // example and the translation of friend shows that position 1's binding won.
        adapter.datalist = listOf(meaning("hello", ""), meaning("friend", "my friend"))
        // The holder is created and bound by hand, without layout, so both binds hit the same
        // holder.
        val holder = adapter.onCreateViewHolder(pages, 0)
        adapter.onBindViewHolder(holder, 0)
        // scrolled on to the next page before the first page's translations came back
        adapter.onBindViewHolder(holder, 1)
        // After the texts are filled, the sleep and the second idle let any late results for
        // position 0 arrive before the checks.
        TestHost.waitUntil { holder.binding.definition.text.isNotEmpty() && holder.binding.example.text.isNotEmpty() }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // The definition ends with a newline after the translated word.
        assertEquals("صديق\n", holder.binding.definition.text.toString())
        assertEquals(View.VISIBLE, holder.binding.example.visibility)
    }

    @Test
    fun messagesAndMic() {
        // Waits until the search button is shown again, then returns the newest toast.
        fun toastAfterSearch(word: String): String {
            field.setText(word)
            main.findViewById<View>(R.id.dictionarySearch).performClick()
            TestHost.waitUntil { main.findViewById<View>(R.id.dictionarySearch).isShown }
            return ShadowToast.getTextOfLatestToast().toString()
        }
        assertEquals("please enter a word", toastAfterSearch(""))
        // A word with no entry gives this toast.
        assertEquals("Word not found or Font style not acceptable", toastAfterSearch("zzzz"))
        main.findViewById<Spinner>(R.id.dictionarySpinner).setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("الرجاء إدخال كلمة", toastAfterSearch(""))
        TestHost.offline()
        // The empty-word message follows the spinner's language, while the no-connection message
        // stays in English.
        assertEquals("no internet connection", toastAfterSearch("كتاب"))

        main.findViewById<View>(R.id.dictionaryMic).performClick()
        val request = shadowOf(main).nextStartedActivity
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.action)
        // The recognizer is asked for Arabic, matching the spinner.
        assertEquals("ar", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        val spoken = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("كتاب جديد"))
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, spoken)
        // Only the first word of the spoken phrase goes into the field: كتاب جديد gives كتاب.
        assertTrue(field.text.toString() == "كتاب")
    }
}
