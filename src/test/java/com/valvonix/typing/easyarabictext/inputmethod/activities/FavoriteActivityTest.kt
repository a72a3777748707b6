/*
 * Fills the database through the repository with two favourites and one other entry, opens the
 * favourites list and waits until the rows are bound before clicking in them. It checks the order,
 * speaking a row, opening a row, and that removing the favourite mark shrinks the list until the
 * empty message shows.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.TestHost
import com.valvonix.typing.easyarabictext.inputmethod.adapter.FavoriteAdapter
import com.valvonix.typing.easyarabictext.inputmethod.database.model.ConversationModel
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.repository.ConversationRepository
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
class FavoriteActivityTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun listsFavouritesNewestFirstAndUnfavouriteRemovesThem() {
        val app = TestHost.app as Application
        // The database object lives on across tests in this JVM, so its tables are emptied before
        // inserting.
        TestHost.clearDatabase()
        TestHost.offline()
        val repository = ConversationRepository.getInstance(app)
        repository.insertData(ConversationModel("hello", "مرحبا", "en-GB", "ar-SA", true))
        repository.insertData(ConversationModel("water", "ماء", "en-GB", "ar-SA", false))
        repository.insertData(ConversationModel("thank you", "شكرا", "en-GB", "ar-SA", true))

        val screen = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.favoriteRV)
        // Reads the adapter's current list on each call, so the waits below see the list as it
        // changes.
        val rows = { (list.adapter as FavoriteAdapter).currentList.map { it.inputText } }
        val row = { position: Int, id: Int -> list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id) }
        // Newest first: "thank you", inserted last, comes before "hello", and "water" is left out
        // because it is not a favourite. Waiting for position 1 ensures both rows are laid out
        // before row() uses !!.
        TestHost.waitUntil { rows() == listOf("thank you", "hello") && list.findViewHolderForAdapterPosition(1) != null }

        row(0, R.id.favSpeak).performClick()
        assertEquals("شكرا", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        row(0, R.id.container).performClick()
        assertEquals("شكرا", shadowOf(screen).nextStartedActivity.getStringExtra("output"))

        row(0, R.id.favorite).performClick()
        // Row 0 now holds "hello", so the next click at position 0 removes the last favourite.
        TestHost.waitUntil { rows() == listOf("hello") }
        row(0, R.id.favorite).performClick()
        TestHost.waitUntil { screen.findViewById<View>(R.id.emptyFavoriteText).isShown }
    }
}
