/*
 * Copies the title, body and image extras of a received broadcast into private shared preferences
 * and raises two flags so other code can show the notification later. Nothing happens when the
 * intent has no extras, and any exception while copying is logged instead of rethrown.
 */
package com.valvonix.typing.easyarabictext.inputmethod.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log

class FireBaseBroadcastReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Every key written below lives in this one private preferences file.
         */
        fun Context.getPref(): SharedPreferences {
            return getSharedPreferences("shareprefrence", Context.MODE_PRIVATE)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.extras != null) {
            val sharedPreferences = context.getPref()
            val editor = sharedPreferences.edit()
            Log.e("Notification Data Wrong", "e.toString()")
            try {
                editor.putString("notificationTitle", intent.extras!!.getString("title"))
                editor.putString("notificationDetail", intent.extras!!.getString("body"))
                // A missing image extra is stored as the text "null", because toString() on a null
                // String? returns that text.
                editor.putString("notificationImage", intent.extras?.getString("image").toString())
                editor.putBoolean("shownotification", true)
                editor.putBoolean("isOpenNotification", true)
                editor.apply()
            } catch (e: Exception) {
                Log.e("Notification Data Wrong", "${e.toString()}")
            }

        }
    }
}
