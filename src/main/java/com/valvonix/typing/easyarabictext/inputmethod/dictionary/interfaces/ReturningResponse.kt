/*
 * Callback for parsed dictionary entries. onSuccess defaults to writing a log line, so
 * implementers must supply only onFail.
 */
package com.valvonix.typing.easyarabictext.inputmethod.dictionary.interfaces

import android.util.Log
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.model.DictionaryMainModel

interface ReturningResponse {
    fun onSuccess(response: List<DictionaryMainModel>?) {
        Log.e("Respos", "working")
    }

    fun onFail(message: String?)
}
