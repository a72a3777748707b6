/*
 * Builds the fixed list of eight font choices, returning a new mutable list on each call. Each
 * entry pairs a display name, a sample text (plain "Hello" for the first, Unicode escapes for the
 * rest) and a key running from "font1" to "font8" in list order.
 */
package com.valvonix.typing.easyarabictext.inputmethod.mvvm.repository

import com.valvonix.typing.easyarabictext.inputmethod.mvvm.models.FontsModel

fun loadFontsList(): List<FontsModel> {
    val fontsList = mutableListOf<FontsModel>()
    fontsList.add(FontsModel("Default","Hello","font1"))
    fontsList.add(FontsModel("Script","\ud835\udcf1\ud835\udcee\ud835\udcf5\ud835\udcf5\ud835\udcf8","font2"))
    fontsList.add(FontsModel("Caps","\u029c\u1d07\u029f\u029f\u1d0f","font3"))
    fontsList.add(FontsModel("Bold","\ud835\udc21\ud835\udc1e\ud835\udc25\ud835\udc25\ud835\udc28","font4"))
    fontsList.add(FontsModel("Struck","\ud835\udd59\ud835\udd56\ud835\udd5d\ud835\udd5d\ud835\udd60","font5"))
    fontsList.add(FontsModel("Fraktur","\ud835\udd25\ud835\udd22\ud835\udd29\ud835\udd29\ud835\udd2c","font6"))
    fontsList.add(FontsModel("Ink","h\u0489\u0489e\u0489\u0489l\u0489\u0489l\u0489\u0489o\u0489\u0489","font7"))
    fontsList.add(FontsModel("Bubble","\u24bd\u24d4\u24db\u24db\u24de","font8"))
    return fontsList
}
