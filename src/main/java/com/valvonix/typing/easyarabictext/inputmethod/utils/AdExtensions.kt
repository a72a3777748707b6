package com.valvonix.typing.easyarabictext.inputmethod.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.ads.AdaptiveAds
import com.valvonix.typing.easyarabictext.inputmethod.ads.InterstitialAdUpdated
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper

/** Shows the loaded interstitial, if there is one. */
fun showInterstitialAd(activity: Activity) {
    InterstitialAdUpdated.getInstance().showInterstitialAdNew(activity)
}

/**
 * Opens cls once the loaded interstitial is dismissed, or at once when none is loaded. The extra
 * under key is the text when one is given, else the boolean value.
 */
fun <T> Activity.showInterstitialAds(cls: Class<T>, key: String, value: Boolean, text: String? = null) {
    InterstitialAdUpdated.getInstance().showInterstitialAdNew(this) {
        openActivity(cls) {
            if (text != null) putString(key, text) else putBoolean(key, value)
        }
    }
}

/** Loads an adaptive banner into adView; when the load fails both container and adView are hidden. */
fun showBannerAd(activity: Activity, container: View, adView: FrameLayout) {
    val bannerView = AdView(activity)
    bannerView.setAdSize(AdaptiveAds(activity).adSize)
    bannerView.setAdUnitId(activity.getString(R.string.admob_banner_id))
    bannerView.setAdListener(object : AdListener() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            container.visibility = View.GONE
            adView.visibility = View.GONE
        }
    })
    adView.removeAllViews()
    adView.addView(bannerView)
    bannerView.loadAd(AdRequest.Builder().build())
}

/** Loads a native ad of unit adId; onLoaded runs only when one arrives. */
fun loadSimpleNative(context: Context, adId: String, onLoaded: (NativeAd) -> Unit) {
    NativeAdsHelper(context).loadNativeAds(adId, onLoaded)
}
