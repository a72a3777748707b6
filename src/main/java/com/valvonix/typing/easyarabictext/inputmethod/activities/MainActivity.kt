/*
 * Runs the app's main screen: a four-page pager with tabs, toolbar menu actions, a rating sheet
 * with an email fallback, and ads that are gated on connectivity and remote config values.
 * onCreate builds the pager, then styles the tabs that pager creates, wires listeners, shows a
 * timed loader and starts loading a native ad. That ad lives in the nativeAd field. The load
 * callback fills it, the back-press exit sheet reads it, and onDestroy releases it. adCounter and
 * rate are fields, so their values carry across tab selections and across openings of the rating
 * sheet.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.adapter.ViewPagerAdapter
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper
import com.valvonix.typing.easyarabictext.inputmethod.ads.OpenApp
import com.valvonix.typing.easyarabictext.inputmethod.databinding.ActivityMain2Binding
import com.valvonix.typing.easyarabictext.inputmethod.databinding.ExitBottomSheetAdBinding
import com.valvonix.typing.easyarabictext.inputmethod.databinding.RatingDialogBinding
import com.valvonix.typing.easyarabictext.inputmethod.databinding.SimpleExitBottomBinding
import com.valvonix.typing.easyarabictext.inputmethod.utils.ApplicationClass
import com.valvonix.typing.easyarabictext.inputmethod.utils.ConstKeys
import com.valvonix.typing.easyarabictext.inputmethod.utils.LoaderDialog
import com.valvonix.typing.easyarabictext.inputmethod.utils.setStatusBarGradiant
import com.valvonix.typing.easyarabictext.inputmethod.utils.showBannerAd
import com.valvonix.typing.easyarabictext.inputmethod.utils.showInterstitialAd
import arabic.utils.keyboard.helper.isInternetAvailable
import arabic.utils.keyboard.helper.rateUs
import arabic.utils.keyboard.helper.shareApp
import arabic.utils.keyboard.helper.showToast
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseActivity() {
    private var lastClickTime:Long = 0
    private val binding: ActivityMain2Binding by lazy {
        ActivityMain2Binding.inflate(layoutInflater)
    }
    /**
     * Filled from the "fromKb" extra through toString(), so a missing extra becomes the text
     * "null". That matches no route and leads to page 0.
     */
    private var fromKb = ""

    /**
     * Last value reported by the rating bar. It is not reset when the sheet reopens, so pressing
     * Yes before touching the bar reuses the previous rating, or 0 on first use, which takes the
     * feedback path.
     */
    var rate = 0f
    private var nativeAd: NativeAd? = null
    var appOpenAd: OpenApp? = null

     private val tabTitles = arrayOf(
         "Keyboard",
         "Conversation",
         "Dictionary",
         "More"
     )
    /**
     * Starts at 1 so the first qualifying tab selection reaches 2 and shows an interstitial. Reset
     * to 0 afterwards, so the sequence runs 1→2 (show) →0 →1 →2 (show), meaning every second
     * qualifying selection shows one.
     */
    private var adCounter = 1

    /**
     * Order matters: tabs only exist after initializeViewPager attaches the TabLayoutMediator, so
     * setTabMargins and setupTabIcons must run after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradiant(this)
        setContentView(binding.root)
        setSupportActionBar(binding.mainToolbar)
        supportActionBar?.apply {
            title = "Arabic Voice Keyboard"
        }
        initializeViewPager()
        setTabMargins()
        setupTabIcons()
        clickListeners()
        showDialog()
        loadBottomSheetNativeAd()

        //Banner Ad Loading
        if (isInternetAvailable(this) && remoteViewModel.getRemoteConfig(this).admob_banner_id.value == 1) {
            showBannerAd(this,
               binding.adContainer,
               binding.adview
            )
        } else {
            binding.adContainer.visibility = View.GONE
            binding.adview.visibility = View.GONE
        }

        // The app-open helper is created at most once per activity instance, and only when no
        // app-open ad is flagged as loaded and the remote value is 1.
        if (appOpenAd == null) {
            if (!ConstKeys.isAppOpenAdLoaded) {
           if (     remoteViewModel.getRemoteConfig(
                       this
                   ).admob_native_conversation_id.value == 1) {
                appOpenAd = OpenApp(applicationContext as ApplicationClass)
            }
            }
        }

        // These copy remote flags into the keyboard module's shared constants; they only ever set
        // true here, so a value of 0 leaves whatever was set before.
        if (remoteViewModel.getRemoteConfig(this).keyboard_native.value == 1) {
            arabic.utils.keyboard.util.ConstKeys.isKeyboardNative = true
        }
        if (remoteViewModel.getRemoteConfig(this).keyboard_banner_id.value == 1) {
            arabic.utils.keyboard.util.ConstKeys.isKeyboardBanner = true

        }
    }

    /**
     * Chooses the start page from two extras, with "fromSplashKb" checked first. For example,
     * fromSplashKb "fromDictionaryKeyboard" opens page 2 regardless of "fromKb"; with no matching
     * extra the pager opens page 0.
     */
    private fun initializeViewPager() {
        val fromSplashKb = intent.getStringExtra("fromSplashKb")
        if (fromSplashKb != null) {
            Log.d("checkValue", fromSplashKb)
        }
        fromKb = (intent.getStringExtra("fromKb") as String?).toString()
        val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        binding.pager.adapter = adapter
        binding.pager.offscreenPageLimit = 1  // Pre-load adjacent pages
        // Swiping is off, so pages change only through the tabs.
        binding.pager.isUserInputEnabled = false
        when {
            fromSplashKb == "fromConversationKeyboard" -> {
                // The currentItem setter uses ViewPager2's animated setCurrentItem, unlike the
                // fromKb branch, which jumps without animation.
                binding.pager.currentItem = 1
            }
            fromSplashKb == "fromDictionaryKeyboard" -> {
                binding.pager.currentItem = 2}
            else -> {
            if (fromKb == "fromConversationKeyboard") {
                binding.pager.setCurrentItem(1, false)
            } else if (fromKb == "fromDictionaryKeyboard") {
                binding.pager.setCurrentItem(2, false)
            } else {
                binding.pager.setCurrentItem(0, false)
            }
    }
}
        // Creates one tab per adapter page and titles it by position, so tabTitles needs an entry
        // for every page the adapter reports.
        TabLayoutMediator(binding.themesTabLayout, binding.pager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    private fun clickListeners() {
        binding.themesTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Each tab selection is counted only while online and while the interstitial flag
                // is 1; selections made offline do not advance adCounter.
                if (isInternetAvailable(this@MainActivity ) && remoteViewModel.getRemoteConfig(
                        this@MainActivity
                    ).admobInterstitial.value == 1
                ) {
                    adCounter++
                    if (adCounter ==2) {
                        showInterstitialAd(this@MainActivity)
                        adCounter = 0
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }


    /**
     * The TabLayout's first child is the strip that holds the tab views, and each tab view is
     * taken from it by index. The margins are in pixels, 10 on each side.
     */
    private fun setTabMargins() {
        // Get the number of tabs
        val tabLayout = binding.themesTabLayout
        val tabCount = tabLayout.tabCount

        // Loop through each tab and set margins
        for (i in 0 until tabCount) {
            val tabView = tabLayout.getChildAt(0) as ViewGroup
            val tab = tabView.getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(10, 0, 10, 0)
            tab.requestLayout()
        }
    }

    /**
     * Back never finishes the activity directly; it always opens one of the exit sheets, and
     * leaving happens only through their Exit buttons.
     */
    override fun onBackPressed() {
        exitBottomSheet()
    }

    override fun onDestroy() {
        // The exit sheet's ad lives as long as this screen.
        nativeAd?.destroy()
        super.onDestroy()
    }



    private fun exitBottomSheet() {

        if (isInternetAvailable(
                this ) && remoteViewModel.getRemoteConfig(
                this
            ).admobNativeIndexId.value == 1
        ) {
            // nativeAd stays null until loadBottomSheetNativeAd succeeds. An early back press or
            // a failed load gets the plain exit sheet instead.
            if (nativeAd == null) {
                showSimpleExitSheet()
            } else {
                // This sheet can be dismissed by tapping outside, and every showing reuses the
                // same loaded nativeAd object.
                val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
                val exitSheetAdBinding = ExitBottomSheetAdBinding.inflate(layoutInflater)
                NativeAdsHelper(this).setLoadedNativeAd(
                    exitSheetAdBinding.homeNativeAd.adFrameLayout,
                    R.layout.large_native_ad,
                    nativeAd!!,
                    exitSheetAdBinding.homeNativeAd.adShimmerLayout
                )
                exitSheetAdBinding.cancelBtn.setOnClickListener { dialog.dismiss() }

                exitSheetAdBinding.exitBtn.setOnClickListener {
                    // finishAffinity closes this activity and the ones below it in the same task
                    // that share its affinity.
                    finishAffinity();
                }
                dialog.setCancelable(true)
                dialog.setContentView(exitSheetAdBinding.root)
                dialog.show()
            }
        } else {
            showSimpleExitSheet()
        }
    }

    /**
     * Each handled item still falls through to the superclass result; nothing returns true here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.notification -> {
                lastClickTime = SystemClock.elapsedRealtime()
                startActivity(Intent(this, NotificationActivity::class.java))
            }

            R.id.rateUs -> {
                lastClickTime = SystemClock.elapsedRealtime()
                rateUSBottomSheet()
            }

            R.id.share -> {
                lastClickTime = SystemClock.elapsedRealtime()
                shareApp(this)
            }
        }
        return super.onOptionsItemSelected(item)
    }



    private fun rateUSBottomSheet() {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val ratingBinding = RatingDialogBinding.inflate(layoutInflater)
        dialog.setContentView(ratingBinding.root)
        ratingBinding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            // Handle rating change
            rate = rating
            // Only ratings above 4 count as positive. For example, 5 switches the button to
            // "Continue" and shows the message, while 4 reverts to "feedback" and hides it.
            if (rate > 4) {
                ratingBinding.buttonYes.setText(R.string.Continues)
                ratingBinding.rateMsgText.visibility = View.VISIBLE

            } else {
                ratingBinding.buttonYes.setText(R.string.feedback)
                ratingBinding.rateMsgText.visibility = View.GONE

            }
        }
        ratingBinding.buttonYes.setOnClickListener {
            // Positive button clicked
            if (rate > 4) {
                rateUs(this)
                dialog.dismiss()
            } else if (rate <= 4) {
                dialog.dismiss()
                sendEmail()
            }

        }
        ratingBinding.buttonNo.setOnClickListener {
            dialog.dismiss()

        }

        dialog.show()
    }

    /**
     * Tries the Gmail package first through ACTION_SEND. Any exception, such as the package being
     * absent, falls back to a mailto chooser. If no activity can handle that either, the user gets
     * a toast.
     */
    private fun sendEmail() {
        val email = arrayOf("feedback@apps.example")
        val subject: String = getString(R.string.app_name)
        val message: String = ("Tell us which issues you are facing using ${getString(R.string.app_name)} App?")
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.apply {
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                type = "plain/text"
                setPackage("com.google.android.gm")
                putExtra(Intent.EXTRA_EMAIL, email)
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, message)
            }

            startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent(
                Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + email[0])
            )
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, message)

            try {
                startActivity(
                    Intent.createChooser(
                        intent,
                        "Send email using..."
                    )
                )
            } catch (ex: ActivityNotFoundException) {
                showToast(this, "No email clients installed.")
            }
        }
    }


    /**
     * Returning true makes the inflated toolbar menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu, menu)
        return true

    }


    /**
     * The order must match tabTitles and the adapter pages.
     */
    private val tabIcons = intArrayOf(
        R.drawable.ic_tablayout_kb,
        R.drawable.ic_tablayout_conversation,
        R.drawable.ic_tablayout_dictionary,
        R.drawable.ic_tablayout_more
    )

    /**
     * Tab indices are fixed at 0 to 3, and getTabAt returns null for a missing tab, so the calls
     * are skipped rather than crashing if fewer tabs exist.
     */
    private fun setupTabIcons() {
        binding.themesTabLayout.getTabAt(0)?.setIcon(tabIcons[0])
        binding.themesTabLayout.getTabAt(1)?.setIcon(tabIcons[1])
        binding.themesTabLayout.getTabAt(2)?.setIcon(tabIcons[2])
        binding.themesTabLayout.getTabAt(3)?.setIcon(tabIcons[3])
    }

    /**
     * The plain exit sheet cannot be dismissed by tapping outside; only Cancel or Exit close it.
     */
    private fun showSimpleExitSheet() {
        // Uses the default dialog theme, not the BottomSheetDialogTheme style used by the ad
        // sheet.
        val dialog = BottomSheetDialog(this)
        val simpleExitBinding = SimpleExitBottomBinding.inflate(LayoutInflater.from(this))
        simpleExitBinding.cancel.setOnClickListener {
            dialog.dismiss()
        }

        simpleExitBinding.exit.setOnClickListener {
            finishAffinity()
        }

        dialog.setCancelable(false)
        dialog.setContentView(simpleExitBinding.root)
        dialog.show()
    }

    /**
     * Runs under the same online and flag check as exitBottomSheet. On success the ad is stored
     * for the exit sheet; on failure it is only logged, so nativeAd stays null and back shows the
     * plain sheet.
     */
    private fun loadBottomSheetNativeAd() {
        if (isInternetAvailable(this) && remoteViewModel.getRemoteConfig(this).admobNativeIndexId.value == 1) {
            NativeAdsHelper(this).loadNativeAds({
                nativeAd = it
                Log.e("LOAD_NATIVE_ADS", "invoke: On LOAD Native Ads")
            }, {
                Log.e("LOAD_NATIVE_ADS", "invoke: On Error Native Ads$it")
            })
        }
    }

    /**
     * The loader cannot be cancelled with back, and it hides after a fixed 3000 ms on the main
     * thread, whether or not anything has finished loading.
     */
    private fun showDialog(){
        LoaderDialog.showDialog(this@MainActivity, isCancel = false, text = "Please wait...", isCanceledOnTouchOutside = true)
        CoroutineScope(Dispatchers.Main).launch {
            // Hide the loader after three seconds
            delay(3000)
            LoaderDialog.hideDialog()
        }
    }
}
