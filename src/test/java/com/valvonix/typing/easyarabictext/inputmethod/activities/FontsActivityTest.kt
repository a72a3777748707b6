/*
 * Opens the fonts list, picks the third font and checks the loader text and the stored
 * preferences. It then builds a new screen to see that the choice is still checked there and the
 * first font is not.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import arabic.utils.keyboard.ime.core.Preferences
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.TestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FontsActivityTest {

    @After
    fun stopApp() = stopKoin()

    private fun openFonts(): RecyclerView {
        val list = Robolectric.buildActivity(FontsActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.fontsRV)
        // Waits until row 2 is bound, because radio() uses !! on its view holder.
        TestHost.waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        return list
    }

    private fun RecyclerView.radio(position: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<RadioButton>(R.id.fontRadioBtn)

    @Test
    fun pickingAFontStoresItAndKeepsItChecked() {
        TestHost.offline()
        val fonts = openFonts()
        assertEquals(8, fonts.adapter!!.itemCount)
        fonts.radio(2).performClick()
        assertEquals("Applying font...", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_txt).text)
        // Position 2 is stored as font name font3 and as the radio position, which a new screen
        // reads to check the right row.
        assertEquals("font3", Preferences.default().fonts.fontName)
        assertEquals(2, Preferences.default().inputFeedback.radioBtnPosition)

        val reopened = openFonts()
        assertTrue(reopened.radio(2).isChecked)
        assertEquals(false, reopened.radio(0).isChecked)
    }
}
