/*
 * This LiveData runs a Dictionary.response lookup for one word when it gains an active observer.
 * It publishes either the DictionaryMainModel list or the failure message, which is why its type
 * is Any.
 */
package com.valvonix.typing.easyarabictext.inputmethod.mvvm.viewmodels

import androidx.lifecycle.LiveData
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.classes.Dictionary
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.interfaces.ReturningResponse
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.model.DictionaryMainModel

class SearchDictionaryLiveData(private val searchWord: String) : LiveData<Any>() {
    /**
     * onActive runs on every change from inactive to active, so the lookup repeats each time
     * observers return.
     */
    override fun onActive() {
        super.onActive()
        // the first parameter is left at its default value
        Dictionary.response(word = searchWord, returningResponse = object : ReturningResponse {
            override fun onSuccess(response: List<DictionaryMainModel>?) {
                value =  response
            }

            override fun onFail(message: String?) {
                // A null message is stored as null, so observers cannot tell it apart from a null
                // success response.
                value =  message
            }
        })
    }
}
