package com.valvonix.typing.easyarabictext.inputmethod.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.valvonix.typing.easyarabictext.inputmethod.R

/**
 * The app's own preferences file (themeItemId, openMainActivity, ...).
 */
private const val MY_PREFERENCES = "arabic_keyboard_app_preferences"

fun Context.getMyPreferences(): SharedPreferences =
    getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE)

@get:JvmName("myPreferences")
val Context.myPreferences: SharedPreferences
    get() = getMyPreferences()

/**
 * Colours the activity's status bar to match the app's bars.
 */
fun setStatusBarGradiant(activity: Activity) {
    activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.purple_700)
}

/**
 * Starts the activity cls with the extras the block puts into its Bundle.
 */
fun <T> Context.openActivity(cls: Class<T>, extras: Bundle.() -> Unit = {}) {
    val intent = Intent(this, cls)
    intent.putExtras(Bundle().apply(extras))
    startActivity(intent)
}

fun copyText(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
}

fun shareText(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(intent, "Share via"))
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Drops spaces typed at the start of the field, keeping the cursor at the end.
 */
fun Context.removeSpace(editText: EditText) {
    val text = editText.text.toString()
    if (text.startsWith(" ")) {
        editText.setText(text.trimStart())
        editText.setSelection(editText.text.length)
    }
}

/**
 * Step 2 of the keyboard wizard: shows the system's input-method picker.
 */
fun checkKeyboard(context: Context) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showInputMethodPicker()
}
