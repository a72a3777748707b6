/*
 * Looks up a word by building the full entries URL from Constant.url, the language and the word,
 * and sends it through the shared ApiInterface. Dictionary itself receives the ApiCall callback.
 * It forwards the parsed list or the failure message to the ReturningResponse from the latest
 * call.
 */
package com.valvonix.typing.easyarabictext.inputmethod.dictionary.classes

import com.valvonix.typing.easyarabictext.inputmethod.dictionary.api.Api
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.api.ApiCall
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.constant.Constant
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.interfaces.ApiResultInterface
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.interfaces.ReturningResponse
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.model.DictionaryMainModel

import retrofit2.Response

object Dictionary : ApiResultInterface {
    private lateinit var returningResponse: ReturningResponse

     fun response(
        lang: String? = "en",
        word: String,
        returningResponse: ReturningResponse,
    ) {
        // With lang "en" and word "hello", the URL is Constant.url followed by en/hello; a null
        // lang is inserted as the text null.
        val call = Api.getInstance().fetching("${Constant.url}$lang/$word")
        call?.enqueue(ApiCall.response(this))
        // There is one shared listener field, so a newer call replaces the listener for every
        // result still pending. Called on the main thread, this assignment completes before any
        // callback, since callbacks are posted to the main looper.
        this.returningResponse = returningResponse
    }

    override fun onSuccess(response: Response<List<DictionaryMainModel>>?) {
        // body() can be null even on success, so the listener may receive null.
        returningResponse.onSuccess(response?.body())
    }

    override fun onFail(message: String?) {
        returningResponse.onFail(message)
    }
}
