/*
 * Turns search words into dictionary lookups. Each word passed to setTextToSearch makes switchMap
 * swap searchedText's source to a new SearchDictionaryLiveData for that word.
 */
package com.valvonix.typing.easyarabictext.inputmethod.mvvm.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

class DictionaryViewModel : ViewModel() {
    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }

    val text: LiveData<String> = _text

    private val textForSearch = MutableLiveData<String>()
    /**
     * Only the latest word's result reaches observers, because switchMap drops the previous
     * lookup's LiveData. Nothing is searched until a word has been set.
     */
    val searchedText: LiveData<Any> = Transformations.switchMap(textForSearch) {
        return@switchMap searchDictionary(it)
    }

    private fun searchDictionary(searchWord: String): SearchDictionaryLiveData {
        return SearchDictionaryLiveData(searchWord)
    }


    fun setTextToSearch(text: String) {
        textForSearch.value = text
    }
}
