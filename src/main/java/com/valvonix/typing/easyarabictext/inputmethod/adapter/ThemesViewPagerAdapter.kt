/*
 * Feeds ViewPager2 three theme pages: gradient, wallpapers and neon. Each page is a new fragment
 * built by position, and FragmentStateAdapter saves and restores its state.
 */
package com.valvonix.typing.easyarabictext.inputmethod.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valvonix.typing.easyarabictext.inputmethod.fragments.themes.GradientFragment
import com.valvonix.typing.easyarabictext.inputmethod.fragments.themes.NeonFragment
import com.valvonix.typing.easyarabictext.inputmethod.fragments.themes.WallpapersFragment

class ThemesViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Positions 0 to 2 map to fixed tabs; any other position falls back to
            // GradientFragment.
            0 -> GradientFragment()
            1 -> WallpapersFragment()
            2 -> NeonFragment()
            else -> GradientFragment()
        }
    }

    override fun getItemCount(): Int {
        // This count must match the positions handled in createFragment.
        return 3
    }

}
