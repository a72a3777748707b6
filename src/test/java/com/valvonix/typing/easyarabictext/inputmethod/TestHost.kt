package com.valvonix.typing.easyarabictext.inputmethod

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.provider.Settings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valvonix.typing.easyarabictext.inputmethod.database.database.ConversationDataBase
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.DictionaryServer
import stubs.TranslationServer

/** What the tests do as the device and the user: network, the system's keyboard settings, waiting. */
object TestHost {
    val app: Context get() = RuntimeEnvironment.getApplication()

    fun offline() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
    }

    fun online() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    /** This app's keyboard in the system's input-method settings: enabled, and the selected one. */
    fun keyboard(enabled: Boolean, selected: Boolean) {
        val ime = ComponentName(app.packageName, "arabic.utils.keyboard.ime.core.KeyboardService").flattenToShortString()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_INPUT_METHODS, if (enabled) ime else "")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, if (selected) ime else "")
    }

    /** Waits for the remote-config defaults the app sets asynchronously (the splash's delay covers this in the app). */
    fun remoteDefaults() {
        val config = KoinJavaComponent.get<FirebaseRemoteConfig>(FirebaseRemoteConfig::class.java)
        waitUntil { config.getString(app.getString(R.string.remote_topic)).isNotEmpty() }
    }

    /** The stand-in servers of stubs/, started once for the whole run, with the app's settings pointed at them. */
    fun standInServers() = servers

    private val servers by lazy {
        val dictionary = DictionaryServer.start()
        val translation = TranslationServer.start()
        System.setProperty("dictionary.url", dictionary.url())
        System.setProperty("translation.url", translation.url())
    }

    /** The database object outlives a test in this JVM: each test starts with empty tables. */
    fun clearDatabase() = Thread { ConversationDataBase.getInstance(app as Application).clearAllTables() }.apply { start(); join() }

    /** Runs the main looper while background work (database, network) goes on, until [done] holds. */
    fun waitUntil(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
