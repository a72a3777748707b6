/*
 * Guides the user through enabling and then selecting this app's keyboard, in three steps driven
 * by settingBtnState. onResume reads the system state through checkKeyboardState, and setData
 * redraws the step dots, icon and instructions to match. While the screen exists, a broadcast
 * receiver for input-method changes updates the same state and redraws it at once. The receiver is
 * registered in initialization from onCreate and unregistered in onDestroy, so those two calls
 * must stay paired. Native and banner ads load only when the device is online and the matching
 * remote config flag equals 1.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import arabic.utils.keyboard.helper.isInternetAvailable
import arabic.utils.keyboard.util.checkIfImeIsEnabled
import arabic.utils.keyboard.util.checkIfImeIsSelected
import com.valvonix.typing.easyarabictext.inputmethod.ads.InterstitialAdUpdated
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper
import com.valvonix.typing.easyarabictext.inputmethod.databinding.ActivityMainBinding
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.utils.checkKeyboard
import com.valvonix.typing.easyarabictext.inputmethod.utils.setStatusBarGradiant
import com.valvonix.typing.easyarabictext.inputmethod.utils.showBannerAd
import com.valvonix.typing.easyarabictext.inputmethod.utils.showInterstitialAd

class EnableKeyboardActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which is setContentView in onCreate; every later view
     * lookup goes through this same instance.
     */
    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Step code: 1 means the keyboard is not enabled, 2 means enabled but not selected, 3 means
     * enabled and selected. setData and the main button read it; checkKeyboardState, the receiver
     * and the polling handler write it.
     */
    private var settingBtnState = 1

    /**
     * Both flags come from intent extras in initialization and default to false when the extra is
     * absent.
     */
    private var fromSplashScreen = false
    private var fromThemes = false
    private lateinit var mImm: InputMethodManager
    private lateinit var mReceiver: InputMethodChangeReceiver


    companion object {

        private const val MSG_POLLING_IME_SETTINGS = 0
        /**
         * In milliseconds, so the polling handler checks up to five times per second.
         */
        private const val IME_SETTINGS_POLLING_INTERVAL: Long = 200
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setStatusBarGradiant(this)
        setContentView(binding.root)
        initialization()
        clickListeners()

        // When offline or the flag is not 1, both the container and the shimmer are hidden, so no
        // empty placeholder takes up space.
        if (isInternetAvailable(this)) {
            if (remoteViewModel.getRemoteConfig(this).admobNativeIndexId.value == 1)
                showNativeAd()
            else{
                binding.enableKeyboardNativeAd.adContainer.visibility = View.GONE
                binding.enableKeyboardNativeAd.adShimmerLayout.visibility= View.GONE
            }
        }
        else{
            binding.enableKeyboardNativeAd.adContainer.visibility = View.GONE
            binding.enableKeyboardNativeAd.adShimmerLayout.visibility= View.GONE
        }

        if (isInternetAvailable(this)) {
            if (remoteViewModel.getRemoteConfig(this).admob_banner_id.value == 1)
                showBannerAd(this,binding.adContainerSetting,binding.adviewSetting)
            else
                binding.adContainerSetting.visibility= View.GONE
        }
        else
            binding.adContainerSetting.visibility= View.GONE

    }



    private fun initialization() {

        binding.enableKbToolbar.toolbarText.text = "Keyboard setting"

        fromSplashScreen = intent.getBooleanExtra("fromSplashScreen", false)
        fromThemes = intent.getBooleanExtra("fromThemes", false)

        // Opened from the splash screen, the toolbar back arrow is hidden; the system back key
        // goes through onBackPressed instead.
        if (fromSplashScreen)
            binding.enableKbToolbar.toolbarBack.visibility = View.GONE
        else
            binding.enableKbToolbar.toolbarBack.visibility = View.VISIBLE

        mImm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        mReceiver = InputMethodChangeReceiver()
        val filter = IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        // This registration is undone in onDestroy.
        registerReceiver(mReceiver, filter)
    }

    private fun clickListeners() {

        binding.apply {

            btn.setOnClickListener {

                // Step 1 opens the system settings list, step 2 calls checkKeyboard, and any other
                // value moves on to the next screen. This activity is not finished, so it stays on
                // the back stack.
                when (settingBtnState) {

                    1 -> enableKeyBoard()
                    2 -> checkKeyboard(this@EnableKeyboardActivity)

                    else -> {
                        // The interstitial is requested after the next screen starts, and only
                        // when online with the flag at 1. The themes path and the main path use
                        // different ad helpers.
                        if(fromThemes) {
                            startActivity(Intent(this@EnableKeyboardActivity, ThemesActivity::class.java))
                            if (isInternetAvailable(this@EnableKeyboardActivity)) {
                                if (remoteViewModel.getRemoteConfig(this@EnableKeyboardActivity).admobInterstitial.value == 1)
                                    showInterstitialAd(this@EnableKeyboardActivity)
                            }
                        }

                        else {
                            startActivity(Intent(this@EnableKeyboardActivity, MainActivity::class.java))
                            if(isInternetAvailable(this@EnableKeyboardActivity)) {
                                if (remoteViewModel.getRemoteConfig(this@EnableKeyboardActivity).admobInterstitial.value == 1)
                                    InterstitialAdUpdated.getInstance().showInterstitialAdNew(this@EnableKeyboardActivity)
                            }
                        }
                    }
                }
            }

            enableKbToolbar.toolbarBack.setOnClickListener {

                // The non-splash branch calls super.onBackPressed directly, so it skips this
                // class's onBackPressed override.
                if (fromSplashScreen) {
                    if (checkIfImeIsSelected(this@EnableKeyboardActivity))
                        startActivity(Intent(this@EnableKeyboardActivity, MainActivity::class.java))
                    else
                        finishAffinity()
                }
                else
                    super.onBackPressed()
            }
        }
    }

    private fun setData() {

        // Each known state picks one step view; any other value leaves the screen as it was.
        when (settingBtnState) {
            1 -> step1()
            2 -> step2()
            3 -> step3()
        }
    }

    /**
     * Each step view highlights exactly one of the three dots and swaps the icon and the two
     * instruction texts.
     */
    private fun step1() {

        binding.btn.text = "Setting"
        binding.dot1.setImageResource(R.drawable.selected_rectangle)
        binding.dot2.setImageResource(R.drawable.unselected_rectangle)
        binding.dot3.setImageResource(R.drawable.unselected_rectangle)
        binding.keyboardIcon.setImageResource(R.drawable.setting_keyboard)
        binding.instructionEng.text = resources.getString(R.string.setting)
        binding.instructionArabic.text = resources.getString(R.string.settings)
    }

    private fun step2() {

        binding.btn.text = "Enable"
        binding.dot1.setImageResource(R.drawable.unselected_rectangle)
        binding.dot2.setImageResource(R.drawable.selected_rectangle)
        binding.dot3.setImageResource(R.drawable.unselected_rectangle)
        binding.keyboardIcon.setImageResource(R.drawable.enable_keyboard)
        binding.instructionEng.text = resources.getString(R.string.enable)
        binding.instructionArabic.text = resources.getString(R.string.enables)
    }

    private fun step3() {

        binding.btn.text = "Done"
        binding.dot1.setImageResource(R.drawable.unselected_rectangle)
        binding.dot2.setImageResource(R.drawable.unselected_rectangle)
        binding.dot3.setImageResource(R.drawable.selected_rectangle)
        binding.keyboardIcon.setImageResource(R.drawable.disable_keyboard)
        binding.instructionEng.text = resources.getString(R.string.disable)
        binding.instructionArabic.text = resources.getString(R.string.disables)
    }

    /**
     * Runs on every return to the screen, for example after system settings, so changes made there
     * show up before the user taps again.
     */
    override fun onResume() {
        super.onResume()
        checkKeyboardState()
        setData()
    }



    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mReceiver)
    }

    /**
     * Selection is checked only once the keyboard is enabled. Example: enabled but not selected
     * gives 2, enabled and selected gives 3, not enabled gives 1 whatever the selection.
     */
    private fun checkKeyboardState() {

        if (checkIfImeIsEnabled(this)) {
            settingBtnState = 2
            if (checkIfImeIsSelected(this)) {
                settingBtnState = 3
            }
        }
        else
            settingBtnState = 1
    }

    private fun enableKeyBoard() {

        // The user enables the keyboard on the system screen; onResume picks up the result on
        // return.
        startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onBackPressed() {

        // From the splash screen, a selected keyboard leads to MainActivity and this screen
        // finishes. Otherwise finishAffinity closes this task's activities, leaving the app.
        if (fromSplashScreen) {
            if (checkIfImeIsSelected(this)) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else
                finishAffinity()
        }
        else
            super.onBackPressed()
    }

    private fun showNativeAd() {
        NativeAdsHelper(this).setNativeAd(
            binding.enableKeyboardNativeAd.adShimmerLayout,
            binding.enableKeyboardNativeAd.adFrameLayout,
            R.layout.large_native_ad,
            resources.getString(R.string.admob_native_index_id),
            binding.enableKeyboardNativeAd.adCardView
        )
    }

    // Polls until the keyboard is enabled, then brings this screen back to the front
    private inner class SettingsPollingHandler : Handler(Looper.myLooper()!!) {
        /**
         * Each message checks once. When the keyboard is enabled, it relaunches this activity with
         * NEW_TASK to bring it forward, sets step 2 and drops pending messages. Otherwise it
         * queues another check, so the loop runs until the keyboard is enabled.
         */
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_POLLING_IME_SETTINGS) {
                if (checkIfImeIsEnabled(this@EnableKeyboardActivity)) {
                    val enableIntent = Intent(this@EnableKeyboardActivity, EnableKeyboardActivity::class.java)
                    enableIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(enableIntent)

                    settingBtnState = 2

                    // With null, every pending message and callback on this handler is removed,
                    // which stops the loop.
                    removeCallbacksAndMessages(null)
                } else {
                    startPollingImeSettings()
                }
            }
        }

        /**
         * Queues a single delayed message; each unsuccessful handleMessage calls this again to
         * keep the chain going.
         */
        fun startPollingImeSettings() {
            val msg = obtainMessage(MSG_POLLING_IME_SETTINGS)
            sendMessageDelayed(msg, IME_SETTINGS_POLLING_INTERVAL)
        }
    }

    /**
     * This receiver never sets step 1; any input-method change gives 3 when this keyboard is
     * selected and 2 otherwise. setData then updates the views at once instead of waiting for
     * onResume.
     */
    inner class InputMethodChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_INPUT_METHOD_CHANGED) {
                val selected = checkIfImeIsSelected(this@EnableKeyboardActivity)
                settingBtnState = if (selected) 3 else 2

                setData()
            }
        }
    }

}
