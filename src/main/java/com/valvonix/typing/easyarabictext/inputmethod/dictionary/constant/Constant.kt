/*
 * Holds the dictionary endpoint; url reads the system property dictionary.url on each access and
 * falls back to the public entries address.
 */
package com.valvonix.typing.easyarabictext.inputmethod.dictionary.constant

object Constant {
    const val baseurl = "https://api.dictionaryapi.dev/api/v2/entries/en/"
    val url: String get() = System.getProperty("dictionary.url", "https://api.dictionaryapi.dev/api/v2/entries/")

}
