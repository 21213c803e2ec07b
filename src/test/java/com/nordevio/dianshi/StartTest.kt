package com.nordevio.dianshi

import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.nordevio.dianshi.ui.activity.LauncherActivity
import com.nordevio.dianshi.ui.activity.MainActivity
import com.nordevio.dianshi.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Start: APP and LauncherActivity lead to MainActivity, whose bottom navigation switches its pages. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensMainAndNavigationSwitchesPages() {
        TestBackend.start()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        waitFor { launcher.isFinishing }
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        println("Launcher: splash ad shown and closed, then ${next.component!!.shortClassName}")

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val tabs = home.requireView().findViewById<TabLayout>(R.id.tabLayout)
        waitFor { tabs.tabCount > 0 }
        println("Home tabs: " + (0 until tabs.tabCount).joinToString { tabs.getTabAt(it)!!.text!! })
        waitFor { texts(home.requireView().findViewById(R.id.viewPager)).isNotEmpty() }
        println("Home channels: " + texts(home.requireView().findViewById(R.id.viewPager)))

        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNav)
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        for ((item, page) in listOf(R.id.navigation_tab2 to 1, R.id.navigation_tab4 to 2, R.id.navigation_tab1 to 0)) {
            nav.selectedItemId = item
            waitFor { pager.currentItem == page }
            val shown = (pager.adapter as FragmentPagerAdapter).getItem(page).requireView()
            println("Page ${nav.menu.findItem(item).title}: " + texts(shown))
        }
    }

    private fun texts(view: android.view.View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: android.view.View) {
            if (v is TextView && v.text.isNotEmpty() && v.isShown) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }
}
