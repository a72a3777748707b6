/*
 * Holds two mutable process-wide flags, both false until code elsewhere sets them.
 */
package arabic.utils.keyboard.util

object ConstKeys {
    var isKeyboardNative = false
    var isKeyboardBanner = false
}
