/*
 * Supplies a fixed three-page pager for one channel. Each page is a TVTab4Fragment built from the
 * page position and the channel's tvId.
 */
package com.nordevio.dianshi.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.nordevio.dianshi.ui.fragment.TVTab4Fragment

class ProgramDayPagerAdapter(activity: AppCompatActivity, val tvId: Long) :
    FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return TVTab4Fragment(position, tvId)
    }

    override fun getItemCount(): Int = 3
}
