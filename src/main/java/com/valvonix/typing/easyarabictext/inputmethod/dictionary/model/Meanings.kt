/*
 * Gson model for one part of speech within an entry. The JSON key "definitions" fills
 * definitionList with Definitions objects, and toString prints the nested lists.
 */
package com.valvonix.typing.easyarabictext.inputmethod.dictionary.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Meanings : Serializable {

    @SerializedName("partOfSpeech")
    @Expose
    var partOfSpeech: String? = null

    @SerializedName("definitions")
    @Expose
    var definitionList: List<Definitions>? = null

    override fun toString(): String {
        return "Meanings(partOfSpeech=$partOfSpeech, definitionList=$definitionList)"
    }
}
