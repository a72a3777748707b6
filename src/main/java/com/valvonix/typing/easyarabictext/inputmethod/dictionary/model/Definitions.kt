package com.valvonix.typing.easyarabictext.inputmethod.dictionary.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson model for one definition; any field missing from the JSON stays null.
 */
class Definitions : Serializable {


    /**
     * The JSON key "definition" fills this property even though the Kotlin name is spelled
     * differently.
     */
    @SerializedName("definition")
    @Expose
    var defination: String? = null

    @SerializedName("example")
    @Expose
    var examples: String? = null

    @SerializedName("synonyms")
    @Expose
    var synonyms: List<String>? = null

    @SerializedName("antonyms")
    @Expose
    var antonyms: List<String>? = null

    override fun toString(): String {
        return "Definitions(defination=$defination, examples=$examples, synonyms=$synonyms, antonyms=$antonyms)"
    }
}
