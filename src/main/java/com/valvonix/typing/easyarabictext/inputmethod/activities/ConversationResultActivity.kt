/*
 * Shows an input text and its result, both read from the launching intent's extras, and lets the
 * user copy, share or speak the result. onCreate styles the status bar, sets the layout, fills the
 * views, wires the buttons and then decides whether to show a native ad. Speech uses the
 * TextToSpeechManager instance obtained in initialization, and each exit callback stops it.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import arabic.utils.keyboard.helper.isInternetAvailable
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper
import com.valvonix.typing.easyarabictext.inputmethod.databinding.ActivityConversationResultBinding
import com.valvonix.typing.easyarabictext.inputmethod.utils.copyText
import com.valvonix.typing.easyarabictext.inputmethod.utils.setStatusBarGradiant
import com.valvonix.typing.easyarabictext.inputmethod.utils.shareText
import com.valvonix.typing.easyarabictext.inputmethod.utils.TextToSpeechManager

class ConversationResultActivity : BaseActivity() {

    private val binding by lazy {
        ActivityConversationResultBinding.inflate(layoutInflater)
    }
    private var input: String? = null
    private var output: String? = null
    private var outputLngCode: String? = null
    private var activityName: String? = null
    private var tts: TextToSpeechManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradiant(this)
        setContentView(binding.root)
        initialization()
        clickListeners()
        showNativeAd()
    }


    private fun clickListeners() {
        binding.conversationResultToolbar.toolbarBack.setOnClickListener {
            super.onBackPressed()
        }

        binding.copyConResult.setOnClickListener {
            // Copy and share use the text the result view currently shows, trimmed of surrounding
            // whitespace, not the stored output field.
            copyText(this, binding.outPutTextConResult.text.trim().toString())
        }

        binding.shareConResult.setOnClickListener {
            shareText(this, binding.outPutTextConResult.text.trim().toString())
        }

        binding.speakConResult.setOnClickListener {
            // If tts is still null the safe call skips speaking. A missing language extra reaches
            // speak as the text "null", because toString on a null String? returns that.
            tts?.speak(binding.outPutTextConResult.text.trim().toString(), outputLngCode.toString())
        }
    }

    private fun initialization() {
        // Each extra may be null if the caller did not supply it, and a null text leaves the view
        // empty.
        input = intent.getStringExtra("input")
        output = intent.getStringExtra("output")
        outputLngCode = intent.getStringExtra("outputLngCode")
        activityName = intent.getStringExtra("activityName")

        binding.inputTextConResult.text = input
        binding.outPutTextConResult.text = output
        binding.conversationResultToolbar.toolbarText.text = activityName
        // Scrolling movement lets long texts scroll inside their views.
        binding.inputTextConResult.movementMethod = ScrollingMovementMethod()
        binding.outPutTextConResult.movementMethod = ScrollingMovementMethod()

        tts = TextToSpeechManager.getInstance()

    }

    override fun onBackPressed() {
        // Speech is stopped in each exit callback so audio does not continue after the screen is
        // left or finished.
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
        tts?.stopSpeaking()
        super.onDestroy()
    }

    private fun showNativeAd() {
        // The ad loads only when a connection exists and the remote config value is exactly 1. Any
        // other value, or no connection, takes the else branch.
        if (isInternetAvailable(this) && remoteViewModel.getRemoteConfig(this).admob_native_conversation_id.value == 1) {
            NativeAdsHelper(this).apply {
                setNativeAd(
                    binding.conResultNativeAd.adShimmerLayout,
                    binding.conResultNativeAd.adFrameLayout,
                    R.layout.large_native_ad,
                    getString(R.string.admob_native_conversation_id),
                    binding.conResultNativeAd.adCardView
                )
            }
        } else {
            // Both the container and its shimmer placeholder are hidden, so no empty ad space or
            // loading effect remains.
            binding.conResultNativeAd.adContainer.visibility = View.GONE
            binding.conResultNativeAd.adShimmerLayout.visibility = View.GONE
        }
    }


}
