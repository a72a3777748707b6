package com.valvonix.typing.easyarabictext.inputmethod.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CoroutineHelper {

    /**
     * Runs block on the IO dispatcher, then hands its result to onResult on the main thread.
     */
    fun <T> ioThenMain(block: suspend () -> T, onResult: (T) -> Unit): Job =
        CoroutineScope(Dispatchers.Main).launch {
            val result = withContext(Dispatchers.IO) { block() }
            onResult(result)
        }
}
