/*
 * Holds keyboard theme and font lists for the settings UI. The three theme lists are fetched once
 * from KeyboardThemesRepository at construction and wrapped in LiveData. The font list is built in
 * init by matching each font's jsonName against the font name stored in Preferences. Each toggle
 * rebuilds its list from the originally fetched list, so a toggle replaces any earlier toggle
 * state in that category instead of adding to it.
 */
package com.valvonix.typing.easyarabictext.inputmethod.mvvm.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import arabic.utils.keyboard.ime.core.Preferences
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.models.FontsModel
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.models.ThemeModel
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.repository.KeyboardThemesRepository
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.repository.loadFontsList

class KeyboardThemesViewModel : ViewModel() {

    var keyboardThemesRepository = KeyboardThemesRepository()
    val backgroundThemesList = keyboardThemesRepository.getBackgroundThemes()
    val neonThemesList = keyboardThemesRepository.getNeonThemes()
    val gradientThemesList = keyboardThemesRepository.getGradientThemes()

    /**
     * These start with the fetched lists, so observers get content before any toggle.
     */
    var backgroundsLiveData = MutableLiveData<List<ThemeModel>>(backgroundThemesList)
    var neonLiveData = MutableLiveData<List<ThemeModel>>(neonThemesList)
    var gradientLiveData = MutableLiveData<List<ThemeModel>>(gradientThemesList)

    /**
     * Fetched through Preferences.default() on every access rather than stored.
     */
    val pref: Preferences
        get() = Preferences.default()

    var fontListLiveData = MutableLiveData<List<FontsModel>>()

    init {
        getFont()
    }

    private fun getFont() {
        val fontsModelList: List<FontsModel> = loadFontsList()
        // The font name is read only once, so a later change in Preferences does not reach
        // fontListLiveData.
        val currentFont = pref.fonts.fontName
        // Every matching entry is marked selected and all others are cleared. For example, fonts
        // a, b, c with current font b give false, true, false.
        val updateFontModelList = fontsModelList.map {
            if (it.jsonName == currentFont) {
                it.copy(isSelected = true)
            } else {
                it.copy(isSelected = false)
            }
        }
        // postValue delivers the list later on the main thread, so the value may still be empty
        // right after init.
        fontListLiveData.postValue(updateFontModelList)
    }


    fun toggleBackgroundsThemeStatus(id: Long, themeStatus: Boolean) {
        // For example, toggling id 1 on and then id 2 on leaves only id 2 changed. Id 1 goes back
        // to its state in backgroundThemesList.
        backgroundsLiveData.postValue(backgroundThemesList.map {
            if (it.id == id) {
                it.copy(isThemeChecked = themeStatus)
            } else {
                it
            }

        })
    }

    fun toggleNeonThemeStatus(id: Long, themeStatus: Boolean) {
        // Rebuilds from neonThemesList, the same way as the backgrounds.
        neonLiveData.postValue(neonThemesList.map {
            if (it.id == id) {
                it.copy(isThemeChecked = themeStatus)
            } else {
                it
            }

        })
    }

    fun toggleGradientThemeStatus(id: Long, themeStatus: Boolean) {
        // Rebuilds from gradientThemesList, the same way as the backgrounds.
        gradientLiveData.postValue(gradientThemesList.map {
            if (it.id == id) {
                it.copy(isThemeChecked = themeStatus)
            } else {
                it
            }

        })
    }
}
