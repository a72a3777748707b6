package arabic.utils.keyboard.util

import android.content.Context
import android.provider.Settings

/** Whether a keyboard of this package is in the system's enabled input methods. */
fun checkIfImeIsEnabled(context: Context): Boolean =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_INPUT_METHODS).orEmpty()
        .split(':').any { it.substringBefore('/') == context.packageName }

/** Whether the system's selected input method is a keyboard of this package. */
fun checkIfImeIsSelected(context: Context): Boolean =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD).orEmpty()
        .substringBefore('/') == context.packageName
