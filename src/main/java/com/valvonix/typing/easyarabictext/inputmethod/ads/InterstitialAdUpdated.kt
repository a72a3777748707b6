package com.valvonix.typing.easyarabictext.inputmethod.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.valvonix.typing.easyarabictext.inputmethod.R

/**
 * Holds at most one loaded interstitial for the whole app. A shown ad is used up and the next
 * one is loaded once it is dismissed or fails to show.
 */
class InterstitialAdUpdated private constructor() {

    private var interstitialAd: InterstitialAd? = null
    private var isLoading = false

    /** Does nothing while an ad is held or a load is running. */
    fun loadInterstitialAd(context: Context) {
        if (interstitialAd != null || isLoading) return
        isLoading = true
        InterstitialAd.load(
            context,
            context.getString(R.string.admob_interstitial),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    isLoading = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoading = false
                }
            })
    }

    /**
     * Shows the loaded ad over activity; afterAd runs once it is dismissed or fails to show, or
     * at once when no ad is loaded. While it shows, OpenApp holds back its app open ad.
     */
    fun showInterstitialAdNew(activity: Activity, afterAd: () -> Unit = {}) {
        val ad = interstitialAd
        if (ad == null) {
            afterAd()
            return
        }
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                OpenApp.isInterstitialShown = false
                loadInterstitialAd(activity.applicationContext)
                afterAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                OpenApp.isInterstitialShown = false
                loadInterstitialAd(activity.applicationContext)
                afterAd()
            }
        })
        OpenApp.isInterstitialShown = true
        ad.show(activity)
    }

    companion object {
        private val instance = InterstitialAdUpdated()

        fun getInstance(): InterstitialAdUpdated = instance
    }
}
