/*
 * Shows neon keyboard themes in a two-column grid that is fed by a shared view model, and can
 * insert one full-width native ad row into it. Tapping a theme either opens a sheet asking the
 * user to enable the keyboard or opens a sheet for applying the theme. onViewCreated sets up, in
 * order, the grid and its observer, then both bottom sheets, then two ad loads. The ad loads store
 * their results in fields that the adapter and the apply sheet read later. Applying a theme writes
 * a theme reference into Preferences, calls the three toggle methods on the view model and saves
 * the id under "themeItemId". That same key is read back to tell which theme is already applied.
 */
package com.valvonix.typing.easyarabictext.inputmethod.fragments.themes

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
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
import com.valvonix.typing.easyarabictext.inputmethod.databinding.FragmentNeonBinding
import com.valvonix.typing.easyarabictext.inputmethod.databinding.SelectKeyboardThemeLayoutBinding
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.models.ThemeModel
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.viewmodels.KeyboardThemesViewModel
import com.valvonix.typing.easyarabictext.inputmethod.remote.RemoteViewModel
import com.valvonix.typing.easyarabictext.inputmethod.utils.EnumClass
import com.valvonix.typing.easyarabictext.inputmethod.utils.getMyPreferences
import com.valvonix.typing.easyarabictext.inputmethod.utils.hideKeyboard
import com.valvonix.typing.easyarabictext.inputmethod.utils.loadSimpleNative
import com.valvonix.typing.easyarabictext.inputmethod.utils.showInterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NeonFragment : Fragment() {

    /**
     * These lateinit fields are set in onCreateView and in the create*Sheet methods, and touching
     * any of them before that throws.
     */
    private lateinit var binding: FragmentNeonBinding
    private lateinit var enableKeyboardSheet: BottomSheetDialog
    internal lateinit var applyThemeSheet: BottomSheetDialog

    private var nativeAd: NativeAd? = null
    /**
     * Goes up by one on each apply and goes back to 0 when it reaches 2, so it cycles 0, 1, 0.
     */
    private var adCounter = 0
    /**
     * Set only by the callback in loadBottomSheetNativeAd, so it stays null until that load
     * finishes, and in that case the apply sheet does no ad binding.
     */
    private var sheetNativeAd: NativeAd? = null

    internal val remoteViewModel: RemoteViewModel by viewModel()
    private lateinit var enableKeyboardSheetBinding: CheckEnableKeyboardLayoutBinding
    internal lateinit var applyThemeSheetBinding: SelectKeyboardThemeLayoutBinding
    internal val keyboardThemesViewModel: KeyboardThemesViewModel by sharedViewModel()
    /**
     * The only field written here is theme.dayThemeRef, which is set when a theme is applied.
     */
    internal var pref: Preferences = Preferences.default()
    /**
     * Holds the cached "themeItemId" value, which is reread on each click and compared with
     * model.id to choose the label and the apply behaviour.
     */
    private var themeId = 0L
    /**
     * The adapter reports the tapped model together with a click kind, and neonThemesAdapterClick
     * acts only on ITEMCLICK.
     */
    private val neonAdapter: GradientThemesAdapter =
        GradientThemesAdapter { themeModel: ThemeModel, enumClass: EnumClass ->
            neonThemesAdapterClick(
                themeModel, enumClass
            )
        }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentNeonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialization()
        createEnableKeyboardSheet()
        // Must run before loadBottomSheetNativeAd, whose else branch writes to
        // applyThemeSheetBinding; calling it later would hit an uninitialized lateinit.
        createApplyThemeSheet()
        loadNativeAd()
        loadBottomSheetNativeAd()
    }


    private fun initialization() {
        // Worked out once per call: it is true only when the device is online and the remote
        // admobNativeIndexId value is 1, and a null context leaves it false.
        var showAd = false
        context?.let { context ->
            if (isInternetAvailable(context)) {
                if (remoteViewModel.getRemoteConfig(requireContext()).admobNativeIndexId.value == 1) {
                    showAd = true
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            keyboardThemesViewModel.neonLiveData.observe(
                viewLifecycleOwner
            ) {
                var list = it.toMutableList()
                if (list.isNotEmpty()) {
                    // The range is fixed up front, so the inserted ad item does not extend the loop
                    for (i in 0..list.size - 1) {
                        // For a list of 5 themes the range is 0..4, so at i == 2 an ad item with
                        // id 6564 is put at index 2. The list then holds 6 entries, and the
                        // original third theme moves to index 3.
                        if (i == 2 && showAd) {
                            list.add(i, ThemeModel(id = 6562L + i, isAd = true))
                        }
                    }
                }
                neonAdapter.submitList(list)
            }
        }


        val gridLayoutManager = GridLayoutManager(context, 2)

        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Reads the adapter's currentList, so a position is valid only for the list that
                // was last submitted.
                val item = neonAdapter.currentList[position]
                return if (item.isAd) {
                    2  // Native ad occupies the entire span
                } else {
                    1  // Regular items occupy one span
                }
            }
        }

        binding.neonThemeRV.layoutManager = gridLayoutManager
        binding.neonThemeRV.adapter = neonAdapter
        // If the context or the preferences are missing, this falls back to 0L.
        themeId = context?.let { it.getMyPreferences()?.getLong("themeItemId", 0L) } ?: 0L
        // Passes the stored id to the view model so that the current selection is shown when the
        // grid first appears.
        keyboardThemesViewModel.toggleNeonThemeStatus(themeId, true)
    }

    private fun createEnableKeyboardSheet() {
        // A sheet is built once per view creation and reused each time it is shown.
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

    private fun showEnableKeyboardSheet() {
        enableKeyboardSheet.show()

        // The listeners are assigned again on every show, each time replacing the previous ones.
        enableKeyboardSheetBinding.cancelBtn.setOnClickListener {
            enableKeyboardSheet.dismiss()
        }

        enableKeyboardSheetBinding.enableBtn.setOnClickListener {
            enableKeyboardSheet.dismiss()
            val intent = Intent(context, EnableKeyboardActivity::class.java)
            intent.putExtra("fromThemes", true)
            startActivity(intent)
        }
    }



    private fun neonThemesAdapterClick(model: ThemeModel, clickable: EnumClass) {
        // The saved id is reread before any sheet opens, so the Applied label follows the id saved
        // most recently.
        themeId = context?.let { it.getMyPreferences()?.getLong("themeItemId", 0L) } ?: 0L
        when (clickable) {
            EnumClass.ITEMCLICK -> {
                // A null context counts as "not selected" and leads to the enable-keyboard sheet.
                if (context?.let { checkIfImeIsSelected(it) } == true) {
                    showApplyThemeSheet(model)
                } else {
                    showEnableKeyboardSheet()
                }
            }

            else -> {}
        }
    }


    private fun showApplyThemeSheet(model: ThemeModel) {
        applyThemeSheet.show()
        // With cancelling turned off, back presses and taps outside the sheet do nothing, which
        // leaves the close button as the only way out.
        applyThemeSheet.setCancelable(false)
        applyThemeSheetBinding.kbKeys.visibility = View.GONE
        applyThemeSheetBinding.close.visibility = View.VISIBLE
        // The ad is bound only after sheetNativeAd has loaded, and otherwise the ad views keep
        // whatever visibility they already had.
        sheetNativeAd?.let { sheetNativeAd ->
            context?.let { context ->
                if (
                    isInternetAvailable(context) && remoteViewModel.getRemoteConfig(
                        requireContext()
                    ).admobNativeIndexId.value == 1
                ) {
                    NativeAdsHelper(context).setLoadedNativeAd(
                        applyThemeSheetBinding.smallAdLayout.frameLayoutSmall,
                        R.layout.small_native_ad_layout,
                        sheetNativeAd,
                        applyThemeSheetBinding.smallAdLayout.shimmerContainerSmall
                    )
                } else {
                    applyThemeSheetBinding.smallAdLayout.adContainer.visibility = View.GONE
                    applyThemeSheetBinding.smallAdLayout.shimmerContainerSmall.visibility =
                        View.GONE
                }
            }
        }

        val resourceId =
            context?.resources?.getIdentifier(model.img, "drawable", context?.packageName)

        resourceId?.let {
            applyThemeSheetBinding.backgroundImg.setImageResource(it)
        }

        if (themeId == model.id) {
            applyThemeSheetBinding.getThemes.text = "Applied"
        } else {
            applyThemeSheetBinding.getThemes.text = "Apply Theme"
        }


        applyThemeSheetBinding.close.setOnClickListener {
            applyThemeSheet.dismiss()
        }

        // Because the listener is replaced on each show, it always acts on the model from the
        // latest tap.
        applyThemeSheetBinding.getThemes.setOnClickListener {
            if (themeId == model.id) {
                context?.let { showToast(it, "Theme already applied") }
            } else {
                // This coroutine is tied to the view lifecycle, so destroying the view during the
                // delay cancels the remaining steps.
                viewLifecycleOwner.lifecycleScope.launch {
                    applyThemeSheetBinding.loadingAnimation.visibility = View.VISIBLE
                    applyThemeSheetBinding.getThemes.visibility = View.GONE
                    applyThemeSheetBinding.close.visibility = View.INVISIBLE
                    // The prefix and jsonName are joined directly with no separator, so jsonName
                    // must carry any separator the path needs.
                    pref.theme.dayThemeRef = "assets:ime/theme" + model.jsonName
                    Log.d("**name", model.jsonName)
                    // The gradient and background selections are cleared by passing id 0 with
                    // false, and then the chosen neon id is marked.
                    keyboardThemesViewModel.toggleGradientThemeStatus(0, false)
                    keyboardThemesViewModel.toggleBackgroundsThemeStatus(0, false)
                    keyboardThemesViewModel.toggleNeonThemeStatus(model.id, true)
                    context?.let { context ->
                        context.getMyPreferences()?.edit()
                            ?.putLong("themeItemId", model.id)?.apply()
                    }
                    // Keeps the loading animation on screen for three seconds before the sheet
                    // closes.
                    kotlinx.coroutines.delay(3000)
                    applyThemeSheetBinding.loadingAnimation.visibility = View.GONE
                    applyThemeSheetBinding.getThemes.visibility = View.VISIBLE
                    applyThemeSheet.dismiss()
                    // The interstitial is shown only when the device is online and the remote
                    // admobInterstitial value is 1.
                    context?.let { context ->
                        if (
                            isInternetAvailable(context) && remoteViewModel.getRemoteConfig(
                                requireContext()
                            ).admobInterstitial.value == 1
                        ) {
                            activity?.let { showInterstitialAd(it) }
                        }
                    }
                }
                // Runs at once on the click, without waiting for the coroutine above.
                binding.neonThemeRV.hideKeyboard()
                adCounter++
                if (adCounter == 2) {
                    adCounter = 0
                }
            }

        }


    }

    private fun loadNativeAd() {
        // The load starts only when there is a context, the device is online and the remote flag
        // is 1, and otherwise nothing is requested.
        context?.let { context ->
            if (isInternetAvailable(context) && remoteViewModel.getRemoteConfig(
                    requireContext()
                ).admobNativeIndexId.value == 1
            ) {
                activity?.let {
                    loadSimpleNative(
                        it, resources.getString(R.string.admob_native_index_id)
                    ) {
                        // The loaded ad is kept and handed to the adapter so it can fill the ad
                        // row.
                        nativeAd = it
                        neonAdapter.sendNativeAd(it)
                        // Run again after the ad loads so the list is resubmitted with the ad row,
                        // recomputing showAd, while the view still exists.
                        if (view != null) initialization()
                    }
                }
            }
        }

    }

    override fun onPause() {
        // Hides the soft keyboard before the fragment pauses.
        binding.neonThemeRV.hideKeyboard()
        super.onPause()
    }


    private fun loadBottomSheetNativeAd() {
        // When there is no context nothing happens at all.
        context?.let { context ->
            if (isInternetAvailable(context) && remoteViewModel.getRemoteConfig(
                    requireContext()
                ).admobNativeIndexId.value == 1
            ) {
                NativeAdsHelper(context).loadNativeAds(onLoadNativeAds = {
                    sheetNativeAd = it
                    Log.e("LOAD_NATIVE_ADS", "invoke: On LOAD Native Ads")
                }, onErrorNativeAds = {
                    Log.e("LOAD_NATIVE_ADS", "invoke: On Error Native Ads$it")
                })
            } else {
                // When the device is offline or the flag is not 1, the sheet's ad container is
                // hidden in advance, which relies on createApplyThemeSheet having already run.
                applyThemeSheetBinding.smallAdLayout.adContainer.visibility = View.GONE
            }
        }
    }
}
