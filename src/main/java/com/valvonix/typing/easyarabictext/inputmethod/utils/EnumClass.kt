package com.valvonix.typing.easyarabictext.inputmethod.utils

/**
 * Which part of a list row was tapped; adapters pass it to their click callback.
 */
enum class EnumClass {
    ITEMCLICK, DELETE, SPEAK, FAVORITE
}
