/*
 * Describes one theme entry with image and drawable references plus style and ad flags. Every
 * field has a default, so ThemeModel() builds an empty entry.
 */
package com.valvonix.typing.easyarabictext.inputmethod.mvvm.models

data class ThemeModel(
    val id: Long=0,
    val img: String="",
    var jsonName: String="",
    var themeDrawableName: String="",
    var drawableID:Int= 0,
    var isNeon:Boolean= false,
    var isGradient:Boolean= false,
    var isBackgrounds:Boolean= false,
    var isThemeChecked: Boolean= false,
    var isAd: Boolean= false
)
