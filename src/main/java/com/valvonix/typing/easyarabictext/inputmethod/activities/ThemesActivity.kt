/*
 * Hosts a three-page themes screen in which a ViewPager2 filled by ThemesViewPagerAdapter is
 * linked to a TabLayout whose titles come from tabTitles. A banner ad is shown only when the
 * device is online and the remote config enables it. A launch extra decides whether back closes
 * the whole task or only this screen. Each stop records in preferences that the main activity
 * should open.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import arabic.utils.keyboard.helper.isInternetAvailable
import com.valvonix.typing.easyarabictext.inputmethod.adapter.ThemesViewPagerAdapter
import com.valvonix.typing.easyarabictext.inputmethod.databinding.ActivityGradientThemesBinding
import com.valvonix.typing.easyarabictext.inputmethod.utils.myPreferences
import com.valvonix.typing.easyarabictext.inputmethod.utils.setStatusBarGradiant
import com.valvonix.typing.easyarabictext.inputmethod.utils.showBannerAd
import com.google.android.material.tabs.TabLayoutMediator

class ThemesActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which onCreate triggers through setContentView; every view
     * lookup here goes through this binding.
     */
    private val binding: ActivityGradientThemesBinding by lazy {
        ActivityGradientThemesBinding.inflate(layoutInflater)
    }
    /**
     * True when launched with the fromSplashKb extra set; back then ends every activity in the
     * task via finishAffinity instead of returning to the previous screen.
     */
    var fromThemeKeyboard = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradiant(this)
        setContentView(binding.root)
        initialization()
        clickListeners()

        // Both ad views are hidden unless the device is online and the remote flag admob_banner_id
        // equals 1, so no empty ad area is left on screen.
        if (isInternetAvailable(this)) {
            if (remoteViewModel.getRemoteConfig(this).admob_banner_id.value == 1) {
                showBannerAd(this,binding.adContainerTheme, binding.adviewTheme)
            } else {
                binding.adviewTheme.visibility = View.GONE
                binding.adContainerTheme.visibility = View.GONE
            }
        } else {
            binding.adviewTheme.visibility = View.GONE
            binding.adContainerTheme.visibility = View.GONE
        }
    }

    private fun initialization() {
        binding.gradientThemeToolbar.toolbarText.text = "Themes"
        fromThemeKeyboard = intent.getBooleanExtra("fromSplashKb", false)
        initializeViewPager()
        // Must run after initializeViewPager, because the mediator's attach creates the tabs whose
        // views setTabMargins adjusts; before that the tab count is zero.
        setTabMargins()
    }

    private fun clickListeners() {
        binding.gradientThemeToolbar.toolbarBack.setOnClickListener {
            if (fromThemeKeyboard) finishAffinity() else {
                super.onBackPressed()
            }
        }
    }

    private fun initializeViewPager() {
        binding.viewpager.adapter = ThemesViewPagerAdapter(supportFragmentManager, lifecycle)
        // A limit of 3 keeps all three pages alive beside the current one, so switching tabs does
        // not recreate them.
        binding.viewpager.offscreenPageLimit = 3
        // Titles come from tabTitles by position, so its order must match the adapter's page
        // order.
        TabLayoutMediator(binding.themesTabLayout, binding.viewpager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }


    private val tabTitles = arrayOf("Gradient", "Wallpaper", "Neon")
    private fun setTabMargins() {
        val tabCount = binding.themesTabLayout.tabCount
        for (i in 0 until tabCount) {
            // Child 0 of the TabLayout is its tab strip, and child i of that strip is the view for
            // tab i.
            val tab = (binding.themesTabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes pixels, so the gap is 10 px on each side whatever the screen
            // density.
            layoutParams.setMargins(10, 0, 10, 0)
            tab.requestLayout()
        }
    }


    override fun onBackPressed() {
        if (fromThemeKeyboard) finishAffinity() else {
            super.onBackPressed()
        }
    }

    /**
     * Runs on every stop, including when the user only switches apps, so openMainActivity is true
     * once this screen has been left.
     */
    override fun onStop() {
        myPreferences.edit {
            putBoolean("openMainActivity", true)
        }
        super.onStop()
    }
}
