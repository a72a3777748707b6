/*
 * Callback reporting a tapped attribute with its position and text.
 */
package com.valvonix.typing.easyarabictext.inputmethod.dictionary.interfaces

interface AttributesInterface {
    fun onAttributeClick(position: Int, item: String?)
}
