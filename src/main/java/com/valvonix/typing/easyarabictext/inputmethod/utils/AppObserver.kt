/*
 * Mirrors whether the app process is in the foreground into the static flag
 * TextInputManager.appObserverCustom, setting it true on pause or stop and false on start or
 * resume. Creating an instance is enough, because the constructor registers it with
 * ProcessLifecycleOwner.
 */
package com.valvonix.typing.easyarabictext.inputmethod.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import arabic.utils.keyboard.ime.text.TextInputManager

class AppObserver : LifecycleEventObserver {

    init {
        // The process lifecycle keeps a reference to the observer, so callers such as
        // ApplicationClass can discard the instance.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStateChanged(p0: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                TextInputManager.appObserverCustom = true
            }
            Lifecycle.Event.ON_STOP -> {
                TextInputManager.appObserverCustom = true
            }
            Lifecycle.Event.ON_RESUME -> {
                TextInputManager.appObserverCustom = false
            }
            Lifecycle.Event.ON_START -> {
                TextInputManager.appObserverCustom = false
            }
            else -> {

            }
        }
    }
}
