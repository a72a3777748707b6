/*
 * Shows the user's favourite conversation translations in a list and mixes native-ad placeholder
 * rows into it when the device is online and the remote config native flag is 1. The activity
 * observes favourite data from ConversationViewModel, inserts placeholder models, submits the
 * result to FavoriteAdapter and switches between the list and an empty state. Adapter callbacks
 * come back through adapterClick, which toggles a favourite on an IO coroutine, speaks text
 * through the shared TextToSpeechManager, or opens ConversationResultActivity and sometimes shows
 * an interstitial. Speech is stopped in the back, pause, stop and destroy paths, and the loaded
 * native ad is destroyed along with the activity.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import arabic.utils.keyboard.helper.isInternetAvailable
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.adapter.FavoriteAdapter
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper
import com.valvonix.typing.easyarabictext.inputmethod.database.model.ConversationModel
import com.valvonix.typing.easyarabictext.inputmethod.databinding.ActivityFavoriteBinding
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.viewmodels.ConversationViewModel
import com.valvonix.typing.easyarabictext.inputmethod.utils.EnumClass
import com.valvonix.typing.easyarabictext.inputmethod.utils.TextToSpeechManager
import com.valvonix.typing.easyarabictext.inputmethod.utils.loadSimpleNative
import com.valvonix.typing.easyarabictext.inputmethod.utils.setStatusBarGradiant
import com.valvonix.typing.easyarabictext.inputmethod.utils.showInterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoriteActivity : BaseActivity() {

    private val binding: ActivityFavoriteBinding by lazy {
        ActivityFavoriteBinding.inflate(layoutInflater)
    }
    private var tts: TextToSpeechManager? = null
    /**
     * The counter starts at 1, so the first qualifying item tap raises it to 2 and shows an
     * interstitial. After the reset to 0, an interstitial shows on every second qualifying tap.
     */
    private var itemAdCounter = 1

    private var nativeAd: NativeAd? = null
    private val conversationViewModel: ConversationViewModel by viewModel()

    /**
     * Each adapter callback passes the clicked model, its position and an EnumClass action to
     * adapterClick.
     */
    private var favoriteAdapter = FavoriteAdapter { conversationModel, position, conversationEnum ->
        adapterClick(conversationModel, position, conversationEnum)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradiant(this)
        setContentView(binding.root)
        initialization()
        clickListeners()
        showNativeAd()
        loadNativeAd()
    }

    private fun initialization() {
        with(binding) {
            favoriteToolbar.toolbarText.text = "Favourite"
            tts = TextToSpeechManager.getInstance()
            // isAdShowing is read once per call. loadNativeAd calls initialization again after an
            // ad loads, which re-reads the flag and registers another observer.
            val isAdShowing = isInternetAvailable(this@FavoriteActivity) && remoteViewModel.getRemoteConfig(
                this@FavoriteActivity
            ).admob_native_more_id.value == 1
            conversationViewModel.loadFavChatData().observe(this@FavoriteActivity) { data ->
                var inserted = data.toMutableList()

                // insertAds adds nothing for a single item, because its first check runs while the
                // output is still empty. This branch therefore puts one placeholder after the only
                // favourite, giving [item, placeholder].
                if (inserted.size < 2 && inserted.isEmpty().not() && isAdShowing) {
                    inserted.add(1, ConversationModel(null, null, null, null, false, true))
                } else if (isAdShowing) {
                    inserted = insertAds(inserted)
                }

                favoriteAdapter.submitList(inserted)
                // Placeholders are never added to empty data, so an empty list here means there
                // are no favourites. In that case the standalone native ad container is shown in
                // place of the list.
                if (inserted.isEmpty()) {
                    emptyFavoriteIcon.visibility = View.VISIBLE
                    emptyFavoriteText.visibility = View.VISIBLE
                    favoriteRV.visibility = View.GONE
                    if (isAdShowing) favoriteNativeAd.root.visibility = View.VISIBLE
                } else {
                    emptyFavoriteIcon.visibility = View.GONE
                    emptyFavoriteText.visibility = View.GONE
                    favoriteRV.visibility = View.VISIBLE
                    favoriteNativeAd.root.visibility = View.GONE
                }
            }
            favoriteRV.layoutManager = LinearLayoutManager(this@FavoriteActivity)
            favoriteRV.adapter = favoriteAdapter
        }
    }

    private fun clickListeners() {
        with(binding) {
            favoriteToolbar.toolbarBack.setOnClickListener {
                super.onBackPressed()
            }

        }
    }

    private fun adapterClick(
        conversationModel: ConversationModel, position: Int, conversationEnum: EnumClass
    ) {
        when (conversationEnum) {
            EnumClass.FAVORITE -> {
                // Runs the favourite update off the main thread, so the database write does not
                // block the UI.
                CoroutineScope(Dispatchers.IO).launch {
                    // Unfavouriting stops any current speech first. Models without an id are
                    // skipped in both branches.
                    if (conversationModel.isFavorite) {
                        tts?.stopSpeaking()
                        conversationModel.id?.let {
                            conversationViewModel.updateFavoriteItem(
                                it, false
                            )
                        }
                    } else {
                        conversationModel.id?.let {
                            conversationViewModel.updateFavoriteItem(
                                it, true
                            )
                        }
                    }
                }
            }

            EnumClass.SPEAK -> {
                tts?.speak(conversationModel.outPutText, conversationModel.outPutLngCode)
            }

            EnumClass.ITEMCLICK -> {
                // Passes the texts and the output language code under string keys, along with
                // "Favorite" as the caller name.
                val data = Intent(this, ConversationResultActivity::class.java).apply {
                    putExtra("input", conversationModel.inputText)
                    putExtra("output", conversationModel.outPutText)
                    putExtra("outputLngCode", conversationModel.outPutLngCode)
                    putExtra("activityName", "Favorite")
                }
                startActivity(data)

                // The counter moves only when the device is online and the interstitial flag is 1,
                // so taps made while offline do not count toward an ad.
                if (isInternetAvailable(this) && remoteViewModel.getRemoteConfig(this).admobInterstitial.value == 1) {
                    itemAdCounter++
                    if (itemAdCounter == 2) {
                        showInterstitialAd(this@FavoriteActivity)
                        itemAdCounter = 0
                    }
                }
            }

            else -> {}
        }
    }


    override fun onBackPressed() {
        tts?.stopSpeaking()
        super.onBackPressed()
    }

    override fun onPause() {
        tts?.stopSpeaking()
        super.onPause()
    }

    override fun onStop() {
        tts?.stopSpeaking()
        super.onStop()
    }

    /**
     * Unlike the other lifecycle hooks, this one calls stopSpeaking with true. It also releases
     * the native ad kept by loadNativeAd.
     */
    override fun onDestroy() {
        tts?.stopSpeaking(true)
        nativeAd?.destroy()
        super.onDestroy()
    }

    /**
     * Fills the favoriteNativeAd container that appears in the empty state. When ads are off, both
     * the container and its shimmer are hidden.
     */
    private fun showNativeAd() {
        with(binding) {
            if (isInternetAvailable(this@FavoriteActivity) && remoteViewModel.getRemoteConfig(
                    this@FavoriteActivity
                ).admob_native_more_id.value == 1
            ) {
                NativeAdsHelper(this@FavoriteActivity).setNativeAd(
                    favoriteNativeAd.adShimmerLayout,
                    favoriteNativeAd.adFrameLayout,
                    R.layout.large_native_ad,
                    resources.getString(R.string.admob_native_more_id),
                    favoriteNativeAd.adCardView
                )
            } else {
                favoriteNativeAd.adContainer.visibility = View.GONE
                favoriteNativeAd.adShimmerLayout.visibility = View.GONE
            }
        }
    }

    /**
     * A placeholder goes in whenever the output size is 1, 4 or 8 before the next item is added,
     * so ads land at indices 1, 4 and 8. For example, A to E gives [A, ad, B, C, ad, D, E]. The
     * same newItem instance is reused for every placeholder.
     */
    private fun insertAds(items: List<ConversationModel>): MutableList<ConversationModel> {
        val newItem = ConversationModel(null, null, null, null, false, true)
        return mutableListOf<ConversationModel>().apply {
            items.forEach { item ->
                if (size == 1 || size == 4 || size == 8) add(newItem)
                add(item)
            }
        }
    }


    /**
     * Loads a separate native ad for the list rows. On success the ad is stored for onDestroy and
     * handed to the adapter, and initialization runs again to rebuild the list.
     */
    private fun loadNativeAd() {
        if (isInternetAvailable(this) && remoteViewModel.getRemoteConfig(this).admob_native_more_id.value == 1) {
            val adId = resources.getString(R.string.admob_native_more_id)
            loadSimpleNative(this@FavoriteActivity, adId) { ad ->
                nativeAd = ad
                favoriteAdapter.sendNativeAd(ad)
                initialization()
            }
        }
    }

}
