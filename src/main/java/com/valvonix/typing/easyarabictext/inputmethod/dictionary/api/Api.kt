/*
 * Builds one Retrofit ApiInterface on first use and hands the same instance to every caller.
 * Requests go through an OkHttp client with 15-second connect, read and write timeouts, and Gson
 * parses the JSON. Callbacks run on the main thread.
 */
package com.valvonix.typing.easyarabictext.inputmethod.dictionary.api

import android.os.Handler
import android.os.Looper
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.interfaces.ApiInterface

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Api {
    private const val baseURL = "https://api.dictionaryapi.dev/api/v2/entries/en/"
    private var apiInterface: ApiInterface? = null

    fun getInstance(): ApiInterface {
        // The first null check skips locking once the instance exists; the second check, inside
        // synchronized, keeps two threads that both saw null from building two clients.
        return apiInterface ?: synchronized(this) {
            apiInterface ?: createApiInterface().also {
                apiInterface = it
            }
        }
    }

    private fun createApiInterface(): ApiInterface {
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(GsonConverterFactory.create())
            // Results reach the callers on the main thread, as LiveData.setValue needs.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .client(
                OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS).build()
            )
            .build().create(ApiInterface::class.java)
    }
}
