/*
 * Runs process-wide setup once when the application is created: the lifecycle observer, Firebase,
 * the keyboard library, a forced light theme, text-to-speech, and finally the Koin graph from
 * AppModules.
 */
package com.valvonix.typing.easyarabictext.inputmethod.utils

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import arabic.utils.keyboard.ArabicKeyboardAppClass
import com.valvonix.typing.easyarabictext.inputmethod.ads.OpenApp
import com.google.firebase.FirebaseApp
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class ApplicationClass : Application() {

    /**
     * Nothing in this class assigns it, so it stays null unless other code sets it.
     */
    var appOpenAd: OpenApp? = null

    override fun onCreate() {
        super.onCreate()

        AppObserver()
        FirebaseApp.initializeApp(this)
        ArabicKeyboardAppClass(this).onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        TextToSpeechManager.initialize(this)

        startKoin {
            androidLogger(Level.NONE)
            androidContext(applicationContext)
            modules(AppModules.getModules)
        }
    }
}
