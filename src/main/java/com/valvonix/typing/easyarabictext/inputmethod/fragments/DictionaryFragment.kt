/*
 * Runs a dictionary lookup screen in which the user picks English or Arabic, types or speaks a
 * word, and searches. English text goes straight to DictionaryViewModel; Arabic text first goes
 * through Translation, and the translated result is then searched. Results come back through the
 * searchedText LiveData and are shown as horizontally snapping pages in dataRv, with a chip row in
 * recyclerViewAttributes that is kept in step by the scroll listener and the chip callbacks.
 * Native and interstitial ads appear only when the device is online and the remote config flag
 * equals 1. onCreateView builds the adapters, the observer and the spinner before onViewCreated
 * wires the click listeners and the ads.
 */
package com.valvonix.typing.easyarabictext.inputmethod.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import arabic.utils.keyboard.helper.isInternetAvailable
import arabic.utils.keyboard.helper.showToast
import arabic.utils.keyboard.ime.core.Preferences
import arabic.utils.keyboard.mvvm.repository.Translation
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper
import com.valvonix.typing.easyarabictext.inputmethod.databinding.FragmentDictionaryBinding
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.adapter.DictionaryAdapter
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.adapter.PartOfSpeechAdapter
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.constant.changePosition
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.interfaces.AttributesInterface
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.model.DictionaryMainModel
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.viewmodels.DictionaryViewModel
import com.valvonix.typing.easyarabictext.inputmethod.remote.RemoteViewModel
import com.valvonix.typing.easyarabictext.inputmethod.utils.CoroutineHelper
import com.valvonix.typing.easyarabictext.inputmethod.utils.copyText
import com.valvonix.typing.easyarabictext.inputmethod.utils.getMyPreferences
import com.valvonix.typing.easyarabictext.inputmethod.utils.hideKeyboard
import com.valvonix.typing.easyarabictext.inputmethod.utils.removeSpace
import com.valvonix.typing.easyarabictext.inputmethod.utils.shareText
import com.valvonix.typing.easyarabictext.inputmethod.utils.showInterstitialAd
import com.valvonix.typing.easyarabictext.inputmethod.utils.TextToSpeechManager
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Passes itself as the callback object to both DictionaryAdapter and PartOfSpeechAdapter, so the
 * page clicks and the chip clicks all come back to the override methods below.
 */
class DictionaryFragment : Fragment(), DictionaryAdapter.OnDictionaryClickListener, changePosition,
    AttributesInterface {

    /**
     * Assigned in onCreateView; every other method and the speech result callback read it, so none
     * of them may run before the view is created.
     */
    private lateinit var binding: FragmentDictionaryBinding
    private var dictionaryAdapter: DictionaryAdapter? = null
    private var partOfSpeechAdapter: PartOfSpeechAdapter? = null
    /**
     * Index of the page the chip row last highlighted. It starts at 0, so settling on the first
     * page causes no chip refresh.
     */
    private var oldScrollPosition: Int = 0
    /**
     * Cleared whenever a drag or settle starts and set once an idle state has updated the chips,
     * so each gesture triggers at most one chip refresh.
     */
    private var actionExecuted = false
    private var tts: TextToSpeechManager? = null
    /**
     * Resolved through Koin; each ad decision reads getRemoteConfig again instead of caching the
     * flag in a field.
     */
    private val remoteViewModel: RemoteViewModel by viewModel()
    /**
     * Becomes true once a small native ad has been requested, and showSmallNativeAd then skips any
     * later request even though the observer calls it after every result.
     */
    private var isAdLoad1stTime: Boolean = false
    /**
     * The spinner listener maps by position, so index 0 must stay English and index 1 Arabic.
     */
    private var languages = arrayListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentDictionaryBinding.inflate(inflater, container, false)
        // Runs before itemSelectedListeners so the spinner already has its adapter when its
        // listener is set.
        initialization()
        itemSelectedListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListeners()
        showNativeAd()
        showSmallNativeAd()
    }

    private fun initialization() {
        languages.add("English")
        languages.add("Arabic")
        tts = TextToSpeechManager.getInstance()


        // With no context the adapter is null, and the spinner is given a null adapter.
        val dictionarySpinnerAdapter = context?.let {
            ArrayAdapter(
                it,
                R.layout.spinner_layout,
                languages
            )
        }


        dictionarySpinnerAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.dictionarySpinner.adapter = dictionarySpinnerAdapter

        // searchedText carries either a list of entries or some other value that is shown as a
        // message.
        dictionaryViewModel.searchedText.observe(viewLifecycleOwner) {

            // LiveData delivers from STARTED onward, so a result that arrives while an
            // interstitial covers the screen is shown when the user returns.
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                if (it == null || it is List<*>) {
                    // The cast is unchecked; the elements are assumed to be DictionaryMainModel,
                    // and updateUI reads only the first one.
                    updateUI(it as List<DictionaryMainModel?>)
                    showSmallNativeAd()
                } else {
                    // A non-list value ends the search: the progress bar is hidden and the search
                    // button comes back so the user can retry, and the value's string form is
                    // shown as a toast.
                    binding.dictionaryProgressbar.visibility = View.GONE
                    binding.dictionarySearch.visibility = View.VISIBLE
                    context?.let { c -> showToast(c, "" + it) }
                }
            }

        }

        // PagerSnapHelper makes dataRv settle on one whole page, so findFirstVisibleItemPosition
        // at idle is the page being shown.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.dataRv)

        dictionaryAdapter = context?.let { DictionaryAdapter(it, this) }
        binding.dataRv.layoutManager = LinearLayoutManager(
            binding.dataRv.context, LinearLayoutManager.HORIZONTAL, false
        )
        binding.dataRv.adapter = dictionaryAdapter

        // The chip adapter gets the same callback object; dotsRv gets a layout manager but no
        // adapter here, and updateUI hides it.
        partOfSpeechAdapter = context?.let { PartOfSpeechAdapter(0, it, this) }
        binding.dotsRv.layoutManager = LinearLayoutManager(
            binding.dotsRv.context, LinearLayoutManager.HORIZONTAL, false
        )

        binding.recyclerViewAttributes.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewAttributes.adapter = partOfSpeechAdapter


        // Computed once during setup and captured by the TextWatcher below, so a later change in
        // connectivity or remote config does not change whether editing re-shows the large ad.
        var isLoadAd = false
        if (context?.let { isInternetAvailable(it) } == true) {
            if (remoteViewModel.getRemoteConfig(requireContext()).admob_native_dictionary_id.value == 1)
                isLoadAd = true
        }


        binding.dataRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Any movement stops speech, so audio from the previous page does not keep playing
                // over the new one.
                tts?.stopSpeaking()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> actionExecuted = false

                    RecyclerView.SCROLL_STATE_SETTLING -> actionExecuted = false

                    // Example: the user swipes from page 0 to page 2. At idle the position is 2,
                    // which differs from oldScrollPosition 0, and actionExecuted is false, so the
                    // chip index becomes 2 and oldScrollPosition becomes 2. A second idle without
                    // a new drag is ignored.
                    RecyclerView.SCROLL_STATE_IDLE -> {

                        val position =
                            (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()

                        position?.let {
                            if (it != RecyclerView.NO_POSITION) {
                                if (it != oldScrollPosition && actionExecuted.not()) {
                                    actionExecuted = true
                                    oldScrollPosition = it
                                    partOfSpeechAdapter?.row_index = it
                                    partOfSpeechAdapter?.notifyDataSetChanged()
                                }
                            }
                        }

                    }
                }

            }
        })


        // Any edit, including setText from the speech result, resets the screen to its empty
        // state. The results and chips are hidden, the empty icon and text appear, the large ad is
        // shown if enabled, and the small ad is hidden.
        binding.dictionaryET.addTextChangedListener(object : TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.dataRv.visibility = View.GONE
                binding.recyclerViewAttributes.visibility = View.GONE
                binding.dictionaryProgressbar.visibility = View.GONE
                binding.dictionarySearch.visibility = View.VISIBLE
                binding.emptyDictionaryIcon.visibility = View.VISIBLE
                binding.emptyDictionaryText.visibility = View.VISIBLE
                if (isLoadAd)
                    binding.dictionaryFragmentNativeAd.root.visibility = View.VISIBLE
                binding.dictionarySmallFragmentNativeAd.root.visibility = View.GONE
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                context?.removeSpace(binding.dictionaryET)
            }

        })

    }

    /**
     * Wires the mic, the search button and the keyboard action. The two search paths share the
     * same language branching.
     */
    private fun clickListeners() {

        binding.dictionaryMic.setOnClickListener {
            // Any selection other than "English" requests Arabic recognition.
            if (selectedLanguage == "English") {
                promptSpeechInput("en")
            } else {
                promptSpeechInput("ar")
            }

        }

        binding.dictionarySearch.setOnClickListener {
            // The text is trimmed, so input made only of spaces counts as empty and produces the
            // prompt toast in the selected language.
            val text = binding.dictionaryET.text.trim().toString()
            binding.dictionaryET.hideKeyboard()
            context?.let { ctx ->
                if (isInternetAvailable(ctx)) {
                    // English text is searched directly. Arabic text is translated first, and the
                    // search starts inside the translation callback. On this button, only the
                    // English path advances the interstitial counter.
                    if (selectedLanguage == "English") {
                        if (text.isNotEmpty()) {

                            dictionaryViewModel.setTextToSearch(text)
                            // The progress bar stays visible and the search button stays hidden
                            // until the observer receives a value.
                            binding.dictionaryProgressbar.visibility = View.VISIBLE
                            binding.dictionarySearch.visibility = View.GONE
                            showInterstitial()
                        } else showToast(ctx, "please enter a word")
                    } else {
                        if (text.isNotEmpty()) {
                            translateIntoEnglish()
                            binding.dictionaryProgressbar.visibility = View.VISIBLE
                            binding.dictionarySearch.visibility = View.GONE
                        } else showToast(ctx, "الرجاء إدخال كلمة")
                    }

                } else showToast(ctx, "no internet connection")
            }
        }


        //To press ENTER from Keypad.
        binding.dictionaryET.setOnEditorActionListener { v, actionId, _ ->
            var handled = false
            // IME_NULL covers a hardware Enter key as well as the keyboard's search action.
            // Returning true for these actions consumes the event, and unlike the button this path
            // never counts toward an interstitial.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                binding.dictionaryET.hideKeyboard()
                v.context?.let { ctx ->
                    if (isInternetAvailable(ctx)) {
                        if (selectedLanguage == "English") {
                            if (v.text.isNotEmpty()) {
                                dictionaryViewModel.setTextToSearch(binding.dictionaryET.text.trim().toString())
                                binding.dictionaryProgressbar.visibility = View.VISIBLE
                                binding.dictionarySearch.visibility = View.GONE
                            } else showToast(ctx, "please enter a word")
                        } else {
                            if (v.text.isNotEmpty()) {
                                translateIntoEnglish()
                                binding.dictionaryProgressbar.visibility = View.VISIBLE
                                binding.dictionarySearch.visibility = View.GONE
                            } else showToast(ctx, "الرجاء إدخال كلمة")
                        }
                    } else showToast(ctx, "no internet connection")
                }
                handled = true
            }
            handled
        }
        binding.dictionaryET.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }


            override fun afterTextChanged(s: Editable) {

            }
        })


    }


    /**
     * Builds a free-form recognition request in the given language with the prompt text, and
     * starts it through resultLauncher. If launching throws, for example because no app handles
     * recognition, a toast shows the prompt string.
     */
    private fun promptSpeechInput(inputcode: String) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            inputcode
        )
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(
            R.string.speech_prompt
        ))
        try {
            resultLauncher.launch(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(context,
                R.string.speech_prompt,
                Toast.LENGTH_SHORT).show()
        }
    }

    // Puts the first recognized word from speech input into the search field
    private var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On RESULT_OK both the intent data and the result list are assumed non-null, and
                // the first alternative is used.
                val results = result.data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                val text = results!![0]
                // A speech result also advances the interstitial counter, which it shares with the
                // English search button.
                showInterstitial()
                // Example: the recognized phrase "good morning" puts only "good" in the field.
                // Through the first TextWatcher this also resets the screen, and the user must
                // still press search.
                binding.dictionaryET.setText(text.split(" ")[0])
            }
        }


    /**
     * Reads the tapped heading aloud through the shared TextToSpeechManager instance.
     */
    override fun onDictionaryHeadingClick(text: String) {
        tts?.speak(text)
    }

    override fun onDictionaryCopyClick(text: String) {
        context?.let {
            copyText(it, text)
        }
    }

    override fun onDictionaryShareClick(text: String) {
        context?.let {
            shareText(it, text)
        }
    }

    /**
     * Jumps the pages to pos without updating oldScrollPosition, unlike onAttributeClick.
     */
    override fun selectedPosition(pos: Int) {
        binding.dataRv.scrollToPosition(pos)
    }

    override fun onAttributeClick(position: Int, item: String?) {
        // The chip already marks this page, so the idle check must count it as handled.
        oldScrollPosition = position
        binding.dataRv.scrollToPosition(position)
    }

    /**
     * Both adapters receive the same filtered meanings list, so page i and chip i always refer to
     * the same meaning. If the first entry or its meanings are null, both lists become null.
     */
    private fun updateUI(entries: List<DictionaryMainModel?>) {


        // Recomputed for each result, so the small ad container follows the current connectivity
        // and remote flag.
        var isLoadAd = false
        if (context?.let { isInternetAvailable(it) } == true) {
            if (remoteViewModel.getRemoteConfig(requireContext()).admob_native_dictionary_id.value == 1)
                isLoadAd = true
        }


        binding.dataRv.visibility = View.VISIBLE
        binding.recyclerViewAttributes.visibility = View.VISIBLE
        binding.dictionaryProgressbar.visibility = View.GONE
        binding.dictionarySearch.visibility = View.VISIBLE
        binding.emptyDictionaryIcon.visibility = View.GONE
        binding.emptyDictionaryText.visibility = View.GONE
        binding.dictionaryFragmentNativeAd.root.visibility = View.GONE
        if (isLoadAd)
            binding.dictionarySmallFragmentNativeAd.root.visibility = View.VISIBLE
        binding.dotsRv.visibility = View.GONE
        // Only the first entry is displayed; any further entries in the list are ignored.
        dictionaryAdapter?.datalist = entries[0]?.meanings?.filterNotNull()
        partOfSpeechAdapter?.datalist = entries[0]?.meanings?.filterNotNull()
    }

    /**
     * Sends the untrimmed field text to Translation on the IO side, and the callback feeds the
     * translated text into the same search the English path uses. The main-thread block is empty,
     * so the visible state changes only when the observer fires.
     */
    private fun translateIntoEnglish() {
        CoroutineHelper.ioThenMain({
            Translation.runTranslation(binding.dictionaryET.text.toString(), "en", "ar-SA") {
                dictionaryViewModel.setTextToSearch(it)
            }
        }, {

        })
    }

    /**
     * Speech stops and the keyboard is hidden whenever the screen loses focus.
     */
    override fun onPause() {
        tts?.stopSpeaking()
        super.onPause()
        binding.dictionaryET.hideKeyboard()
    }

    /**
     * Every stop writes openMainActivity = true; apply saves it asynchronously.
     */
    override fun onStop() {
        context?.let {
            val editor = it.getMyPreferences().edit()
            editor.putBoolean("openMainActivity", true)
            editor.apply()
        }
        tts?.stopSpeaking()
        super.onStop()
    }

    override fun onDestroy() {
        // The only call that passes true, made when the fragment itself is destroyed.
        tts?.stopSpeaking(true)
        super.onDestroy()
    }


    /**
     * Runs on each onViewCreated and shows the large ad only when the device is online and the
     * remote flag equals 1; otherwise its container is hidden.
     */
    private fun showNativeAd() {
        if (context?.let { isInternetAvailable(it) } == true) {
            if (remoteViewModel.getRemoteConfig(requireContext()).admob_native_dictionary_id.value == 1) {
                // If the context has gone, the method returns without changing the container's
                // visibility.
                val ctx = context ?: return
                binding.dictionaryFragmentNativeAd.adContainer.visibility = View.VISIBLE
                NativeAdsHelper(ctx).setNativeAd(
                    binding.dictionaryFragmentNativeAd.adShimmerLayout,
                    binding.dictionaryFragmentNativeAd.adFrameLayout,
                    R.layout.large_native_ad,
                    resources.getString(R.string.admob_native_dictionary_id),
                    binding.dictionaryFragmentNativeAd.adCardView
                )
            } else {
                binding.dictionaryFragmentNativeAd.adContainer.visibility = View.GONE
            }
        } else {
            binding.dictionaryFragmentNativeAd.adContainer.visibility = View.GONE
        }
    }


    /**
     * Starts at 1, so the first qualifying call raises it to 2, shows an ad and resets it to 0.
     * After that an ad shows on every second call: calls 1, 3, 5 and so on. Calls made while
     * offline or with the flag off do not count.
     */
    private var adCounter = 1
    private fun showInterstitial() {
        if (context?.let { isInternetAvailable(it) } == true) {
            if (remoteViewModel.getRemoteConfig(requireContext()).admobInterstitial.value == 1) {
                adCounter++
                if (adCounter == 2) {
                    activity?.let { act -> showInterstitialAd(act) }

                    adCounter = 0
                }

            }
        }
    }

    //// load a single native ad

    private fun showSmallNativeAd() {
        // When offline or disabled, the container is hidden and the flag stays false, so a later
        // call from the observer tries again.
        if (!isAdLoad1stTime) {

            if (context?.let { isInternetAvailable(it) } == true) {
                if (remoteViewModel.getRemoteConfig(requireContext()).admob_native_dictionary_id.value == 1) {
                    val ctx = context ?: return
                    NativeAdsHelper(ctx).setNativeAd(
                        binding.dictionarySmallFragmentNativeAd.shimmerContainerSmall,
                        binding.dictionarySmallFragmentNativeAd.frameLayoutSmall,
                        R.layout.small_native_ad_layout,
                        resources.getString(R.string.admob_native_dictionary_id),
                        binding.dictionarySmallFragmentNativeAd.cardView
                    )
                    isAdLoad1stTime = true
                } else {
                    binding.dictionarySmallFragmentNativeAd.adContainer.visibility = View.GONE
                }
            } else {
                binding.dictionarySmallFragmentNativeAd.adContainer.visibility = View.GONE
            }
        }
    }

    private fun itemSelectedListeners() {

        // Selection sets the shared selectedLanguage and the flag image. Any exception thrown
        // inside is swallowed.
        binding.dictionarySpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    try {

                        // This value is overwritten right away: position 0 means English and any
                        // other position means Arabic.
                        selectedLanguage = parent?.getItemAtPosition(position).toString()
                        if (position == 0) {
                            selectedLanguage = "English"
                            binding.dictionaryFlag.setImageResource(R.drawable.english)
                        } else {
                            selectedLanguage = "Arabic"
                            binding.dictionaryFlag.setImageResource(R.drawable.arabic)
                        }


                    } catch (e: Exception) {
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    //Another interface callback
                }
            }


    }

    companion object {
        /**
         * Kept in the companion object, so the value is shared by every instance and survives
         * re-creation of the view. It starts as English to match spinner position 0.
         */
        var selectedLanguage: String = "English"
    }

    val pref: Preferences
        get() = Preferences.default()

    /**
     * Resolved lazily through Koin; its first access is the searchedText observer in
     * initialization.
     */
    internal val dictionaryViewModel: DictionaryViewModel by viewModel()

}
