/*
 * Shows an app-open ad each time the whole app comes back to the foreground. Building the object
 * registers it for per-activity callbacks, which track the activity on top, and for process
 * lifecycle events, whose ON_START starts a show attempt. fetchAd holds at most one loaded ad in
 * appOpenAd. Showing attaches a full-screen callback that clears the ad once it closes and loads
 * the next one. No code here sets the companion flag isInterstitialShown, but while it is true no
 * ad is shown; COUNTER goes up on every show attempt.
 */
package com.valvonix.typing.easyarabictext.inputmethod.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.activities.SplashScreenActivity
import com.valvonix.typing.easyarabictext.inputmethod.utils.ApplicationClass
import com.valvonix.typing.easyarabictext.inputmethod.utils.ConstKeys
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class OpenApp(private val globalClass: ApplicationClass) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {

    /**
     * Set on every start and resume, and cleared only when that same activity is destroyed, so it
     * is the activity an ad is shown over.
     */
    private var currentActivity: Activity? = null
    private val log: String = "AppOpenManager"
    private var appOpenAd: AppOpenAd? = null
    /**
     * Becomes true only after the ad SDK reports the ad on screen, and false again on dismissal.
     */
    private var isShowingAd = false
    /**
     * True from the moment a show is requested until the ad is dismissed or fails to show.
     */
    private var adVisible = false
    private var fullScreenContentCallback: FullScreenContentCallback? = null

    init {
        // Both registrations happen here, so the object has to exist before the first activity
        // starts, or currentActivity is still null at the first ON_START and nothing is shown.
        globalClass.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Does nothing while an ad is held. A loaded ad is kept until it is dismissed or fails to
     * show. A failed load stores nothing, so the next foreground entry tries again.
     */
    fun fetchAd() {
        if (isAdAvailable()) {
            return
        }

        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                // Set to true on load; this class never sets it back to false, even after the ad
                // is used.
                ConstKeys.isAppOpenAdLoaded = true
                super.onAdLoaded(ad)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
            }
        }
        val request: AdRequest = getAdRequest()
        // Loading is asynchronous, and the ad reaches appOpenAd only through loadCallback; an
        // immediate show attempt after this call still finds no ad.
        AppOpenAd.load(
            globalClass,
            globalClass.getString(R.string.admob_app_open_id),
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback
        )
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    private fun showAdIfAvailable() {
        // Counts every attempt, including those where no ad is shown.
        COUNTER++
        if (!isShowingAd && isAdAvailable() && !isInterstitialShown) {
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    isShowingAd = false
                    adVisible = false
                    fetchAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // A failed ad is released like a dismissed one, so a fresh one loads.
                    appOpenAd = null
                    adVisible = false
                    fetchAd()
                }

                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                }
            }
            adVisible = true
            showLoading()
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            // With no tracked activity nothing is shown and the loaded ad stays held for the next
            // attempt.
            currentActivity?.let {
                appOpenAd?.show(it)
            }
        } else {
            Log.d(log, "Can not show ad.")
            // Loads only when the miss was caused by having no ad, because fetchAd returns at once
            // if one is held.
            fetchAd()
        }
    }

    private fun showLoading(){
        if (currentActivity?.isFinishing!!) {
        }
    }

    /**
     * The process-level ON_START fires when the app returns from having no started activity, not
     * on each switch between its own activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForegrounded() {
        if (currentActivity != null) {
            // Nothing is shown over the splash screen, and no load is started from here in that
            // case.
            if (currentActivity is SplashScreenActivity) return
            showAdIfAvailable()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackgrounded() {
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check stops an older activity's late destruction from clearing a newer
        // activity that has already taken its place.
        if (currentActivity === activity) currentActivity = null
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    companion object {

        var isInterstitialShown:Boolean = false
        var COUNTER: Int = 1
    }
}
