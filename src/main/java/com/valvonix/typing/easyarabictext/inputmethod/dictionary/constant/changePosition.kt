/*
 * Callback that reports a selected position, as an Int, to whoever implements it.
 */
package com.valvonix.typing.easyarabictext.inputmethod.dictionary.constant

interface changePosition {
    fun selectedPosition(pos: Int)

}
