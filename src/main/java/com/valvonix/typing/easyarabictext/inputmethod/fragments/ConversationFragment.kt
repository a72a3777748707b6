/*
 * Runs a voice translation conversation screen: the user picks source and target languages in two
 * spinners, taps the mic to dictate, and the recognized text is translated and stored as a
 * ConversationModel through ConversationViewModel. The stored list is observed as LiveData, ad
 * rows are spliced in at fixed positions, and the result is submitted to ConversationAdapter,
 * whose row callbacks open a result screen, toggle a favorite, delete or speak an item. inputCode
 * and outputCode are written by the spinner listeners and read by the mic flow, so each spinner
 * must report a selection before the mic is used. Interstitial and native ads depend on
 * connectivity, remote-config flags and click counters.
 */
package com.valvonix.typing.easyarabictext.inputmethod.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import arabic.utils.keyboard.helper.isInternetAvailable
import arabic.utils.keyboard.helper.showToast
import arabic.utils.keyboard.mvvm.repository.Translation
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.activities.ConversationResultActivity
import com.valvonix.typing.easyarabictext.inputmethod.adapter.ConversationAdapter
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper
import com.valvonix.typing.easyarabictext.inputmethod.database.model.ConversationModel
import com.valvonix.typing.easyarabictext.inputmethod.databinding.FragmentConversationBinding
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.repository.SpinnerLanguagesRepository
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.viewmodels.ConversationViewModel
import com.valvonix.typing.easyarabictext.inputmethod.remote.RemoteViewModel
import com.valvonix.typing.easyarabictext.inputmethod.utils.CoroutineHelper
import com.valvonix.typing.easyarabictext.inputmethod.utils.EnumClass
import com.valvonix.typing.easyarabictext.inputmethod.utils.TextToSpeechManager
import com.valvonix.typing.easyarabictext.inputmethod.utils.loadSimpleNative
import com.valvonix.typing.easyarabictext.inputmethod.utils.myPreferences
import com.valvonix.typing.easyarabictext.inputmethod.utils.showInterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConversationFragment : Fragment() {
    internal lateinit var binding: FragmentConversationBinding
    /**
     * Set only by the input spinner's listener; reading it before that listener has fired throws,
     * because it is lateinit.
     */
    internal lateinit var inputCode: String
    private var nativeAd: NativeAd? = null
    /**
     * Set only by the output spinner's listener and read when a dictated phrase is translated.
     */
    internal lateinit var outputCode: String
    private var spinnerLeftName: String? = null
    private var spinnerRightName: String? = null
    private var spinnerRightPosition = 0
    private var spinnerLeftPosition = 0
    private var tts: TextToSpeechManager? = null
    private val remoteViewModel: RemoteViewModel by viewModel()
    private var isFav = true
    /**
     * Starts at 1 so that the first call to showInterstitial that passes its checks raises it to 2
     * and shows an ad.
     */
    private var adCounter = 1
    /**
     * Holds the most recent translation returned by the recognizer flow.
     */
    internal var translatedText = ""
    /**
     * Same scheme as adCounter, but counted per opened conversation item.
     */
    private var itemAdCounter = 1
    internal val conversationViewModel: ConversationViewModel by viewModel()
    /**
     * Every row event from the adapter arrives here with the row's model, its position and the
     * kind of action, and is handled in conversationAdapterClick.
     */
    private val conversationAdapter = ConversationAdapter { conversationModel,position,enumclass -> conversationAdapterClick(conversationModel,position,enumclass)  }

    /**
     * Registered as a field initializer because an activity result launcher has to be registered
     * before the fragment reaches the created state.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only the first recognizer candidate is used, which is taken to be the best match.
            val results = result.data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            val searchedText = results!![0]
            // Counts toward an interstitial on each successful dictation, before the translation
            // starts.
            showInterstitial()
            binding.conversationProgressBar.visibility = View.VISIBLE
            // The insert below changes the data observed in loadAllData, so the new row reaches
            // the list through that observer and not by editing the adapter here.
            CoroutineHelper.ioThenMain({
                Translation.runTranslation(searchedText, outputCode, inputCode) {
                    translatedText = it
                    val model = ConversationModel(searchedText,translatedText,inputCode, outputCode,false)
                    conversationViewModel.insertData(model)
                    binding.conversationProgressBar.visibility = View.GONE
                }
            }, {

            })
        }
    }
    private var scroll = true


    @SuppressLint("NewApi")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with attachToRoot set to false because the fragment manager
        // attaches the returned root itself.
        binding = FragmentConversationBinding.inflate(inflater,container, false)
        binding.conversationRV.apply {
            // The list relies on its own size being fixed while the number of rows changes.
            setHasFixedSize(true)
            adapter = conversationAdapter
        }
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinners must be set up before the listeners and data observers can use the language
        // codes.
        initialization()
        clickListeners()
        loadAllData()
        showNativeAd()
        loadNativeAd()
    }

    private fun initialization(){
        // The spinners are configured from a Main-thread coroutine, so their setup runs after
        // onViewCreated has returned.
        CoroutineScope(Dispatchers.Main).launch {
            spinnerInput(binding.spinnerInput)
            spinnerOutput(binding.spinnerOutput)
        }
        tts = TextToSpeechManager.getInstance()
    }


    private fun clickListeners(){
        // Swaps the two selected positions; each spinner's listener then rewrites inputCode and
        // outputCode, so the codes follow the swap without being touched here.
        binding.swapLng.setOnClickListener {
            val inputLng = binding.spinnerInput.selectedItemPosition
            val outputLng = binding.spinnerOutput.selectedItemPosition
            binding.spinnerInput.setSelection(outputLng)
            binding.spinnerOutput.setSelection(inputLng)
        }

        binding.conversationMic.setOnClickListener {
            // Speech input needs a connection; without one, only a toast is shown and no
            // recognizer is launched.
            if (context != null && context?.let { isInternetAvailable(it) } == true){
                promptSpeechInput(inputCode)
            }else{
                context?.let { showToast(it, "No internet connection") }
            }
        }
    }



    private fun spinnerInput(leftSpinner : Spinner) {
        // The name and code lists are built from the same list in the same order, so a spinner
        // position indexes the matching code in both.
        val languageList = SpinnerLanguagesRepository.loadAllLanguages()
        try {
            val spinnerList = languageList.map { it.languageName }
            val languageCode = languageList.map { it.languageCode }
            // With no attached context the adapter is null and the spinner stays empty.
            val adapter = context?.let { ArrayAdapter(it, R.layout.spinner_item,spinnerList) }
            leftSpinner.adapter = adapter
            // The default selection is applied before the listener is attached; the spinner
            // reports it on its next layout, so the listener below still receives it and sets
            // inputCode.
            leftSpinner.setSelection(15)
            leftSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    pos: Int,
                    id: Long
                ) {
                    inputCode = languageCode[pos]
                    spinnerLeftName = spinnerList.toString()
                    spinnerLeftPosition = pos
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun spinnerOutput(rightSpinner : Spinner) {
        val languageList = SpinnerLanguagesRepository.loadAllLanguages()
        try {
            val spinnerList = languageList.map { it.languageName }
            val languageCode = languageList.map { it.languageCode }

            val adapter =
                context?.let { ArrayAdapter(it, R.layout.spinner_item,spinnerList) }
            rightSpinner.adapter = adapter
            // Default target position; like the input spinner, the listener attached after it
            // receives this selection and sets outputCode.
            rightSpinner.setSelection(2)
            rightSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    pos: Int,
                    id: Long
                ) {
                    outputCode = languageCode[pos]
                    spinnerRightName = spinnerList.toString()
                    spinnerRightPosition = pos
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }catch (e:Exception){

        }
    }

    /**
     * Builds a free-form recognizer request in the chosen source language and starts it through
     * resultLauncher, whose callback handles the outcome.
     */
    private fun promptSpeechInput(inputcode:String) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputcode)
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        }

        try {
            resultLauncher.launch(intent)
        } catch (a: Exception) {
            Toast.makeText(context, R.string.speech_prompt, Toast.LENGTH_SHORT).show()
        }
    }

    private fun loadAllData() {
        // Whether ad rows are inserted is decided once, at call time; later list emissions reuse
        // this value even if connectivity or the remote flag changes.
        var isLoadAd = false
        if (context != null){
            if (context?.let { isInternetAvailable(it) } == true){
                if (remoteViewModel.getRemoteConfig(requireContext()).admob_native_conversation_id.value == 1){
                    isLoadAd = true
                }
            }
        }

        // The observer is registered only once the fragment is resumed, and it is bound to the
        // view's lifecycle so it stops with the view.
        lifecycleScope.launchWhenResumed {
            conversationViewModel.getAllChatData().observe(viewLifecycleOwner){ list ->
                var newList : MutableList<ConversationModel> = list.toMutableList()
                // A one-item list gets its ad at index 1 here because insertAds only adds an ad
                // before the second item, so it would add none for a single item.
                if (newList.size < 2 && newList.isNotEmpty() && isLoadAd){
                    newList.add(1, ConversationModel(isAdd = true))
                }else if (isLoadAd){
                    // For an empty list insertAds returns an empty list, so no ad appears without
                    // conversation rows.
                    newList = insertAds(newList)
                }
                conversationAdapter.submitList(newList)
                // Favorite and delete clear scroll so that editing a row does not jump to the end;
                // every other emission scrolls to the newest item.
                if (scroll){
                    binding.conversationRV.smoothScrollToPosition(conversationAdapter.itemCount)
                }
                scroll = true
                // The screen-level native ad is shown only in the empty state; once rows exist,
                // ads appear inside the list instead.
                if (newList.isEmpty()) {
                    binding.emptyConversationIcon.visibility = View.VISIBLE
                    binding.emptyConversationText.visibility = View.VISIBLE
                    binding.conversationRV.visibility = View.GONE
                    binding.conversationFragmentNativeAd.root.visibility = View.VISIBLE
                } else {
                    binding.emptyConversationIcon.visibility = View.GONE
                    binding.emptyConversationText.visibility = View.GONE
                    binding.conversationRV.visibility = View.VISIBLE
                    binding.conversationFragmentNativeAd.root.visibility = View.GONE
                }
            }
        }
    }


    override fun onPause() {
        // Speech is cut off whenever the screen is no longer in the foreground.
        tts?.stopSpeaking()
        super.onPause()
    }

    override fun onStop() {
        // Records a flag in the app preferences each time the fragment stops.
        context?.myPreferences?.edit {
            this.putBoolean("openMainActivity",true)
        }
        tts?.stopSpeaking()
        super.onStop()
    }

    override fun onDestroy() {
        tts?.stopSpeaking(true)
        super.onDestroy()
    }

    private fun conversationAdapterClick(conversationModel: ConversationModel,position: Int,enumClass: EnumClass){
        when(enumClass){
            EnumClass.ITEMCLICK -> {
                val intent = Intent(context,ConversationResultActivity::class.java)
                intent.putExtra("input",conversationModel.inputText)
                intent.putExtra("output",conversationModel.outPutText)
                intent.putExtra("outputLngCode",conversationModel.outPutLngCode)
                intent.putExtra("activityName","Conversation")
                startActivity(intent)
                // Counts from 1, so the first opened item shows an interstitial and after that
                // every second one does.
                itemAdCounter += 1
                if (itemAdCounter == 2) {
                    showInterstitial()
                    itemAdCounter = 0
                }
            }
            EnumClass.FAVORITE -> {
                scroll = false
                // Toggles the stored favorite flag by id on an IO coroutine; a row with no id is
                // left unchanged, and the list refreshes through the observer.
                CoroutineScope(Dispatchers.IO).launch {
                    if (conversationModel.isFavorite) {
                        conversationModel.id?.let { conversationViewModel.updateFavoriteItem(it, false) }
                    }else{
                        conversationModel.id?.let { conversationViewModel.updateFavoriteItem(it, true) }
                    }
                }
            }
            EnumClass.DELETE -> {
                scroll = false
                // Speech is stopped first, since the row being deleted may be the one being read
                // aloud.
                tts?.stopSpeaking()
                CoroutineScope(Dispatchers.IO).launch {
                    conversationViewModel.deleteItem(conversationModel)
                }.invokeOnCompletion {
                    CoroutineScope(Dispatchers.Main).launch {
                        context?.let { showToast(it, "Item deleted") }
                    }
                }
            }
            // Reads the translated text aloud using the language code stored with the row.
            EnumClass.SPEAK -> tts?.speak(conversationModel.outPutText, conversationModel.outPutLngCode)
            else -> {}
        }
    }


    /**
     * Fills the screen-level native ad slot when online and the remote flag is 1; otherwise its
     * container is hidden. This slot is visible only when the list is empty.
     */
    private fun showNativeAd() {
        if (context != null && context?.let { isInternetAvailable(it) } == true) {
            if (remoteViewModel.getRemoteConfig(requireContext()).admobNativeIndexId.value == 1) {
                // If the context has gone by this point, the method returns without loading an ad.
                NativeAdsHelper(context ?: return).setNativeAd(
                    binding.conversationFragmentNativeAd.adShimmerLayout,
                    binding.conversationFragmentNativeAd.adFrameLayout,
                    R.layout.large_native_ad,
                    resources.getString(R.string.admob_native_conversation_id),
                    binding.conversationFragmentNativeAd.adCardView
                )
            } else {
                binding.conversationFragmentNativeAd.adContainer.visibility = View.GONE
            }
        } else {
            binding.conversationFragmentNativeAd.adContainer.visibility = View.GONE

        }
    }

    /**
     * An interstitial is shown on every second call that passes the connectivity and remote-config
     * checks; calls that fail the checks do not advance the counter.
     */
    private fun showInterstitial() {
        if (context != null && context?.let { isInternetAvailable(it) } == true) {
            if (remoteViewModel.getRemoteConfig(requireContext()).admobInterstitial.value == 1) {
                adCounter += 1
                if (adCounter == 2) {
                    activity?.let { showInterstitialAd(it) }
                    adCounter = 0
                }
            }
        }
    }

    /**
     * Loads the ad used by the in-list ad rows, under the same remote flag that decides in
     * loadAllData whether those rows are inserted.
     */
    private fun loadNativeAd() {
        if (context != null && context?.let { isInternetAvailable(it) } == true) {
            if (remoteViewModel.getRemoteConfig(requireContext()).admob_native_conversation_id.value == 1) {
                activity?.let {
                    loadSimpleNative(it, resources.getString(R.string.admob_native_conversation_id)) { ad ->
                        nativeAd = ad
                        // Passes the loaded ad to the adapter, which is then able to bind it into
                        // its ad rows.
                        conversationAdapter.sendNativeAd(ad)
                        // The ad rows already in the list are bound again to show the ad; the
                        // spinners keep the user's languages.
                        conversationAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Adds an ad before an item whenever the result already holds 1, 4 or 8 entries. With items A
     * to H this gives A, ad, B, C, ad, D, E, F, ad, G, H: ads at indices 1, 4 and 8, and never
     * more than three.
     */
    private fun insertAds(list: MutableList<ConversationModel>): MutableList<ConversationModel> {
        // A single ad model instance is reused for every ad slot in the list.
        val adModel = ConversationModel(isAdd = true)
        val newList = arrayListOf<ConversationModel>()
        for (item in list) {
            if (newList.size == 1 || newList.size == 4 || newList.size == 8) {
                newList.add(adModel)
            }
            newList.add(item)
        }
        return newList
    }

}
