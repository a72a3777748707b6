/*
 * Gson model for one definition inside a meaning: the definition text, a single example string
 * read from the JSON key "example", and lists of synonyms and antonyms. Every field is nullable,
 * and the class is Serializable.
 */
package com.valvonix.typing.easyarabictext.inputmethod.dictionary.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Definitions : Serializable {


    @SerializedName("definition")
    @Expose
    var definition: String? = null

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
        return "Definitions(definition=$definition, examples=$examples, synonyms=$synonyms, antonyms=$antonyms)"
    }
}
