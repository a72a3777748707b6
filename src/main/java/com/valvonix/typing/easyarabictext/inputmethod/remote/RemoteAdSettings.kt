/*
 * Groups the ad placement settings that arrive together as one JSON object from remote config.
 * Each JSON key maps to a RemoteAdDetails. RemoteDataClient serializes a default instance as the
 * fallback value, so settings that were never fetched decode to 1 everywhere.
 */
package com.valvonix.typing.easyarabictext.inputmethod.remote

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson then keeps the
 * value RemoteAdDetails(1) for any key that the fetched JSON leaves out.
 */
data class RemoteAdSettings(

    @SerializedName("admob_interstitial") val admobInterstitial: RemoteAdDetails = RemoteAdDetails(
        1
    ),
    @SerializedName("admob_native_index_id") val admobNativeIndexId: RemoteAdDetails = RemoteAdDetails(
        1
    ),
    @SerializedName("admob_native_conversation_id") val admob_native_conversation_id: RemoteAdDetails = RemoteAdDetails(
        1
    ),
    @SerializedName("admob_native_dictionary_id") val admob_native_dictionary_id: RemoteAdDetails = RemoteAdDetails(
        1
    ),
    @SerializedName("admob_native_more_id") val admob_native_more_id: RemoteAdDetails = RemoteAdDetails(
        1
    ),
    @SerializedName("admob_native_splash_id") val admob_native_splash_id: RemoteAdDetails = RemoteAdDetails(
        1
    ),
    @SerializedName("admob_banner_id") val admob_banner_id: RemoteAdDetails = RemoteAdDetails(
        1
    ),
    @SerializedName("admob_app_open_id") val AppOpenAd: RemoteAdDetails = RemoteAdDetails(
        1
    ),
    @SerializedName("keyboard_native") val keyboard_native: RemoteAdDetails = RemoteAdDetails(
        1
    ),
    @SerializedName("keyboard_banner_id") val keyboard_banner_id: RemoteAdDetails = RemoteAdDetails(
        1
    ),

    )
