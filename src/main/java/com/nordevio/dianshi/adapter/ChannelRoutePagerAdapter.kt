package com.nordevio.dianshi.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.nordevio.dianshi.ui.fragment.TVTab1Fragment
import com.nordevio.dianshi.ui.fragment.TVTab2Fragment

/**
 * Two pages of the player screen: page 0 "频道" lists the channels, page 1 "切换路线" the routes.
 */
class ChannelRoutePagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    /**
     * Any position other than 0 gives the route page. getItemCount keeps positions to 0 and 1, and
     * every call builds a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) TVTab1Fragment() else TVTab2Fragment()
    }

    override fun getItemCount(): Int = 2
}
