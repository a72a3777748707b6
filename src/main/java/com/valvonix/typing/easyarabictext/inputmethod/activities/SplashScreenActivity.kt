/*
 * Shows a splash screen that waits for a start tap and then sends the user to one of several
 * screens, sometimes behind an interstitial ad. onCreate sets the layout, logs the messaging
 * token, and reveals the start button after a delay when online or at once when offline. It then
 * wires up the ads and the tap handler. initAds reacts to remote config to load an interstitial
 * and show or hide the native ad. The tap handler picks its destination from the launching
 * keyboard extra first, then a notification preference, then whether the keyboard is selected.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import arabic.utils.keyboard.helper.isInternetAvailable
import arabic.utils.keyboard.util.checkIfImeIsSelected
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.ads.InterstitialAdUpdated
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper
import com.valvonix.typing.easyarabictext.inputmethod.databinding.ActivitySplashScreenBinding
import com.valvonix.typing.easyarabictext.inputmethod.notification.FireBaseBroadcastReceiver
import com.valvonix.typing.easyarabictext.inputmethod.utils.getMyPreferences
import com.valvonix.typing.easyarabictext.inputmethod.utils.openActivity
import com.valvonix.typing.easyarabictext.inputmethod.utils.setStatusBarGradiant
import com.valvonix.typing.easyarabictext.inputmethod.utils.showInterstitialAd
import com.valvonix.typing.easyarabictext.inputmethod.utils.showInterstitialAds
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashScreenActivity : BaseActivity() {
    private val binding by lazy { ActivitySplashScreenBinding.inflate(layoutInflater) }
    /**
     * Holds the elapsed-realtime stamp of the last accepted tap, so the start button handler can
     * drop taps that come within 2000 ms of it.
     */
    private var lastClickTime: Long = 0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradiant(this)
        setContentView(binding.root)
        // The token request runs asynchronously and only a successful result is logged; a failed
        // task is ignored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result!!
                Log.e("Token", token)
            }
        }
        // Offline there is no config or ad to wait for, so the progress bar is hidden and the
        // start button is shown straight away.
        if(isInternetAvailable(this)) {
            initialization()
        } else {
            binding.progressBar.visibility = View.GONE
            binding.startBtn.visibility = View.VISIBLE
        }
        // Ad setup comes after the visibility choice, because its observer only acts once a config
        // value arrives.
        initAds()
        clickListeners()

    }



    private fun clickListeners() {
        val isShowMainActivity = getMyPreferences().getBoolean("openMainActivity",false)
        binding.startBtn.setOnClickListener {
            // Ignore repeated taps within two seconds
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            val ctx=this
            // The with block brings the receiver's getPref extension into scope so it can be
            // called on this activity.
            val pref = with(FireBaseBroadcastReceiver) { ctx.getPref() }
            val showNotifications = pref.getBoolean("shownotification", false)
            // The extra names the keyboard feature that launched the app. A null or unmatched
            // value falls through the when block to the default routing below.
            val fromKeyboard = getIntent().getStringExtra("fromKeyboard")
            var showSplashAd =false
            // The interstitial is used only when online and the remote admobInterstitial value is
            // 1. For example, when offline showSplashAd stays false and the target opens directly.
            if (isInternetAvailable(ctx))
                showSplashAd = remoteViewModel.getRemoteConfig(this).admobInterstitial.value==1
            Log.d("testing","value ; $fromKeyboard")
            // Every matched branch returns from the listener, so the notification and keyboard
            // checks below run only for other launch sources.
            when(fromKeyboard){
                "fromConversationKeyboard"->{
                    if (showSplashAd) {
                        // Conversation and dictionary launches pass "fromSplashKb" as a string
                        // naming the source. Translation and theme launches pass it as the boolean
                        // true.
                        showInterstitialAds(
                            MainActivity::class.java, "fromSplashKb", false,"fromConversationKeyboard"
                        );
                        return@setOnClickListener
                    }else{
                        ctx.openActivity(MainActivity::class.java) {
                            putString("fromSplashKb", "fromConversationKeyboard")
                        }
                        return@setOnClickListener
                    }

                }
                "fromDictionaryKeyboard"->{
                    if (showSplashAd) {
                        showInterstitialAds(
                            MainActivity::class.java, "fromSplashKb", false,"fromDictionaryKeyboard"
                        );
                        return@setOnClickListener
                    }else{
                        ctx.openActivity(MainActivity::class.java) {
                            putString("fromSplashKb", "fromDictionaryKeyboard")
                        }
                        return@setOnClickListener
                    }
                }
                "fromTranslationKeyboard"->{
                    if (showSplashAd) {
                        showInterstitialAds(
                            TextTranslation::class.java, "fromSplashKb", true
                        );
                        return@setOnClickListener
                    }else{
                        ctx.openActivity(TextTranslation::class.java) {
                            putBoolean("fromSplashKb", true)
                        }
                        return@setOnClickListener
                    }
                }
                "fromThemeKeyboard"->{
                    if (showSplashAd) {
                        showInterstitialAds(
                            ThemesActivity::class.java, "fromSplashKb", true
                        );
                        return@setOnClickListener
                    }else{
                        ctx.openActivity(ThemesActivity::class.java) {
                            putBoolean("fromSplashKb", true)
                        }
                        return@setOnClickListener
                    }
                }
            }
            // Order of precedence: the notification preference wins, then an unselected input
            // method leads to EnableKeyboardActivity, and otherwise MainActivity opens.
            if (showNotifications) {
                if (showSplashAd) {
                    showInterstitialAds(
                        NotificationActivity::class.java, "fromSplash", true
                    );
                } else {
                    ctx.openActivity(NotificationActivity::class.java) {
                        putBoolean("fromSplash", true)
                    }
                }
            } else if (!checkIfImeIsSelected(ctx)) {
                if (showSplashAd) {
                    showInterstitialAds(
                        EnableKeyboardActivity::class.java, "fromSplashScreen",true
                    );
                } else {
                    ctx.openActivity(EnableKeyboardActivity::class.java) {
                        putBoolean("fromSplashScreen", true)
                    }
                }
            } else {
                if (showSplashAd) {
                    // Unlike the other branches, this helper gets only the activity, and
                    // MainActivity is opened right after it, whether or not an ad is shown.
                    showInterstitialAd(
                        this
                    );
                    ctx.openActivity(MainActivity::class.java)
                } else {
                    ctx.openActivity(MainActivity::class.java)
                }
            }
        }
    }

    /**
     * Runs on the main dispatcher, so the views can be changed after the 6000 ms wait. The
     * progress bar stays visible until then.
     */
    private fun initialization() {
        // Reveal the start button after a fixed delay
        CoroutineScope(Dispatchers.Main).launch {
            delay(6000)
            binding.progressBar.visibility = View.GONE
            binding.startBtn.visibility = View.VISIBLE
        }
    }

    private fun showNativeAd() {
        NativeAdsHelper(this).setNativeAd(
            binding.splashNativeAd.adShimmerLayout,
            binding.splashNativeAd.adFrameLayout,
            R.layout.large_native_ad,
            resources.getString(R.string.admob_native_splash_id),
            binding.splashNativeAd.adCardView
        )
    }

    private fun initAds() {
        // The observer is bound to this activity's lifecycle and runs for each config emission. It
        // loads an interstitial only when that flag is 1, and shows the native ad only when
        // admob_native_splash_id is 1; otherwise it hides the ad views.
        remoteViewModel.remoteConfig.observe(this) {
            if(it.admobInterstitial.value==1){
                InterstitialAdUpdated.getInstance().loadInterstitialAd(this)
            }
            if(it.admob_native_splash_id.value==1){
                showNativeAd()
            }else{
                binding.splashNativeAd.adShimmerLayout.visibility = View.GONE
                binding.splashNativeAd.adContainer.visibility = View.GONE
            }
        }
        // Offline, no splash config is requested, so the ad containers are hidden here instead of
        // by the observer.
        if (isInternetAvailable(this)) {
            remoteViewModel.getRemoteConfigSplash(this)
        } else {
            binding.splashNativeAd.adContainer.visibility = View.GONE
            binding.splashNativeAd.adShimmerLayout.visibility = View.GONE
        }
    }

}
