/*
 * Sets up the shared Firebase Remote Config instance with a 10-second minimum fetch interval,
 * registers a JSON default for the ad settings key and returns that instance.
 */
package com.valvonix.typing.easyarabictext.inputmethod.remote

import android.content.Context
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class RemoteDataClient {
    private lateinit var remoteConfig: FirebaseRemoteConfig

    fun init(context: Context): FirebaseRemoteConfig {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(10).build()
        // Both setup calls are asynchronous and are not awaited, so init returns before they
        // finish.
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The JSON of RemoteAdSettings() under the key named by R.string.remote_topic makes
        // getString return all-ones settings before any fetch succeeds.
        remoteConfig.setDefaultsAsync(
            mapOf(context.getString(R.string.remote_topic) to Gson().toJson(RemoteAdSettings()))
        )
        return remoteConfig
    }
}
