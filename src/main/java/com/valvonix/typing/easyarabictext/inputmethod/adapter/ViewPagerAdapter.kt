/*
 * Feeds ViewPager2 the app's four main pages in order: keyboard, conversation, dictionary and
 * more. FragmentStateAdapter builds each one from its position and keeps its saved state across
 * swipes and recreation.
 */
package com.valvonix.typing.easyarabictext.inputmethod.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valvonix.typing.easyarabictext.inputmethod.fragments.ConversationFragment
import com.valvonix.typing.easyarabictext.inputmethod.fragments.DictionaryFragment
import com.valvonix.typing.easyarabictext.inputmethod.fragments.KeyboardFragment
import com.valvonix.typing.easyarabictext.inputmethod.fragments.MoreFragment

class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Positions 0 to 3 are the pages; any position outside that range builds
            // KeyboardFragment.
            0 -> KeyboardFragment()
            1 -> ConversationFragment()
            2 -> DictionaryFragment()
            3 -> MoreFragment()
            else -> KeyboardFragment()
        }
    }

    override fun getItemCount(): Int {
        // Keep this equal to the number of positions handled in createFragment.
        return 4
    }

}
