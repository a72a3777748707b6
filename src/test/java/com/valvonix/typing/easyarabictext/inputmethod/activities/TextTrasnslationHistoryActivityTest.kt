/*
 * Checks the translation history list against rows inserted straight through the DAO while the
 * screen is open, so the list must follow database changes without reopening. Two saved rows give
 * three adapter items, with the saved rows at positions 0 and 2. The test speaks the first row's
 * output, opens the last row in ConversationResultActivity and deletes rows until the empty text
 * shows again.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.TestHost
import com.valvonix.typing.easyarabictext.inputmethod.database.database.ConversationDataBase
import com.valvonix.typing.easyarabictext.inputmethod.database.model.TranslationHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TextTrasnslationHistoryActivityTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun listSpeakOpenDeleteAndEmptyState() {
        TestHost.remoteDefaults()
        TestHost.clearDatabase()
        val db = ConversationDataBase.getInstance(TestHost.app as Application)
        val history = Robolectric.buildActivity(TextTrasnslationHistoryActivity::class.java).setup().get()
        val empty = history.findViewById<View>(R.id.emptyHistoryText)
        // The empty text must show before inserting, so the rows appearing later are caused by the
        // inserts.
        TestHost.waitUntil { empty.isShown }
        val dao = db.conversationDao()
        dao.insertHistoryData(TranslationHistory("hello", "مرحبا", "en-GB", "ar-SA"))
        dao.insertHistoryData(TranslationHistory("good", "جيد", "en-GB", "ar-SA"))
        val list = history.findViewById<RecyclerView>(R.id.historyRV)
        // the two rows in saved order, with the native-ad row between them
        TestHost.waitUntil { list.adapter!!.itemCount == 3 && list.findViewHolderForAdapterPosition(2) != null }
        // The holder is looked up again on each call, because holders can change after adapter
        // updates.
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals("hello", row(0).findViewById<TextView>(R.id.favInputText).text)
        assertEquals("جيد", row(2).findViewById<TextView>(R.id.favOutPutText).text)

        // Speak reads the row's output text, not its input.
        row(0).findViewById<View>(R.id.favSpeak).performClick()
        assertEquals("مرحبا", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        row(2).findViewById<View>(R.id.container).performClick()
        val result = shadowOf(history).nextStartedActivity
        assertEquals(ConversationResultActivity::class.java.name, result.component!!.className)
        // The result screen gets the row's input text and History as the calling screen's name.
        assertEquals("good" to "History", result.getStringExtra("input") to result.getStringExtra("activityName"))

        // The favorite button deletes the row: after one delete the ad row and one saved row
        // remain, so two items; deleting the last saved row brings back the empty text.
        row(0).findViewById<View>(R.id.favorite).performClick()
        TestHost.waitUntil { ShadowToast.getTextOfLatestToast() == "Item deleted" && list.adapter!!.itemCount == 2 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.favorite).performClick()
        TestHost.waitUntil { empty.isShown }
    }
}
