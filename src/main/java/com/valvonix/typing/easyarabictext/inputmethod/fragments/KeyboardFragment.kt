/*
 * Home screen with four cards that open the enable-keyboard, settings, themes and fonts screens,
 * plus a native ad slot. onCreateView inflates the binding before onViewCreated wires the
 * listeners and requests the ad, so both run only once the view exists. All four cards share one
 * lastClickTime, so a tap on any card blocks taps on every card for two seconds. Both ad paths
 * need an internet connection and a remote config flag equal to 1.
 */
package com.valvonix.typing.easyarabictext.inputmethod.fragments

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import arabic.utils.keyboard.helper.isInternetAvailable
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.activities.EnableKeyboardActivity
import com.valvonix.typing.easyarabictext.inputmethod.activities.FontsActivity
import com.valvonix.typing.easyarabictext.inputmethod.activities.SettingActivity
import com.valvonix.typing.easyarabictext.inputmethod.activities.ThemesActivity
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper
import com.valvonix.typing.easyarabictext.inputmethod.databinding.FragmentKeyboardBinding
import com.valvonix.typing.easyarabictext.inputmethod.remote.RemoteViewModel
import com.valvonix.typing.easyarabictext.inputmethod.utils.showInterstitialAd
import org.koin.androidx.viewmodel.ext.android.viewModel

class KeyboardFragment : Fragment() {
    private lateinit var binding: FragmentKeyboardBinding
    private val remoteViewModel: RemoteViewModel by viewModel()
    /**
     * Counts only the taps made while online with the interstitial flag on. Because it starts at
     * 1, the first such tap reaches 2 and shows an ad, then the count resets to 0, so later ads
     * follow on the third tap, the fifth, and so on.
     */
    private var adCounter = 1
    /**
     * Elapsed realtime of the last accepted tap. Because it starts at 0, the first tap passes
     * whenever the device has been up longer than two seconds.
     */
    private var lastClickTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKeyboardBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialization()
        showNativeAd()
    }

    private fun initialization() {
        binding.enableKbCardView.setOnClickListener {
            // Taps within 2000 ms of the last accepted tap are dropped. lastClickTime is updated
            // only for accepted taps, so a burst of taps cannot keep restarting the window.
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            val intent = Intent(context, EnableKeyboardActivity::class.java)
            intent.putExtra("fromSplashScreen", false)
            startActivity(intent)
            showInterstitial()
        }
        binding.settingCardView.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            startActivity(Intent(context, SettingActivity::class.java))
            showInterstitial()
        }

        binding.themesCardView.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            startActivity(Intent(context, ThemesActivity::class.java))
            showInterstitial()

        }
        binding.fontsCardView.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            startActivity(Intent(context, FontsActivity::class.java))
            showInterstitial()

        }
    }


    private fun showNativeAd() {
        // Does nothing if the fragment has no context. When the device is offline or the native
        // flag is anything but 1, the whole ad container is hidden rather than left empty.
        context?.let {
            if (isInternetAvailable(it)
                && remoteViewModel.getRemoteConfig(requireContext()).admobNativeIndexId.value == 1
            ) {
                // NativeAdsHelper receives the shimmer placeholder, the ad frame, the card, the
                // large layout and the ad unit id read from string resources.
                NativeAdsHelper(it).apply {
                    setNativeAd(
                        binding.keyboardFragmentNativeAd.adShimmerLayout,
                        binding.keyboardFragmentNativeAd.adFrameLayout,
                        R.layout.large_native_ad,
                        resources.getString(R.string.admob_native_index_id),
                        binding.keyboardFragmentNativeAd.adCardView
                    )
                }
            } else {
                binding.keyboardFragmentNativeAd.adContainer.isVisible = false
            }
        }
    }


    private fun showInterstitial() {
        // Skipped entirely without a context. The count is left unchanged while offline or while
        // the flag is off, and activity?.let guards the ad call if the fragment has lost its
        // activity.
        context?.let { context ->
            if (isInternetAvailable(context) && remoteViewModel.getRemoteConfig(requireContext()).admobInterstitial.value == 1) {
                // Shows an interstitial on every second counted click
                adCounter++
                if (adCounter == 2) {
                    activity?.let { showInterstitialAd(it) }
                    adCounter = 0
                }
            }
        }
    }
}
