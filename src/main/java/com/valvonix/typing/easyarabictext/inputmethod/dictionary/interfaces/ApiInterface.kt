/*
 * Declares a Retrofit GET call that takes its full request URL per call and returns a list of
 * dictionary entries.
 */
package com.valvonix.typing.easyarabictext.inputmethod.dictionary.interfaces

import com.valvonix.typing.easyarabictext.inputmethod.dictionary.model.DictionaryMainModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiInterface {
    @GET
    fun fetching(@Url url: String?): Call<List<DictionaryMainModel>>?
}
