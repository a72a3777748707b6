/*
 * Turns a Retrofit callback for a dictionary lookup into the two methods of ApiResultInterface.
 * Callers see either success with the raw Response or failure with a message.
 */
package com.valvonix.typing.easyarabictext.inputmethod.dictionary.api

import com.valvonix.typing.easyarabictext.inputmethod.dictionary.interfaces.ApiResultInterface
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.model.DictionaryMainModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ApiCall {
    fun response(result: ApiResultInterface): Callback<List<DictionaryMainModel>> {
        return object : Callback<List<DictionaryMainModel>> {
            /**
             * Runs for transport problems such as timeouts or no connection; t.message can be null
             * and is passed on unchanged.
             */
            override fun onFailure(call: Call<List<DictionaryMainModel>>, t: Throwable) {
                result.onFail(t.message)
            }

            override fun onResponse(
                call: Call<List<DictionaryMainModel>>,
                response: Response<List<DictionaryMainModel>>
            ) {
                // isSuccessful means an HTTP code from 200 to 299. Any other code, such as 404 for
                // an unknown word, is reported with the fixed message, and the error body is
                // dropped.
                if (response.isSuccessful) {
                    result.onSuccess(response)
                } else {
                    result.onFail("Word not found or Font style not acceptable")
                }
            }

        }
    }
}
