package com.valvonix.typing.easyarabictext.inputmethod.utils

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.widget.TextView
import com.valvonix.typing.easyarabictext.inputmethod.R

/**
 * One loader at a time: a dialog showing R.layout.loader_animation with a message.
 */
object LoaderDialog {

    private var dialog: Dialog? = null

    fun showDialog(context: Context, isCancel: Boolean, text: String, isCanceledOnTouchOutside: Boolean) {
        hideDialog()
        dialog = Dialog(context).apply {
            setContentView(R.layout.loader_animation)
            findViewById<TextView>(R.id.dialog_txt)?.text = text
            setCancelable(isCancel)
            setCanceledOnTouchOutside(isCanceledOnTouchOutside)
            show()
        }
    }

    fun hideDialog() {
        try {
            dialog?.dismiss()
        } catch (e: IllegalArgumentException) {
            // The owning screen was already destroyed, which removed the dialog's window.
            Log.e("LoaderDialog", "hideDialog: $e")
        }
        dialog = null
    }
}
