/*
 * Screen that takes typed text, sends it with a chosen source and target language code to a
 * translation call, shows the result and saves each result as a history record through the
 * conversation view model. Two spinners filled from the same language list pick the two languages.
 * Their selection listeners keep the language codes, label text and flag images in step, and the
 * swap button exchanges the two positions. Speaking, copying and sharing all read the same
 * translated text view. Ad views are shown or hidden by connectivity and remote config flags, and
 * a counter and a one-time flag limit interstitial and small native ad requests.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.app.Activity
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import arabic.utils.keyboard.helper.isInternetAvailable
import arabic.utils.keyboard.helper.showToast
import arabic.utils.keyboard.mvvm.repository.Translation
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper
import com.valvonix.typing.easyarabictext.inputmethod.databinding.ActivityTextTranslationBinding
import com.valvonix.typing.easyarabictext.inputmethod.database.model.TranslationHistory
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.repository.SpinnerLanguagesRepository
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.viewmodels.ConversationViewModel
import com.valvonix.typing.easyarabictext.inputmethod.utils.CoroutineHelper
import com.valvonix.typing.easyarabictext.inputmethod.utils.TextToSpeechManager
import com.valvonix.typing.easyarabictext.inputmethod.utils.copyText
import com.valvonix.typing.easyarabictext.inputmethod.utils.getMyPreferences
import com.valvonix.typing.easyarabictext.inputmethod.utils.hideKeyboard
import com.valvonix.typing.easyarabictext.inputmethod.utils.setStatusBarGradiant
import com.valvonix.typing.easyarabictext.inputmethod.utils.shareText
import com.valvonix.typing.easyarabictext.inputmethod.utils.showBannerAd
import com.valvonix.typing.easyarabictext.inputmethod.utils.showInterstitialAd
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.Locale

class TextTranslation : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use refers to the views on screen.
     */
    private val binding: ActivityTextTranslationBinding by lazy {
        ActivityTextTranslationBinding.inflate(layoutInflater)
    }

    /**
     * Read from the launching intent with a default of false; when true, back navigation closes
     * the whole task with finishAffinity instead of returning to an earlier screen.
     */
    private var fromSplashKb = false
    private val conversationViewModel by viewModel<ConversationViewModel>()
    /**
     * Both codes are assigned only inside the spinner selection listeners. translateData and the
     * speak button read them, so a spinner must have reported a selection before either of those
     * runs.
     */
    private lateinit var outputCode: String
    private lateinit var inputCode: String
    private lateinit var spinnerLeftName: String
    private lateinit var spinnerRightName: String
    private var spinnerRightPosition = 0
    private var spinnerLeftPosition = 0
    /**
     * Shared speech manager obtained in initialization; the safe calls skip speaking and stopping
     * while it is null.
     */
    private var tts: TextToSpeechManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradiant(this)
        setContentView(binding.root)
        initialization()
        clickListeners()
        showNativeAd()

        // The banner is shown only when the device is online and the remote config banner flag
        // equals 1. In both other cases the ad view and its container are hidden, so no empty ad
        // space remains.
        if (isInternetAvailable(this)){
            if (remoteViewModel.getRemoteConfig(this@TextTranslation).admob_banner_id.value==1){
                showBannerAd(this@TextTranslation,binding.adContainerTranslation,binding.adviewKbTranslation)
            }else{
                binding.adviewKbTranslation.visibility = View.GONE
                binding.adContainerTranslation.visibility = View.GONE
            }

        }else{
            binding.adviewKbTranslation.visibility = View.GONE
            binding.adContainerTranslation.visibility = View.GONE
        }

    }

    private fun initialization() {

        binding.textTranslationToolbar.toolbarText.text = "Text Translation"

        tts=TextToSpeechManager.getInstance()

        fromSplashKb = intent.getBooleanExtra("fromSplashKb",false)

        // Both spinners get adapters and default positions here, so the labels and flags set just
        // below show the default languages rather than an empty selection.
        spinnerInput(binding.translationInputSpinner)
        spinnerOutput(binding.translationOutputSpinner)

        binding.apply {

            selectedInputLanguage.text = binding.translationInputSpinner.selectedItem.toString()
            selectedOutputLanguage.text = binding.translationOutputSpinner.selectedItem.toString()

            // Lets a long translation scroll inside the text view instead of being cut off.
            translatedText.movementMethod = ScrollingMovementMethod()

            // The flag drawable is looked up from the language name; let skips the image update
            // only when the lookup returns null.
            setTranslationFlags(this@TextTranslation, binding.translationInputSpinner.selectedItem.toString())?.let {
                translationInputFlag.setImageResource(
                    it
                )
            }
            setTranslationFlags(this@TextTranslation, binding.translationOutputSpinner.selectedItem.toString())?.let {
                translationOutputFlag.setImageResource(
                    it
                )
            }
        }

    }

    private fun clickListeners() {
        binding.apply {

            translationSwapLng.setOnClickListener {
                // pos keeps the old input position so it survives the first setSelection. For
                // example, input 15 and output 2 become input 2 and output 15.
                val pos = translationInputSpinner.selectedItemPosition
                translationInputSpinner.setSelection(translationOutputSpinner.selectedItemPosition)
                translationOutputSpinner.setSelection(pos)

                // Typed text and the result are cleared because they belonged to the previous
                // language direction.
                textTranslationET.text.clear()
                translatedText.text = ""
                outputCardView.visibility = View.GONE

                // Flags are refreshed at once from the new selections; each spinner listener also
                // sets its flag when it reports the change.
                setTranslationFlags(this@TextTranslation, binding.translationInputSpinner.selectedItem.toString())?.let {
                    translationInputFlag.setImageResource(
                        it
                    )
                }
                setTranslationFlags(this@TextTranslation, binding.translationOutputSpinner.selectedItem.toString())?.let {
                    translationOutputFlag.setImageResource(
                        it
                    )
                }

            }


            textTranslationToolbar.toolbarBack.setOnClickListener {
                if (fromSplashKb){
                    finishAffinity()
                }else{
                    // This calls the base class back handling directly rather than this class's
                    // onBackPressed override, so the speech stop there does not run on this path.
                    // onPause stops speech once the screen is leaving.
                    super.onBackPressed()
                }
            }

            translateBtn.setOnClickListener {

                // Trimming makes whitespace-only input count as empty and keeps surrounding spaces
                // out of the request.
                val text = textTranslationET.text.trim().toString()
                binding.translateBtn.hideKeyboard()

                if (text.isNotEmpty()) {
                    if (isInternetAvailable(this@TextTranslation)) {
                        // The progress bar takes the button's place until the translation callback
                        // restores it, so no second request can be started while one is running.
                        textTranslationProgressBar.visibility = View.VISIBLE
                        translateBtn.visibility = View.GONE
                        translateData(text)
                    } else {
                        showToast(this@TextTranslation, "no internet connection")
                    }
                } else {
                    showToast(this@TextTranslation, "Enter some text")
                }

            }

            // Returns the layout to its state before any translation by showing the large native
            // ad again and hiding the small one. This reverses what the translation callback
            // changes.
            delete.setOnClickListener {
                tts?.stopSpeaking()
                textTranslationET.text.clear()
                translatedText.text = ""
                outputCardView.visibility = View.GONE
                translationNativeAd.root.visibility = View.VISIBLE
                translationSmallNativeAd.root.visibility = View.GONE
            }

            copy.setOnClickListener {
                copyText(this@TextTranslation, translatedText.text.trim().toString())
            }

            share.setOnClickListener {
                shareText(this@TextTranslation, translatedText.text.trim().toString())
            }

            speak.setOnClickListener {
                val text = translatedText.text.trim().toString()
                if(text.isNotEmpty()){
                    // The output code is used because the translated text is in the target
                    // language.
                    tts?.speak(text,outputCode)
                }else{
                    showToast(this@TextTranslation, "no text to speak")
                }
            }
        }
    }

    private fun spinnerInput(leftSpinner: Spinner){

        // Parallel name and code lists are mapped from this one list in the same order, so a
        // spinner position also indexes the matching code.
        val languagesList=SpinnerLanguagesRepository.loadAllLanguages()
        try {
            val leftLanguageName=languagesList.map { it.languageName }
            val leftLanguageCode=languagesList.map { it.languageCode }

            val spinnerLeftAdapter=
                ArrayAdapter<String>(this@TextTranslation,R.layout.spinner_item,leftLanguageName)

            leftSpinner.adapter = spinnerLeftAdapter
            // The default input language is position 15 of the loaded list.
            leftSpinner.setSelection(15)

            leftSpinner.onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {

                    binding.selectedInputLanguage.text=binding.translationInputSpinner.selectedItem.toString()

                    // The same position indexes both lists because both were mapped from
                    // languagesList in order.
                    inputCode=leftLanguageCode[position]
                    spinnerLeftName=leftLanguageName.toString()
                    spinnerLeftPosition = position

                    setTranslationFlags(this@TextTranslation,binding.translationInputSpinner.selectedItem.toString())?.let { binding.translationInputFlag.setImageResource(it) }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

        }catch (exception : Exception){
            exception.printStackTrace()
        }
    }

    /**
     * Mirrors spinnerInput for the target side. It defaults to position 2 and writes outputCode
     * instead of inputCode.
     */
    private fun spinnerOutput(rightSpinner: Spinner){

        val languagesList=SpinnerLanguagesRepository.loadAllLanguages()

        try {
            val rightLanguageName=languagesList.map { it.languageName }
            val rightLanguageCode=languagesList.map { it.languageCode }

            val spinnerRightAdapter=
                ArrayAdapter<String>(this@TextTranslation,R.layout.spinner_item,rightLanguageName)

            rightSpinner.adapter = spinnerRightAdapter
            rightSpinner.setSelection(2)

            rightSpinner.onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {


                    binding.selectedOutputLanguage.text= binding.translationOutputSpinner.selectedItem.toString()

                    outputCode=rightLanguageCode[position]
                    spinnerRightName=rightLanguageName.toString()
                    spinnerRightPosition=position

                    setTranslationFlags(this@TextTranslation, binding.translationOutputSpinner.selectedItem.toString())?.let { binding.translationOutputFlag.setImageResource(it) }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

        }catch (exception : Exception){
        }

    }

    private fun translateData(text :String) {
        // The translation runs as the first block of CoroutineHelper.ioThenMain, with an empty
        // second block. Every screen update happens inside the runTranslation callback, which
        // receives the translated string as data.
        CoroutineHelper.ioThenMain( {
            Translation.runTranslation(text,outputCode,inputCode){data->
                binding.apply {
                    // History records the text that was sent, so an edit made while the request
                    // ran does not pair other text with this translation.
                    val translationHistory = TranslationHistory(text,data,inputCode,outputCode)

                    // The interstitial counter advances once per finished translation, before the
                    // history record is stored.
                    showInterstitial()

                    conversationViewModel.insertHistoryData(translationHistory)

                    // Shows the result and swaps the progress bar back to the button, undoing what
                    // the translate click set.
                    translatedText.text = data
                    outputCardView.visibility = View.VISIBLE
                    textTranslationProgressBar.visibility = View.GONE
                    translateBtn.visibility = View.VISIBLE

                    // While a result is visible the large native ad is hidden and the small one
                    // takes its place.
                    translationNativeAd.root.visibility = View.GONE
                    loadSmallNativeAd()
                }
            }

        },{})
    }
    /**
     * Starts at 1, so the first counted translation raises it to 2 and shows an interstitial, then
     * it resets to 0. After that it runs 1, then 2 with an ad, so every second counted translation
     * shows one.
     */
    private var adCounter = 1

    /**
     * Maps a language name to the drawable with the same name in lowercase, for example "English"
     * to "english". Resources.getIdentifier returns 0 when no such drawable exists, and null is
     * returned only for a null name.
     */
    fun setTranslationFlags(context: Activity, name: String?): Int? {
        // Lowercasing uses the root locale, so drawable lookups do not depend on the device
        // language setting.
        return if(name==null) null else context.resources.getIdentifier(name.lowercase(Locale.ROOT),"drawable",context.packageName)
    }

    /**
     * Speech stops before leaving. With fromSplashKb the whole task is finished instead of
     * returning to the previous screen.
     */
    override fun onBackPressed() {
        tts?.stopSpeaking()
        if (fromSplashKb){
            finishAffinity()
        }else{
            super.onBackPressed()
        }
    }
    override fun onPause() {
        tts?.stopSpeaking()
        super.onPause()
    }

    override fun onStop() {
        // Writes openMainActivity as true to the app preferences on every stop; apply saves it
        // asynchronously, and speech is stopped afterwards.
        val editor = getMyPreferences().edit()
        editor.putBoolean("openMainActivity", true)
        editor.apply()
        tts?.stopSpeaking()
        super.onStop()
    }

    override fun onDestroy() {
        // Only this stop call passes true; the pause, stop and back paths use the call without an
        // argument.
        tts?.stopSpeaking(true)
        super.onDestroy()
    }


    private fun showNativeAd() {
        // The large native ad is requested at start only when the device is online and the native
        // config flag equals 1. Otherwise its card, frame and shimmer views are all hidden.
        if (isInternetAvailable(this)){
            if (remoteViewModel.getRemoteConfig(this@TextTranslation).admob_native_more_id.value==1){
                NativeAdsHelper(this@TextTranslation).setNativeAd(binding.translationNativeAd.adShimmerLayout,binding.translationNativeAd.adFrameLayout, R.layout.large_native_ad,resources.getString(R.string.admob_native_more_id),binding.translationNativeAd.adCardView)
            }else{
                binding.translationNativeAd.adCardView.visibility = View.GONE
                binding.translationNativeAd.adFrameLayout.visibility = View.GONE
                binding.translationNativeAd.adShimmerLayout.visibility = View.GONE
            }

        }else{
            binding.translationNativeAd.adCardView.visibility = View.GONE
            binding.translationNativeAd.adFrameLayout.visibility = View.GONE
            binding.translationNativeAd.adShimmerLayout.visibility = View.GONE
        }
    }

    /**
     * Set after the first small native ad request, so later translations only make the small ad
     * container visible again without requesting another ad.
     */
    private var isAdLoad1stTime = false

    private fun showInterstitial() {
            // The counter advances only when the device is online and the interstitial flag equals
            // 1, so offline or disabled translations do not count toward the next ad.
            if (isInternetAvailable(this)){
                if (remoteViewModel.getRemoteConfig(this).admobInterstitial.value==1){
                    adCounter += 1
                    if (adCounter == 2) {
                        showInterstitialAd(this)
                        adCounter = 0
                    }
                }
        }
    }

    /**
     * Uses the same native ad unit string as the large ad, but with the small layout and the small
     * ad's shimmer, frame and card views.
     */
    private fun loadSmallNativeAd(){

                Timber.d("timber : $isAdLoad1stTime")
                if (isInternetAvailable(this)){
                    if (remoteViewModel.getRemoteConfig(this).admobNativeIndexId.value==1){
                        binding.translationSmallNativeAd.root.visibility = View.VISIBLE
                        binding.translationNativeAd.root.visibility = View.GONE

                        if (!isAdLoad1stTime) {

                            NativeAdsHelper(this).setNativeAd(
                                binding.translationSmallNativeAd.shimmerContainerSmall,
                                binding.translationSmallNativeAd.frameLayoutSmall,
                                R.layout.small_native_ad_layout,
                                resources.getString(R.string.admob_native_more_id),
                                binding.translationSmallNativeAd.cardView
                            )

                            isAdLoad1stTime = true
                        }
                    }

                }

    }

}
