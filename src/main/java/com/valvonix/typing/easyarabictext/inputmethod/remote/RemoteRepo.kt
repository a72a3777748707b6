/*
 * Wraps a Remote Config instance and returns that same instance on request.
 */
package com.valvonix.typing.easyarabictext.inputmethod.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteRepo(private val remoteData: FirebaseRemoteConfig) {

    fun getFirebaseRemoteConfig():FirebaseRemoteConfig{
        return remoteData
    }
}
