/*
 * Hosts the keyboard settings screen. onCreate places a NeonSettingsFragment into the container,
 * wires the toolbar back button, and then decides on two ads. The native ad uses the
 * admobNativeIndexId flag and the banner uses the admob_banner_id flag. Each ad is shown only when
 * the device is online and its remote-config value equals 1; otherwise its views are hidden so
 * they take no space.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import arabic.utils.keyboard.helper.isInternetAvailable
import arabic.utils.keyboard.ime.settings.NeonSettingsFragment
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper
import com.valvonix.typing.easyarabictext.inputmethod.databinding.ActivitySettingBinding
import com.valvonix.typing.easyarabictext.inputmethod.utils.setStatusBarGradiant
import com.valvonix.typing.easyarabictext.inputmethod.utils.showBannerAd

class SettingActivity : BaseActivity() {
    private val binding by lazy { ActivitySettingBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradiant(this)
        setContentView(binding.root)
        initialization()
        clickListeners()
        showNativeAd()
        // The banner check is separate from the native one, so either ad can appear without the
        // other.
        if (isInternetAvailable(this@SettingActivity) && remoteViewModel.getRemoteConfig(this@SettingActivity).admob_banner_id.value == 1) {

            showBannerAd(this@SettingActivity, binding.adContainerKbSetting, binding.adviewKbSetting
            )
        }else{
            binding.adContainerKbSetting.visibility = View.GONE
            binding.adviewKbSetting.visibility = View.GONE
        }
    }

    private fun initialization(){
        binding.settingToolbar.toolbarText.text = "Setting"
        loadKeyboardPrefFragment(NeonSettingsFragment(), binding.keyboardPrefContainers.id)
    }

    private fun loadKeyboardPrefFragment(fragment: Fragment, frameId: Int) {

        // replace removes any fragment already in the container before adding this one. commit
        // applies the change asynchronously, after onCreate returns.
        supportFragmentManager.beginTransaction().replace(frameId, fragment, "FRAGMENT_TAG")
            .commit()

    }

    //Click listeners
    private fun clickListeners(){
        binding.settingToolbar.toolbarBack.setOnClickListener {
            // The toolbar back button gives plain back navigation, with no splash-specific branch.
            super.onBackPressed()
        }
    }
    private fun showNativeAd(){
        if (isInternetAvailable(this@SettingActivity) && remoteViewModel.getRemoteConfig(this@SettingActivity).admobNativeIndexId.value == 1) {
            NativeAdsHelper(this@SettingActivity).setNativeAd(
                binding.settingNativeAd.adShimmerLayout,
                binding.settingNativeAd.adFrameLayout,
                R.layout.large_native_ad,
                resources.getString(R.string.admob_native_index_id),
                binding.settingNativeAd.adCardView
            )
        } else {
            // This branch hides adContainer and the shimmer, whereas the banner branch above hides
            // its own container and view.
            binding.settingNativeAd.adContainer.visibility = View.GONE
            binding.settingNativeAd.adShimmerLayout.visibility = View.GONE
        }
    }
}
