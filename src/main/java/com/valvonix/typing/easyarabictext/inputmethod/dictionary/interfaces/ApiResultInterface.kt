/*
 * Callback pair for a dictionary request: the raw Retrofit response on success, or a message on
 * failure.
 */
package com.valvonix.typing.easyarabictext.inputmethod.dictionary.interfaces

import com.valvonix.typing.easyarabictext.inputmethod.dictionary.model.DictionaryMainModel
import retrofit2.Response

interface ApiResultInterface {
    fun onSuccess(response: Response<List<DictionaryMainModel>>?)
    fun onFail(message: String?)
}
