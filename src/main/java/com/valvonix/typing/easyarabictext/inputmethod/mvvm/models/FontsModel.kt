/*
 * Holds one font's title, sample body, JSON name and selection flag.
 */
package com.valvonix.typing.easyarabictext.inputmethod.mvvm.models

data class FontsModel(
    var fontTitle: String,
    var fontBody: String,
    var jsonName: String,
    var isSelected: Boolean = false
)
