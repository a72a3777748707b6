/*
 * Covers the conversation tab of MainActivity and the conversation database's version. The first
 * test selects tab 1, answers the mic's speech recognition request with one sentence, and follows
 * the resulting row through translation, favoriting and deletion, then checks the offline toast.
 * The second test builds a Room database file, sets its SQLite user version to 3 by hand and
 * checks that Room opens it again with the version unchanged.
 */
package com.valvonix.typing.easyarabictext.inputmethod.fragments

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.material.tabs.TabLayout
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.TestHost
import com.valvonix.typing.easyarabictext.inputmethod.activities.MainActivity
import com.valvonix.typing.easyarabictext.inputmethod.adapter.ConversationAdapter
import com.valvonix.typing.easyarabictext.inputmethod.database.database.ConversationDataBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {
    @After
    fun stopApp() = stopKoin()

    @Test
    fun spokenSentenceIsTranslatedListedFavouritedAndDeleted() {
        TestHost.standInServers()
        TestHost.clearDatabase()
        TestHost.remoteDefaults()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TabLayout>(R.id.themesTabLayout).getTabAt(1)!!.select()
        // Waits for the tab's fragment to be shown before using its mic.
        TestHost.waitUntil { main.findViewById<View>(R.id.conversationMic).isShown }

        main.findViewById<View>(R.id.conversationMic).performClick()
        // The mic uses startActivityForResult, so the request is taken from the for-result queue
        // and answered with receiveResult.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.action)
        shadowOf(main).receiveResult(request, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("good morning")))
        val list = main.findViewById<RecyclerView>(R.id.conversationRV)
        // Ad rows have isAdd set; filtering them out leaves only the spoken entries.
        val rows = { (list.adapter as ConversationAdapter).currentList.filter { !it.isAdd } }
        TestHost.waitUntil { rows().size == 1 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("جيد صباح", row.findViewById<TextView>(R.id.outPutText).text.toString())
        // The output code for the translated sentence is ar-SA, matching the Arabic result.
        assertEquals("ar-SA", rows()[0].outPutLngCode)

        row.findViewById<View>(R.id.conversationFavorite).performClick()
        // Favoriting changes the item at position 0, and the holder is looked up again before
        // delete because the list may have rebound it.
        TestHost.waitUntil { rows()[0].isFavorite }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.conversationDelete).performClick()
        TestHost.waitUntil { ShadowToast.getTextOfLatestToast() == "Item deleted" && main.findViewById<View>(R.id.emptyConversationText).isShown }

        // With no connection, the mic tap shows a toast.
        TestHost.offline()
        main.findViewById<View>(R.id.conversationMic).performClick()
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aDatabaseFileAtTheDeclaredVersionOpens() {
        val name = "declared-version.db"
        // Building Room and touching writableDatabase creates the file at the version Room
        // declares; it is closed before being changed directly.
        Room.databaseBuilder(TestHost.app, ConversationDataBase::class.java, name).build().apply { openHelper.writableDatabase; close() }
        // Reopening keeps version 3 only if 3 matches what ConversationDataBase declares, since
        // Room otherwise needs a migration to open it.
        SQLiteDatabase.openDatabase(TestHost.app.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READWRITE).apply { version = 3; close() }
        val reopened = Room.databaseBuilder(TestHost.app, ConversationDataBase::class.java, name).build()
        assertEquals(3, reopened.openHelper.readableDatabase.version)
        reopened.close()
    }
}
