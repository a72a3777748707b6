/*
 * Builds a screen of four cards that each open a different activity, plus a native ad slot that
 * appears only under network and remote-config conditions. onCreateView inflates the view binding,
 * and onViewCreated then wires the card listeners and sets up the ad, in that order. All four
 * listeners share one debounce timestamp and one interstitial counter, so taps on different cards
 * count against each other. Every accepted tap starts its activity first and then asks
 * showInterstitial whether to show a full-screen ad.
 */
package com.valvonix.typing.easyarabictext.inputmethod.fragments

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import arabic.utils.keyboard.helper.isInternetAvailable

import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.activities.FavoriteActivity
import com.valvonix.typing.easyarabictext.inputmethod.activities.NotificationActivity
import com.valvonix.typing.easyarabictext.inputmethod.activities.TextTranslation
import com.valvonix.typing.easyarabictext.inputmethod.activities.TextTrasnslationHistoryActivity
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper
import com.valvonix.typing.easyarabictext.inputmethod.databinding.FragmentMoreBinding
import com.valvonix.typing.easyarabictext.inputmethod.utils.showInterstitialAd

class MoreFragment : BaseFragment() {
    private lateinit var binding: FragmentMoreBinding
    /**
     * Elapsed-realtime milliseconds of the last accepted tap on any of the four cards.
     */
    private var lastClickTime = 0L
    /**
     * Starts at 1 so that the first accepted tap raises it to 2 and shows an ad.
     */
    private var adCounter = 1
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clickListeners()
        showNativeAd()
    }

    private fun clickListeners() {
        binding.textTranslationCardView.setOnClickListener {
            // Taps within 2000 ms of the last accepted one are dropped without updating the
            // timestamp. If a tap is accepted at 10000, a tap at 11500 is ignored and one at 12000
            // passes.
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000){
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()

            startActivity(Intent(context, TextTranslation::class.java))

            showInterstitial()
        }

        binding.notificationCardView.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000){
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()

            startActivity(Intent(context, NotificationActivity::class.java))

            showInterstitial()
        }

        binding.favoritesCardView.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000){
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()

            startActivity(Intent(context, FavoriteActivity::class.java))
            showInterstitial()
        }

        binding.historyCardView.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000){
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()

            startActivity(Intent(context, TextTrasnslationHistoryActivity::class.java))
            showInterstitial()
        }
    }

    private fun showNativeAd() {
       if (context != null){
           if (context?.let {
                   isInternetAvailable(it)
               } == true && remoteViewModel.getRemoteConfig(requireContext()).admob_native_more_id.value==1){
               NativeAdsHelper(requireContext()).setNativeAd(binding.moreFragmentNativeAd.adShimmerLayout, binding.moreFragmentNativeAd.adFrameLayout, R.layout.large_native_ad, resources.getString(R.string.admob_native_more_id), binding.moreFragmentNativeAd.adCardView)
           }else{
               binding.moreFragmentNativeAd.adCardView.visibility = View.GONE
               binding.moreFragmentNativeAd.adFrameLayout.visibility = View.GONE
               binding.moreFragmentNativeAd.adShimmerLayout.visibility = View.GONE
           }
       }

    }

    // Shows an interstitial on every other tap, starting with the first one.
    private fun showInterstitial() {
        adCounter += 1
        if (adCounter == 2) {
            // The activity check guards requireActivity, which throws when the fragment is
            // detached. The counter is reset to 0 whether or not an ad is shown.
            if (activity != null) {
                showInterstitialAd(requireActivity())
            }
            adCounter = 0
        }
    }

}
