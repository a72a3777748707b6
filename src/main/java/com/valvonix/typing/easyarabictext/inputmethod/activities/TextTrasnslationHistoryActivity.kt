/*
 * Shows the saved translation history as a list and lets the user delete an entry, hear it spoken
 * or open it, while mixing ad placeholders and a native ad into the screen. onCreate sets the
 * layout, then initialization observes the history from ConversationViewModel and submits each
 * emitted list to HistoryAdapter. The adapter's clicks come back through historyAdapterClick. Ads
 * appear only when the internet check passes and the matching remote config value equals 1. When
 * the separately loaded native ad arrives, it is handed to the adapter and initialization runs
 * again.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import arabic.utils.keyboard.helper.isInternetAvailable
import arabic.utils.keyboard.helper.showToast
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.adapter.HistoryAdapter
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper
import com.valvonix.typing.easyarabictext.inputmethod.database.model.TranslationHistory
import com.valvonix.typing.easyarabictext.inputmethod.databinding.ActivityTextTrasnslationHistoryBinding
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

class TextTrasnslationHistoryActivity : BaseActivity() {

    private val binding by lazy { ActivityTextTrasnslationHistoryBinding.inflate(layoutInflater) }
    private var tts: TextToSpeechManager? = null
    private val conversationViewModel by viewModel<ConversationViewModel>()
    /**
     * Starts at 1, so the first counted item click raises it to 2 and shows an interstitial; after
     * the reset to 0, every second counted click shows one.
     */
    private var itemAdCounter: Int = 1
    private var nativeAd: NativeAd? = null
    /**
     * The adapter reports each click as the tapped entry plus an EnumClass action, which
     * historyAdapterClick dispatches on.
     */
    private var historyAdapter = HistoryAdapter { data, enum ->
        historyAdapterClick(data, enum)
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
        binding.historyToolbar.toolbarText.text = "History"
        tts = TextToSpeechManager.getInstance()
        // Computed once per initialization call and captured by the observer below, so a later
        // change in connectivity does not alter how that observer builds its lists.
        val isAdShow = isInternetAvailable(this) && remoteViewModel.getRemoteConfig(this).admob_native_more_id.value == 1
        conversationViewModel.loadAllHistoryData().observe(this) { listOfData ->
            var list = listOfData.toMutableList()
            // insertAds adds an ad only before a second entry, so a one-entry list would get none;
            // this branch appends the placeholder after the single entry instead. Example: [A]
            // becomes [A, ad], while [A, B] goes through insertAds to [A, ad, B].
            if (list.size < 2 && list.isNotEmpty() && isAdShow) {
                list.add(1, TranslationHistory(null, null, null, null, true))
            } else if (isAdShow){
                list = insertAds(listOfData)
            }
            historyAdapter.submitList(list)
            // An empty history shows the empty state and, when ads are allowed, the standalone
            // native ad card instead of the list; a non-empty history hides that card because ads
            // then sit inside the list.
            if (list.isEmpty()) {
                binding.emptyHistoryIcon.visibility = View.VISIBLE
                binding.emptyHistoryText.visibility = View.VISIBLE
                binding.historyRV.visibility = View.GONE
                if (isAdShow) binding.historyNativeAd.root.visibility = View.VISIBLE
            } else {
                binding.emptyHistoryIcon.visibility = View.GONE
                binding.emptyHistoryText.visibility = View.GONE
                binding.historyRV.visibility = View.VISIBLE
                binding.historyNativeAd.root.visibility = View.GONE
            }
        }
        binding.historyRV.layoutManager = LinearLayoutManager(this)
        binding.historyRV.adapter = historyAdapter
    }

    private fun clickListeners() {
        binding.historyToolbar.toolbarBack.setOnClickListener {
            super.onBackPressed()
        }
    }

    private fun historyAdapterClick(data: TranslationHistory, enum: EnumClass) {
        when (enum) {
            EnumClass.DELETE -> {
                // The delete runs on the IO dispatcher; invokeOnCompletion fires when that job
                // finishes, and the toast is posted on Main because the callback may run on a
                // background thread.
                CoroutineScope(Dispatchers.IO).launch {
                    conversationViewModel.deleteHistoryItem(data)
                }.invokeOnCompletion {
                    CoroutineScope(Dispatchers.Main).launch {
                        showToast(this@TextTrasnslationHistoryActivity, "Item deleted")
                    }
                }
            }

            EnumClass.ITEMCLICK -> {
                val intent = Intent(this, ConversationResultActivity::class.java)
                intent.putExtra("input", data.inputText)
                intent.putExtra("output", data.outPutText)
                intent.putExtra("outputLngCode", data.outPutCode)
                intent.putExtra("activityName", "History")
                startActivity(intent)
                // Clicks count toward interstitials only when online and the remote config enables
                // them; other clicks leave the counter unchanged.
                if (isInternetAvailable(this) && remoteViewModel.getRemoteConfig(this).admobInterstitial.value == 1) {
                    itemAdCounter += 1
                    if (itemAdCounter == 2) {
                        showInterstitialAd(this)
                        itemAdCounter = 0
                    }
                }
            }

            // Speaks the translated text with its stored output language code, not the input text.
            EnumClass.SPEAK -> tts?.speak(data.outPutText, data.outPutCode)
            else -> Log.d("testing", "else condition")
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

    override fun onDestroy() {
        tts?.stopSpeaking(true)
        // Releases the native ad that loadNativeAd's callback stored.
        nativeAd?.destroy()
        super.onDestroy()
    }

    /**
     * Fills the standalone ad card when ads are allowed; otherwise hides its card, frame and
     * shimmer so no empty placeholder remains.
     */
    private fun showNativeAd() {
        if (isInternetAvailable(this) && remoteViewModel.getRemoteConfig(this).admob_native_more_id.value == 1) {
            NativeAdsHelper(this).setNativeAd(
                binding.historyNativeAd.adShimmerLayout,
                binding.historyNativeAd.adFrameLayout,
                R.layout.large_native_ad,
                resources.getString(R.string.admob_native_more_id),
                binding.historyNativeAd.adCardView
            )
        } else {
            binding.historyNativeAd.adCardView.visibility = View.GONE
            binding.historyNativeAd.adFrameLayout.visibility = View.GONE
            binding.historyNativeAd.adShimmerLayout.visibility = View.GONE
        }
    }

    // Places an ad placeholder item before the entries that would land at positions 1, 4 and 8
    private fun insertAds(originalList: List<TranslationHistory>): MutableList<TranslationHistory> {
        // A single placeholder instance is reused for every ad slot in the result.
        val ad = TranslationHistory(null, null, null, null, true)
        val mergedList = mutableListOf<TranslationHistory>()
        // Size is checked before each entry is added, so an ad never ends the list. Example with
        // five entries A to E: A, ad, B, C, ad, D, E, giving ads at indexes 1 and 4; a seventh
        // entry would be preceded by one at index 8.
        originalList.forEach { item ->
            if (mergedList.size == 1 || mergedList.size == 4 || mergedList.size == 8) mergedList.add(ad)
            mergedList.add(item)
        }
        return mergedList
    }
    private fun loadNativeAd(){
        if (isInternetAvailable(this) && remoteViewModel.getRemoteConfig(this).admob_native_more_id.value == 1) {
            // The callback keeps the ad for onDestroy, passes it to the adapter, and reruns
            // initialization so the history is observed and submitted again with the ad available
            // to the adapter.
            loadSimpleNative(this, resources.getString(R.string.admob_native_more_id)) { ad ->
                nativeAd = ad
                historyAdapter.sendNativeAd(ad)
                initialization()
            }
        }
    }
}
