package arabic.utils.keyboard.ime.text

object TextInputManager {
    /** True while the app's UI is in the background (set by the app's AppObserver). */
    var appObserverCustom = false
}
