/*
 * Shows background keyboard themes in a two-column grid and lets the user apply one through a
 * bottom sheet. The shared themes view model supplies the list, which initialization() copies and,
 * when the device is online and remote config enables the native index slot, pads with full-width
 * ad rows before handing it to the adapter. A tap goes through wallpapersThemesAdapterClick, which
 * opens the enable-keyboard sheet if the IME is not selected and the apply sheet otherwise.
 * Applying writes the theme reference and id to preferences and updates the view model's status
 * flags. After a fixed delay it closes the sheet and may show an interstitial; the "themeItemId"
 * preference records which theme is applied.
 */
package com.valvonix.typing.easyarabictext.inputmethod.fragments.themes

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.edit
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
import com.valvonix.typing.easyarabictext.inputmethod.databinding.FragmentWallpapersBinding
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

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WallpapersFragment : Fragment() {

    private lateinit var binding: FragmentWallpapersBinding
    private var adCounter: Int = 0
    private var nativeAd: NativeAd? = null
    private var sheetNativeAd: NativeAd? = null
    private val remoteViewModel: RemoteViewModel by viewModel()
    private val keyboardThemesViewModel: KeyboardThemesViewModel by sharedViewModel()
    internal lateinit var pref: Preferences
    private lateinit var enableKeyboardSheet: BottomSheetDialog
    private lateinit var enableKeyboardSheetBinding: CheckEnableKeyboardLayoutBinding
    /**
     * Id of the applied theme, read from "themeItemId"; it is 0 when nothing is stored or no
     * context is attached.
     */
    private var themeId: Long = 0
    internal lateinit var applyThemeSheet: BottomSheetDialog
    internal lateinit var applyThemeSheetBinding: SelectKeyboardThemeLayoutBinding

    /**
     * The adapter is created with the fragment rather than with each view, so every
     * initialization() call resubmits a list to this same instance.
     */
    private val wallpapersAdapter = GradientThemesAdapter { themeModel, state ->
        wallpapersThemesAdapterClick(themeModel, state)
    }

    init {
        // Preferences are fetched at construction, before any context is attached, so every later
        // callback can use them.
        pref = Preferences.default()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWallpapersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialization()
        createEnableKeyboardSheet()
        createApplyThemeSheet()
        loadNativeAd()
        // This must run after createApplyThemeSheet(), because its no-ad branch writes to
        // applyThemeSheetBinding.
        loadBottomSheetNativeAd()
    }

    private fun initialization() {

        // Computed once per call; with no context the result is false and no ad rows are inserted.
        val isLoadAd = context?.let { isInternetAvailable(it) && remoteViewModel.getRemoteConfig(requireContext()).admobNativeIndexId.value == 1 }
            ?: false


        lifecycleScope.launchWhenCreated {
            keyboardThemesViewModel.backgroundsLiveData.observe(viewLifecycleOwner) { data ->
                val list: MutableList<ThemeModel> = data.toMutableList()
                if (list.isNotEmpty())
                    // The range is fixed from the original size, so inserts do not extend it. For
                    // example, 15 themes get ad rows at indices 2, 7 and 12, each insert shifting
                    // later themes down, for 18 rows in all; a list of 5 themes gets only the row
                    // at 2.
                    for (i in 0 until list.size) {
                        // ad placeholders are inserted at fixed positions
                        if ((i == 2 || i == 7 || i == 12) && isLoadAd) {
                            // Ids are i plus 6562, so the three rows get 6564, 6569 and 6574,
                            // distinct from each other.
                            list.add(i, ThemeModel((i + 6562).toLong(), isAd = true))
                        }
                    }
                wallpapersAdapter.submitList(list)
            }
        }

        themeId = context?.getMyPreferences()?.getLong("themeItemId", 0L) ?: 0

        //toggle backgrounds theme status to True when theme id is same which is save to shared pref
        keyboardThemesViewModel.toggleBackgroundsThemeStatus(themeId, true)

        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Ad rows fill both columns and theme rows take one. Positions index currentList,
                // so the lookup follows the padded list that was last submitted.
                return if (wallpapersAdapter.currentList[position].isAd) 2 else 1
            }
        }

        binding.wallpapersThemesRV.layoutManager = gridLayoutManager
        binding.wallpapersThemesRV.adapter = wallpapersAdapter
    }

    private fun createEnableKeyboardSheet() {
        // Built once per view; every later show reuses this dialog and its binding.
        enableKeyboardSheet = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        enableKeyboardSheetBinding = CheckEnableKeyboardLayoutBinding.inflate(layoutInflater)
        enableKeyboardSheet.setContentView(enableKeyboardSheetBinding.root)
    }

    private fun createApplyThemeSheet() {
        applyThemeSheet = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        applyThemeSheetBinding = SelectKeyboardThemeLayoutBinding.inflate(layoutInflater)
        applyThemeSheet.setContentView(applyThemeSheetBinding.root)
    }

    private fun showEnableKeyboardSheet() {
        enableKeyboardSheet.show()
        // Listeners are reassigned on every show, replacing the previous ones.
        enableKeyboardSheetBinding.cancelBtn.setOnClickListener {
            enableKeyboardSheet.dismiss()
        }

        enableKeyboardSheetBinding.enableBtn.setOnClickListener {
            enableKeyboardSheet.dismiss()
            val intent = Intent(context, EnableKeyboardActivity::class.java).apply {
                // Flags the launch as coming from the themes screen.
                putExtra("fromThemes", true)
            }
            startActivity(intent)
        }


    }

    private fun wallpapersThemesAdapterClick(themeModel: ThemeModel, state: EnumClass) {
        //read id of applied theme from shared pref
       themeId = context?.getMyPreferences()?.getLong("themeItemId", 0L) ?: 0

        // Only ITEMCLICK is handled; other states do nothing.
        when (state) {
            EnumClass.ITEMCLICK -> {
                // A missing context counts as not selected and leads to the enable-keyboard sheet.
                if (context?.let { checkIfImeIsSelected(it) } == true) {
                    showApplyThemeSheet(themeModel)
                } else {
                    showEnableKeyboardSheet()
                }

            }
            else -> {}
        }
    }


    private fun loadNativeAd() {
        context?.let { context ->
            val shouldLoadAd =
                isInternetAvailable(context) && remoteViewModel.getRemoteConfig(requireContext()).admobNativeIndexId.value == 1
            // Uses the same online and remote-config condition as initialization(), so ad rows are
            // only inserted when ad content is also requested.
            if (shouldLoadAd)
                activity?.let { activity ->
                    loadSimpleNative(activity, resources.getString(R.string.admob_native_index_id)) { ad ->
                        nativeAd = ad
                        wallpapersAdapter.sendNativeAd(ad)
                        // This runs initialization() again once the ad arrives, so the list is
                        // resubmitted with ad rows and the grid is rebound to the adapter; a view
                        // destroyed meanwhile gets its own list when it is made again.
                        if (view != null) initialization()
                    }
                }
        }
    }

    override fun onPause() {
        // Hides the soft keyboard from the list view before the fragment pauses.
        binding.wallpapersThemesRV.hideKeyboard()
        super.onPause()
    }

    private fun showApplyThemeSheet(model: ThemeModel) {
        applyThemeSheet.show()

        // Turns off dismissal by back press or outside touch, leaving the close button as the way
        // out.
        applyThemeSheet.setCancelable(false)
        applyThemeSheetBinding.kbKeys.visibility = View.VISIBLE
        applyThemeSheetBinding.close.visibility = View.VISIBLE
        // sheetNativeAd is filled asynchronously by loadBottomSheetNativeAd(). Until it arrives, the
        // ad area in the sheet is left untouched.
        val native = sheetNativeAd
        if (native != null) {
            context?.let {
                // The condition is checked again at show time; if it now fails, the ad container
                // and shimmer are hidden even though an ad was loaded.
                if (isInternetAvailable(it) && remoteViewModel.getRemoteConfig(requireContext()).admobNativeIndexId.value == 1) {
                    NativeAdsHelper(it).setLoadedNativeAd(
                        applyThemeSheetBinding.smallAdLayout.frameLayoutSmall,
                        R.layout.small_native_ad_layout,
                        native,
                        applyThemeSheetBinding.smallAdLayout.shimmerContainerSmall
                    )
                } else {
                    applyThemeSheetBinding.smallAdLayout.adContainer.visibility = View.GONE
                    applyThemeSheetBinding.smallAdLayout.shimmerContainerSmall.visibility = View.GONE
                }
            }
        }


        // Looks up the drawable whose resource name is model.img.
        val imgId = context?.resources?.getIdentifier(model.img, "drawable", context?.packageName)
        if (imgId != null) {
            applyThemeSheetBinding.backgroundImg.setImageResource(imgId)
        }

        //set text
        if (themeId == model.id)
            // Compares against the id read at tap time; for example, themeId 5 and model.id 5
            // label the button "Applied".
            applyThemeSheetBinding.getThemes.text = "Applied"
        else applyThemeSheetBinding.getThemes.text = "Apply Theme"

        applyThemeSheetBinding.close.setOnClickListener {
            applyThemeSheet.dismiss()
        }

        // This listener captures the current model, and because it is reassigned on each show, the
        // button always acts on the last tapped theme.
        applyThemeSheetBinding.getThemes.setOnClickListener {
            if (themeId == model.id)
                context?.let { c -> showToast(c, "Theme already applied") }
            else {
                viewLifecycleOwner.lifecycleScope.launch {
                    applyThemeSheetBinding.loadingAnimation.visibility = View.VISIBLE
                    applyThemeSheetBinding.getThemes.visibility = View.GONE
                    // Close is hidden during the delay (INVISIBLE keeps its space) so the sheet
                    // cannot be dismissed mid-apply; the next show makes it visible again.
                    applyThemeSheetBinding.close.visibility = View.INVISIBLE

                    //storing theme name in shared pref
                    pref.theme.dayThemeRef = "assets:ime/theme" + model.jsonName
                    Log.d("**name", model.jsonName)

                    // The gradient and neon calls pass 0L and false, while the backgrounds call
                    // passes the chosen id and true, in that order.
                    keyboardThemesViewModel.toggleGradientThemeStatus(0L, false)
                    keyboardThemesViewModel.toggleBackgroundsThemeStatus(model.id, true)
                    //toggle Neon theme to false
                    keyboardThemesViewModel.toggleNeonThemeStatus(0L, false)

                    //set id of keyboard theme to shared pref
                    context?.getMyPreferences()?.edit {
                        // This stored id is what the next tap and the next initialization() read
                        // back.
                        putLong("themeItemId", model.id)
                    }

                    // Fixed three-second pause before closing; the coroutine runs in the view
                    // lifecycle scope, so it is cancelled if the view is destroyed first.
                    delay(3000)
                    applyThemeSheetBinding.loadingAnimation.visibility = View.GONE
                    applyThemeSheetBinding.getThemes.visibility = View.VISIBLE
                    applyThemeSheet.dismiss()
                    context?.let {
                        // The interstitial is gated by its own admobInterstitial flag, separate
                        // from the native-ad flag.
                        if (isInternetAvailable(it) && remoteViewModel.getRemoteConfig(requireContext()).admobInterstitial.value == 1)
                            activity?.let { activity -> showInterstitialAd(activity) }
                    }
                }

                // Runs right away, before the launched coroutine resumes from its delay.
                binding.wallpapersThemesRV.hideKeyboard()
                adCounter++
                if (adCounter == 2) {
                    adCounter = 0
                }
            }

        }


    }

    private fun loadBottomSheetNativeAd() {
        context?.let { context ->
            val shouldLoadAd =
                isInternetAvailable(context) && remoteViewModel.getRemoteConfig(requireContext()).admobNativeIndexId.value == 1
            // The loaded ad is only stored here; it appears in the sheet on the next
            // showApplyThemeSheet call.
            if (shouldLoadAd) NativeAdsHelper(context).loadNativeAds({ ad ->
                sheetNativeAd = ad
                Log.e("LOAD_NATIVE_ADS", "invoke: On LOAD Native Ads")
            }, {
                // Load errors are only logged; sheetNativeAd stays null, so the sheet's ad area is
                // left untouched.
                Log.e("LOAD_NATIVE_ADS", "invoke: On Error Native Ads" + it)
            })
            else applyThemeSheetBinding.smallAdLayout.adContainer.visibility = View.GONE
        }
    }


}
