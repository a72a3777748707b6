/*
 * Shows a list of keyboard fonts from a view model, saves the user's pick to preferences, and
 * places ads based on connectivity and remote config flags. onCreate sets the status bar and
 * content view, binds the list to fontListLiveData, wires the back button, then sets up the native
 * and banner ads. Tapping a font shows a loader, stores the choice and redraws the list. After a
 * delay, an interstitial may follow. Each ad type runs only when a remote flag equals 1, and its
 * views are hidden otherwise.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import arabic.utils.keyboard.helper.isInternetAvailable
import arabic.utils.keyboard.ime.core.Preferences

import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.adapter.FontsAdapter
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper
import com.valvonix.typing.easyarabictext.inputmethod.databinding.ActivityFontsBinding
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.models.FontsModel
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.viewmodels.KeyboardThemesViewModel
import com.valvonix.typing.easyarabictext.inputmethod.utils.EnumClass
import com.valvonix.typing.easyarabictext.inputmethod.utils.LoaderDialog
import com.valvonix.typing.easyarabictext.inputmethod.utils.setStatusBarGradiant
import com.valvonix.typing.easyarabictext.inputmethod.utils.showBannerAd
import com.valvonix.typing.easyarabictext.inputmethod.utils.showInterstitialAd

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class FontsActivity : BaseActivity() {

    /**
     * The binding is inflated lazily on first use, which is setContentView in onCreate, before
     * initialization reads its child views.
     */
    private val binding: ActivityFontsBinding by lazy {
        ActivityFontsBinding.inflate(layoutInflater)
    }
    /**
     * The value -1 means nothing has been picked on this screen yet. A tap replaces it with the
     * row position, which is then copied into preferences.
     */
    private var mSelectedItem = -1
    /**
     * The adapter's callback passes the item, its position and the click kind straight to
     * fontAdapterClick.
     */
    private var fontsAdapter = FontsAdapter{ fontsItem, position, enumClass ->  fontAdapterClick(fontsItem, position, enumClass)}

    private val keyboardThemesViewModel: KeyboardThemesViewModel by viewModel()
    /**
     * This getter calls Preferences.default() on every access instead of caching the result.
     */
    val pref: Preferences get() = Preferences.default()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradiant(this)
        setContentView(binding.root)
        initialization()
        clickListeners()
        showNativeAd()
        // The banner needs both a connection and a flag of 1. Otherwise both the container and the
        // ad view are set to GONE, so no blank space is left.
        if (isInternetAvailable(this) && remoteViewModel.getRemoteConfig(this).admob_banner_id.value == 1) {
            showBannerAd(this, binding.adContainerKbFont, binding.adviewKbFont)
        }
        else{
            binding.adContainerKbFont.visibility = View.GONE
            binding.adviewKbFont.visibility = View.GONE
        }

    }

    private fun initialization(){
        binding.fontsToolbar.toolbarText.text = "Fonts"
        binding.fontsRV.apply {
            adapter = fontsAdapter
            hasFixedSize()
        }
        // The observer is tied to this activity's lifecycle. Each emitted list replaces the
        // adapter contents through submitList.
        keyboardThemesViewModel.fontListLiveData.observe(this, Observer { fontList ->
            fontsAdapter.submitList(fontList)
        })
    }
    private fun clickListeners(){
        binding.fontsToolbar.toolbarBack.setOnClickListener {
            // This calls the base class's back handling directly, bypassing any override in this
            // class.
            super.onBackPressed()
        }
    }
    private fun fontAdapterClick(fontItem: FontsModel, position: Int, enumClass: EnumClass){
        // Only ITEMCLICK changes anything; every other click kind is ignored.
        when(enumClass){
            EnumClass.ITEMCLICK ->{
                showDialog()
                mSelectedItem = position
                // The raw list index is stored, so tapping the third row saves 2.
                pref.inputFeedback.radioBtnPosition = mSelectedItem
                // The font is saved by its jsonName, not by its position.
                pref.fonts.fontName = fontItem.jsonName
                // Redraws every row so the previously selected row and the new one both refresh.
                fontsAdapter.notifyDataSetChanged()
            }
            else ->{}
        }
    }

    private fun showNativeAd(){
        if (isInternetAvailable(this)) {
            // When offline or when the flag is not 1, both branches hide the same two views.
            if (remoteViewModel.getRemoteConfig(this).admobNativeIndexId.value == 1) {
                NativeAdsHelper(this).setNativeAd(
                    binding.fontsSmallNativeAd.shimmerContainerSmall,
                    binding.fontsSmallNativeAd.frameLayoutSmall,
                    R.layout.small_native_ad_layout,
                    resources.getString(R.string.admob_native_index_id),
                    binding.fontsSmallNativeAd.cardView
                )
            }
            else{
                binding.fontsSmallNativeAd.adContainer.visibility = View.GONE
                binding.fontsSmallNativeAd.shimmerContainerSmall.visibility = View.GONE
            }
        }
        else{
            binding.fontsSmallNativeAd.adContainer.visibility = View.GONE
            binding.fontsSmallNativeAd.shimmerContainerSmall.visibility = View.GONE
        }
    }

    private fun showDialog(){
        LoaderDialog.showDialog(this, isCancel = false, text = "Applying font...", isCanceledOnTouchOutside = true)
        // Keep the loader up for a moment, then hide it and possibly show an interstitial
        lifecycleScope.launch {
            // The loader stays up for 3000 ms before it is hidden, so any interstitial appears
            // only after the dialog is gone. Leaving the screen sooner hides it and shows no ad.
            try { delay(3000) } finally { LoaderDialog.hideDialog() }
            // Connectivity is checked again after the delay because it may have changed during
            // those 3 seconds.
            if (isInternetAvailable(this@FontsActivity)){
                if (remoteViewModel.getRemoteConfig(this@FontsActivity).admobInterstitial.value == 1)
                    showInterstitialAd(this@FontsActivity)
            }
        }
    }
}
