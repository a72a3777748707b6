/*
 * Shows gradient keyboard themes in a two-column grid and lets the user apply one through a bottom
 * sheet. Theme lists arrive from the shared KeyboardThemesViewModel, and ad placeholder rows are
 * mixed in when a remote-config flag is on and the device is online. A tap first checks whether
 * the input method is selected: if it is, the apply sheet opens; if not, the enable-keyboard sheet
 * opens. Applying writes the theme's asset reference into Preferences, flips the status flags
 * across the gradient, background and neon lists, and stores the chosen id under "themeItemId".
 * That stored id is the shared state that decides whether a theme shows as "Applied".
 */
package com.valvonix.typing.easyarabictext.inputmethod.fragments.themes

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import arabic.utils.keyboard.helper.isInternetAvailable
import arabic.utils.keyboard.helper.showToast
import arabic.utils.keyboard.ime.core.Preferences
import arabic.utils.keyboard.util.checkIfImeIsSelected
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.activities.EnableKeyboardActivity
import com.valvonix.typing.easyarabictext.inputmethod.adapter.GradientThemesAdapter
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper
import com.valvonix.typing.easyarabictext.inputmethod.databinding.CheckEnableKeyboardLayoutBinding
import com.valvonix.typing.easyarabictext.inputmethod.databinding.FragmentGradientBinding
import com.valvonix.typing.easyarabictext.inputmethod.databinding.SelectKeyboardThemeLayoutBinding
import com.valvonix.typing.easyarabictext.inputmethod.fragments.BaseFragment
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.models.ThemeModel
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.viewmodels.KeyboardThemesViewModel
import com.valvonix.typing.easyarabictext.inputmethod.utils.EnumClass
import com.valvonix.typing.easyarabictext.inputmethod.utils.getMyPreferences
import com.valvonix.typing.easyarabictext.inputmethod.utils.hideKeyboard
import com.valvonix.typing.easyarabictext.inputmethod.utils.showInterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GradientFragment : BaseFragment() {
    private lateinit var binding: FragmentGradientBinding
    internal val keyboardThemesViewModel: KeyboardThemesViewModel by sharedViewModel()
    private lateinit var enableKeyboardSheet: BottomSheetDialog
    private lateinit var enableKeyboardSheetBinding: CheckEnableKeyboardLayoutBinding
    internal lateinit var applyThemeSheet: BottomSheetDialog
    internal lateinit var applyThemeSheetBinding: SelectKeyboardThemeLayoutBinding

    /**
     * The adapter's item callback carries the clicked model and event type and is forwarded to
     * gradientThemesAdapterClick.
     */
    private var gradientThemesAdapter: GradientThemesAdapter = GradientThemesAdapter { themeModel, enumClass ->
        gradientThemesAdapterClick(themeModel, enumClass)
    }
    /**
     * Cached copy of the stored "themeItemId", reread before every click so it matches what the
     * apply button last saved.
     */
    private var themeId: Long = 0
    private var adCounter = 0
    private var nativeAd: NativeAd? = null
    internal var pref = Preferences.default()
    /**
     * Loaded once in onViewCreated and reused every time the apply sheet is shown.
     */
    private var sheetNativeAd: NativeAd? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentGradientBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialization()
        // Both sheets must be created before loadBottomSheetNativeAd, because its offline branch
        // touches applyThemeSheetBinding and a lateinit access before assignment would throw.
        createEnableKeyboardSheet()
        createApplyThemeSheet()
        loadNativeAd()
        loadBottomSheetNativeAd()

    }

    private fun initialization() {
        // For Native ad is Enabled or Disable From Remote Config

        var isAdEnabled=false
        // isAdEnabled is read once for each initialization call, and the observer below keeps that
        // value, so a later call is needed to pick up a change.
        if(context?.let { isInternetAvailable(it) } == true){
            if (remoteViewModel.getRemoteConfig(requireContext()).admobNativeIndexId.value == 1) {
            isAdEnabled = true
        }}

        lifecycleScope.launchWhenStarted {

            keyboardThemesViewModel.gradientLiveData.observe(viewLifecycleOwner) { list ->
                val newList = list.toMutableList()

                // Insert ad placeholder items at positions 2, 7 and 12
                if (newList.isNotEmpty()) {
                    // The range is fixed at the original size, while each insert shifts later
                    // items. For 10 themes, i runs 0..9, so ads land at indices 2 and 7 and never
                    // at 12. For 13 or more themes, ads end up at 2, 7 and 12 with four themes
                    // between them.
                    for (i in 0..newList.size - 1) {
                        if (i == 2 || i == 7 || i == 12) {
                            if(isAdEnabled){
                            newList.add(
                                i,
                                ThemeModel(id = 6562L + i, isAd = true)
                            )}
                        }
                    }
                }

                gradientThemesAdapter.submitList(newList)
            }
        }

        val gridLayout = GridLayoutManager(context, 2)
        gridLayout.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Ad rows take both columns of the two-span grid, and theme rows take one.
                return if (gradientThemesAdapter.getCurrentList()[position].isAd) 2 else 1
            }
        }
        binding.gradientThemeRV.layoutManager = gridLayout
        binding.gradientThemeRV.adapter = gradientThemesAdapter
        // 100 is the fallback id used when nothing has been stored yet.
        themeId = context?.getMyPreferences()?.getLong("themeItemId", 100) ?: 100
        // Marks the currently stored theme as selected in the gradient list.
        keyboardThemesViewModel.toggleGradientThemeStatus(themeId, true)

    }

    private fun gradientThemesAdapterClick(themeModel: ThemeModel, enumClass: EnumClass) {
        themeId = context?.getMyPreferences()?.getLong("themeItemId", 100) ?: 100
        when (enumClass) {

            EnumClass.ITEMCLICK -> {
                // Applying a theme only makes sense once this input method is selected, so
                // otherwise the user is sent to the enable flow.
                if (context?.let { checkIfImeIsSelected(it) } == true) {
                    showApplyThemeSheet(themeModel)
                } else {
                    showEnableKeyboardSheet()
                }
            }

            else -> {

            }
        }
    }


    private fun showApplyThemeSheet(model: ThemeModel) {
        applyThemeSheet.show()
        // The sheet can't be dismissed by back or outside taps, only by the close button or a
        // finished apply; close is made visible again here because applying hides it.
        applyThemeSheet.setCancelable(false)
        applyThemeSheetBinding.close.visibility = View.VISIBLE

        // If the sheet ad hasn't loaded yet, the ad layout is left in whatever state the layout or
        // an earlier call set.
        if(sheetNativeAd != null){
            context?.let { ctx ->
                if (isInternetAvailable(ctx) &&
                    remoteViewModel.getRemoteConfig(requireContext()).admobNativeIndexId.value == 1) {
                    NativeAdsHelper(ctx).setLoadedNativeAd(
                        applyThemeSheetBinding.smallAdLayout.frameLayoutSmall,
                        R.layout.small_native_ad_layout,
                        sheetNativeAd!!,
                        applyThemeSheetBinding.smallAdLayout.shimmerContainerSmall)
                } else {
                    applyThemeSheetBinding.smallAdLayout.adContainer.visibility = View.GONE
                    applyThemeSheetBinding.smallAdLayout.shimmerContainerSmall.visibility = View.GONE
                }
            }
        }

        // The theme whose id is 100, which is also the default id, is shown without the key
        // overlay.
        if (model.id == 100L) {
            applyThemeSheetBinding.kbKeys.visibility = View.GONE
        } else {
            applyThemeSheetBinding.kbKeys.visibility = View.VISIBLE
        }

        // The preview drawable is looked up at runtime by the name in model.img.
        val imageId =
            context?.resources?.getIdentifier(model.img, "drawable", context?.packageName)
        imageId?.let {
            applyThemeSheetBinding.backgroundImg.setImageResource(it)
        }


        // Compares against the id read at click time to label the button.
        if (themeId == model.id){
            applyThemeSheetBinding.getThemes.text = "Applied"
        } else{
            applyThemeSheetBinding.getThemes.text = "Apply Theme"
        }
        applyThemeSheetBinding.close.setOnClickListener {
            applyThemeSheet.dismiss()
        }

        // Listeners are reassigned on every show, so each click acts on the model of the most
        // recent tap.
        applyThemeSheetBinding.getThemes.setOnClickListener {

            if (themeId == model.id){
                context?.let {
                    showToast(it, "Theme already applied")
                }
            } else {
                // The coroutine is scoped to the view lifecycle, so the delay and the steps after
                // it stop if the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    applyThemeSheetBinding.loadingAnimation.visibility = View.VISIBLE
                    applyThemeSheetBinding.getThemes.visibility = View.GONE
                    applyThemeSheetBinding.close.visibility = View.INVISIBLE

                    // The keyboard reads its day theme from this asset path, built from the
                    // model's jsonName.
                    pref.theme.dayThemeRef = "assets:ime/theme" + model.jsonName
                    Log.d("**name", model.jsonName)
                    keyboardThemesViewModel.toggleGradientThemeStatus(model.id, true)

                    // Passing 0 with false clears the selection flag in the other theme lists, so
                    // only one category shows a selected theme.
                    keyboardThemesViewModel.toggleBackgroundsThemeStatus(0, false)

                    keyboardThemesViewModel.toggleNeonThemeStatus(0, false)

                    // Persisting the id lets the next click's read at the top of
                    // gradientThemesAdapterClick show this theme as "Applied".
                    context?.getMyPreferences()?.edit()?.apply {
                        putLong("themeItemId", model.id)
                        apply()
                    }

                    // Keeps the loading animation on screen for a fixed three seconds before the
                    // sheet closes.
                    delay(3000)
                    applyThemeSheetBinding.loadingAnimation.visibility = View.GONE
                    applyThemeSheetBinding.getThemes.visibility = View.VISIBLE
                    applyThemeSheet.dismiss()

                    // An interstitial is shown only when the device is online and the remote flag
                    // equals 1.
                    if (context?.let { isInternetAvailable(it) } == true) {
                        if (remoteViewModel.getRemoteConfig(requireContext()).admobInterstitial.value == 1) {
                            activity?.let { showInterstitialAd(it) }
                        }
                    }

                }
                // Runs right after the coroutine is launched, not after its delay finishes.
                binding.gradientThemeRV.hideKeyboard()

                adCounter++
                if (adCounter == 2) {
                    adCounter = 0
                }

            }
        }

    }



    override fun onPause() {
        binding.gradientThemeRV.hideKeyboard()
        super.onPause()
    }

    private fun loadNativeAd() {
        context?.let {
            if (isInternetAvailable(it)) {
                if (remoteViewModel.getRemoteConfig(requireContext()).admobNativeIndexId.value == 1) {
                    // When the ad arrives, the adapter gets it and initialization runs again. That
                    // re-reads the ad flag, registers the list observer again and rebuilds the
                    // grid manager and adapter binding.
                    NativeAdsHelper(it).loadNativeAds(
                        resources.getString(R.string.admob_native_index_id),
                        { ad ->
                            nativeAd = ad
                            nativeAd?.let {
                                gradientThemesAdapter.sendNativeAd(it)
                            }
                            initialization()
                        })
                }
            }
        }

    }

    /**
     * Both sheets use the same custom dialog style and inflate their view bindings from the
     * fragment's layoutInflater.
     */
    private fun createEnableKeyboardSheet() {
        enableKeyboardSheet =
            BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        enableKeyboardSheetBinding = CheckEnableKeyboardLayoutBinding.inflate(layoutInflater)
        enableKeyboardSheet.setContentView(enableKeyboardSheetBinding.root)
    }
    private fun createApplyThemeSheet() {
        applyThemeSheet =
            BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        applyThemeSheetBinding = SelectKeyboardThemeLayoutBinding.inflate(layoutInflater)
        applyThemeSheet.setContentView(applyThemeSheetBinding.root)
    }

    /**
     * The buttons are rebound on each show; enabling dismisses the sheet before opening the setup
     * activity.
     */
    private fun showEnableKeyboardSheet() {
        enableKeyboardSheet.show()
        enableKeyboardSheetBinding.cancelBtn.setOnClickListener {
            enableKeyboardSheet.dismiss()
        }
        enableKeyboardSheetBinding.enableBtn.setOnClickListener {
            enableKeyboardSheet.dismiss()
            val action = Intent(context, EnableKeyboardActivity::class.java)
            // The extra tells EnableKeyboardActivity that the launch came from the themes screen.
            action.putExtra("fromThemes", true)
            startActivity(action)
        }
    }



    private fun loadBottomSheetNativeAd() {

        context?.let {
            if (isInternetAvailable(it) &&
                remoteViewModel.getRemoteConfig(requireContext()).admobNativeIndexId.value == 1) {
                // The success callback only stores the ad, and showApplyThemeSheet binds it later;
                // failures are only logged.
                NativeAdsHelper(it).loadNativeAds(
                    { ad ->
                        sheetNativeAd = ad
                        Log.e("LOAD_NATIVE_ADS", "invoke: On LOAD Native Ads")
                    },
                    {
                        Log.e("LOAD_NATIVE_ADS", "invoke: On Error Native Ads"+it)
                    })
            } else {
                // With no network or the flag off, the sheet's ad container is hidden ahead of
                // time.
                applyThemeSheetBinding.smallAdLayout.adContainer.visibility = View.GONE
            }
        }
    }
}
