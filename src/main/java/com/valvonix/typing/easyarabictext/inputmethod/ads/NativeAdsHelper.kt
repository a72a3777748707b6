package com.valvonix.typing.easyarabictext.inputmethod.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.valvonix.typing.easyarabictext.inputmethod.R

/**
 * Loads native ads and shows them in a frame, inflated from the given layout (its root is a
 * NativeAdView).
 */
class NativeAdsHelper(private val context: Context) {

    /**
     * Shimmers until the ad arrives, then shows it in frameLayout; when the load fails the
     * shimmer, the frame and the card are all hidden so no empty ad space stays on screen.
     */
    fun setNativeAd(
        shimmerLayout: ShimmerFrameLayout,
        frameLayout: FrameLayout,
        layoutId: Int,
        adId: String,
        cardView: View
    ) {
        shimmerLayout.visibility = View.VISIBLE
        shimmerLayout.startShimmer()
        loadNativeAds(adId, { nativeAd ->
            setLoadedNativeAd(frameLayout, layoutId, nativeAd, shimmerLayout)
        }, {
            shimmerLayout.stopShimmer()
            shimmerLayout.visibility = View.GONE
            frameLayout.visibility = View.GONE
            cardView.visibility = View.GONE
        })
    }

    /** Shows an already loaded ad in frameLayout in place of the shimmer. */
    fun setLoadedNativeAd(
        frameLayout: FrameLayout,
        layoutId: Int,
        nativeAd: NativeAd,
        shimmerLayout: ShimmerFrameLayout
    ) {
        val adView = LayoutInflater.from(context).inflate(layoutId, frameLayout, false) as NativeAdView
        populateNativeAdView(nativeAd, adView)
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        frameLayout.visibility = View.VISIBLE
        shimmerLayout.stopShimmer()
        shimmerLayout.visibility = View.GONE
    }

    /** Loads an ad of the index unit; onErrorNativeAds gets the failure message. */
    fun loadNativeAds(onLoadNativeAds: (NativeAd) -> Unit, onErrorNativeAds: (String) -> Unit) {
        loadNativeAds(context.getString(R.string.admob_native_index_id), onLoadNativeAds, onErrorNativeAds)
    }

    fun loadNativeAds(
        adId: String,
        onLoadNativeAds: (NativeAd) -> Unit,
        onErrorNativeAds: (String) -> Unit = {}
    ) {
        AdLoader.Builder(context, adId)
            .forNativeAd { nativeAd -> onLoadNativeAds(nativeAd) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    onErrorNativeAds(loadAdError.message)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Fills the asset views the layout has; an asset the ad lacks leaves its view hidden. */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.setHeadlineView(adView.showText(R.id.ad_headline, nativeAd.headline))
        adView.setBodyView(adView.showText(R.id.ad_body, nativeAd.body))
        adView.setCallToActionView(adView.showText(R.id.ad_call_to_action, nativeAd.callToAction))
        adView.setIconView(adView.findViewById<ImageView>(R.id.ad_app_icon)?.apply {
            val icon = nativeAd.icon
            setImageDrawable(icon?.drawable)
            visibility = if (icon == null) View.GONE else View.VISIBLE
        })
        adView.setMediaView(adView.findViewById(R.id.ad_media))
        adView.setNativeAd(nativeAd)
    }

    private fun NativeAdView.showText(id: Int, assetText: String?): TextView? =
        findViewById<TextView>(id)?.apply {
            text = assetText
            visibility = if (assetText == null) View.GONE else View.VISIBLE
        }
}
