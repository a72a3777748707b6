/*
 * Parses the ad settings JSON stored under R.string.remote_topic into RemoteAdSettings.
 * getRemoteConfigSplash fetches fresh values and publishes them through LiveData. getRemoteConfig
 * reads the values that are active right now and returns them.
 */
package com.valvonix.typing.easyarabictext.inputmethod.remote

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.google.gson.Gson

private const val TAG = "RemoteViewModel"

class RemoteViewModel(application: Application, private val repository: RemoteRepo) : AndroidViewModel(
    application
) {


    /**
     * Stays empty until a fetch succeeds in getRemoteConfigSplash.
     */
    var remoteConfig:MutableLiveData<RemoteAdSettings> = MutableLiveData()


    fun getRemoteConfigSplash(context: Activity){

        repository.getFirebaseRemoteConfig().apply {
            // This listener is bound to the activity, so it is dropped when that activity stops.
            // On success the newly active JSON is parsed and assigned to remoteConfig.
            fetchAndActivate().addOnCompleteListener(context){task->
                if (task.isSuccessful){
                    remoteConfig.value = Gson().fromJson(
                        repository.getFirebaseRemoteConfig().getString(context.getString(R.string.remote_topic)),
                        RemoteAdSettings::class.java
                    )

                }
                else{
                    Log.d(TAG, "getRemoteConfigSplash: ")
                }
            }.addOnFailureListener {
                Log.d(TAG, "getRemoteConfigSplash: ${it.stackTrace}, reason:${it.message}")
            }
        }
    }

    /**
     * Reads without fetching, so it returns the last activated value or else the registered
     * default JSON.
     */
    fun getRemoteConfig(context: Context): RemoteAdSettings {
        return Gson().fromJson(
            repository.getFirebaseRemoteConfig().getString(context.getString(R.string.remote_topic)),
            RemoteAdSettings::class.java
        )
    }

}
