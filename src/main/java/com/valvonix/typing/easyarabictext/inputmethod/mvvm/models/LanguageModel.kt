/*
 * Pairs a language's display name with its code, and both fields are mutable.
 */
package com.valvonix.typing.easyarabictext.inputmethod.mvvm.models

data class LanguageModel(
    var languageName:String,
    var languageCode:String,
)
