/*
 * Gives a pager one page per category, building a HomeTabFragment from the CategoryBean at each
 * position. The page count follows the list size.
 */
package com.nordevio.dianshi.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.nordevio.dianshi.bean.CategoryBean
import com.nordevio.dianshi.ui.fragment.HomeTabFragment

class ViewPagerAdapter(
    fragment: Fragment,
    private val tabItems: List<CategoryBean>
) : FragmentStateAdapter(fragment) {


    override fun getItemCount(): Int = tabItems.size

    override fun createFragment(position: Int): Fragment {
        return HomeTabFragment(tabItems[position])
    }

}
