/*
 * Holds one remotely configured integer, read from JSON key "value".
 */
package com.valvonix.typing.easyarabictext.inputmethod.remote

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value") val value: Int = 0,
)
