/*
 * Holds a process-wide mutable flag recording whether the app-open ad has loaded.
 */
package com.valvonix.typing.easyarabictext.inputmethod.utils

object ConstKeys {

    var isAppOpenAdLoaded = false
}
