/*
 * Hands a ViewPager the fragments it was given, by index; only the page on screen is resumed,
 * while the other pages stay started.
 */
package com.nordevio.dianshi.adapter.lzy

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 首页底部导航对应的页面，顺序与底部菜单一致
 */
class FragmentMainAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
