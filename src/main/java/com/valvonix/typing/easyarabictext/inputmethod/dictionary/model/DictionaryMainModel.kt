/*
 * Gson model for one top-level dictionary entry, the element type of the list the API returns. It
 * holds the word, its origin and a list of Meanings, any of which may be null.
 */
package com.valvonix.typing.easyarabictext.inputmethod.dictionary.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DictionaryMainModel : Serializable {
    @SerializedName("word")
    @Expose
    var word: String? = null

    @SerializedName("origin")
    @Expose
    var origin: String? = null

    @SerializedName("meanings")
    @Expose
    var meanings: List<Meanings?>? = null

    override fun toString(): String {
        return "DictionaryMainModel(word=$word, origin=$origin, meanings=$meanings)"
    }
}
