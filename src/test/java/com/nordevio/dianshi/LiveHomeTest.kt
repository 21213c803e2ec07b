package com.nordevio.dianshi

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordevio.dianshi.adapter.ItemHomeTabAdapter
import com.nordevio.dianshi.bean.CategoryBean
import com.nordevio.dianshi.bean.ChannelBean
import com.nordevio.dianshi.ui.activity.MainActivity
import com.nordevio.dianshi.ui.fragment.HomeFragment
import com.nordevio.dianshi.ui.fragment.HomeTabFragment
import com.nordevio.dianshi.utils.lzy.DemoUtils
import com.nordevio.dianshi.widget.dialog.lzy.LoadingDiaLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

/** The home tab's live list from the backend, and the rules it rests on. */
@RunWith(RobolectricTestRunner::class)
class LiveHomeTest {

    private lateinit var base: String

    @Before
    fun setUp() {
        base = TestBackend.start().baseUrl()
        AppConst.is_show_ad = true
    }

    @Test
    fun homeListBecomesOneTabPerCategoryWithItsChannelGrid() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = LiveUi.home(main)
        val loading = ShadowDialog.getShownDialogs().filterIsInstance<LoadingDiaLog>().single()
        waitFor { home.binding.tabLayout.tabCount == 3 }
        assertFalse(loading.isShowing)
        val tabs = home.binding.tabLayout
        assertEquals(listOf("央视频道", "卫视频道", "地方频道"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })

        // 4 channels in rows of 3: one row, the ad row spanning the whole row, then the last channel.
        val grid = LiveUi.grid(home, 0)
        assertEquals(listOf("CCTV-1 综合", "CCTV-2 财经", "CCTV-5 体育", null, "CCTV-13 新闻"), LiveUi.rows(grid) {
            it.findViewById<TextView>(R.id.home_tab_text)?.text?.toString()
        })
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(3))

        tabs.getTabAt(1)!!.select()
        assertEquals(2L, APP.commonViewModel.currentCategoryId.value)
        val second = LiveUi.grid(home, 1)
        assertEquals(listOf("湖南卫视", "浙江卫视", "东方卫视"), LiveUi.rows(second) { LiveUi.texts(it) }.flatten().filter { it != "广告" })
    }

    @Test
    fun nonSuccessAndUnreachableBackendToastAndDismissTheDialog() {
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        for ((url, toast) in listOf(
            "$base/unknown" to "暂未获取到直播信息，请检查网络~",
            "http://127.0.0.1:$closedPort" to "获取直播信息时发生错误: "
        )) {
            ShadowToast.reset()
            // Created first, so the ad client it starts keeps the backend; the home list is fetched once shown.
            val main = Robolectric.buildActivity(MainActivity::class.java).create()
            AppConst.BASE_URL = url
            val home = LiveUi.home(main.start().resume().visible().get())
            AppConst.BASE_URL = base
            val loading = ShadowDialog.getShownDialogs().filterIsInstance<LoadingDiaLog>().last()
            waitFor { ShadowToast.getTextOfLatestToast()?.startsWith(toast) == true }
            assertFalse(loading.isShowing)
            assertEquals(0, home.binding.tabLayout.tabCount)
        }
    }

    @Test
    fun parseTvDataGroupsByHeaderAndMergesRepeatedNames() {
        // A channel before the first header joins the first category; ids run on across categories;
        // a name repeated in one category adds a url, in another category it is a new channel.
        val parsed = DemoUtils.parseTvData("a,u0\nA,#genre#\nx,u1\n\nx,u2\nno comma\nB,#genre#\ny,u3,b\nx,u4")
        assertEquals("1:A=1.a[u0], 2.x[u1, u2] | 2:B=3.y[u3,b], 4.x[u4]", LiveUi.show(parsed))
        assertEquals(1L, APP.commonViewModel.currentCategoryId.value)
        // Content with no header gives no category and leaves the current one selected.
        assertTrue(DemoUtils.parseTvData("x,u1\ny,u2").isEmpty())
        assertEquals(1L, APP.commonViewModel.currentCategoryId.value)
    }

    @Test
    fun homeGridAdsFollowTheFirstRowAndEveryThreeRowsAfter() {
        val context = RuntimeEnvironment.getApplication()
        fun layout(size: Int): Pair<Int, List<Int>> {
            val channels = (1..size).map { ChannelBean(it, "c$it", mutableListOf("u$it")) }
            val adapter = ItemHomeTabAdapter(context, channels, 3)
            return adapter.itemCount to (0 until adapter.itemCount).filter { adapter.getItemViewType(it) == adapter.VIEW_TYPE_ADV }
        }
        assertEquals(1 to listOf(0), layout(0))
        assertEquals(3 to listOf(2), layout(2))
        assertEquals(6 to listOf(3), layout(5))
        assertEquals(14 to listOf(3, 13), layout(12))
        assertEquals(15 to listOf(3, 13), layout(13))
        assertEquals(23 to listOf(3, 13, 22), layout(20))
    }
}

/** View look-ups and taps shared by the live-TV tests. */
object LiveUi {
    /** Runs the main looper two seconds on (past DebounceClickListener's window, frames drawn) and taps. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun home(main: MainActivity): HomeFragment =
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /** The channel grid of home page [page], once ViewPager2 has made it. */
    fun grid(home: HomeFragment, page: Int): RecyclerView {
        var tab: HomeTabFragment? = null
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            tab = home.childFragmentManager.findFragmentByTag("f$page") as HomeTabFragment?
            tab?.view != null
        }
        return tab!!.binding.recyclerview
    }

    /** The texts shown under [root], depth first. */
    fun texts(root: View): List<String> = when {
        root is TextView -> if (root.isShown && root.text.isNotEmpty()) listOf(root.text.toString()) else emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row at [position] of [list], scrolled into view. */
    private fun at(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** [read] of each row of [list] in adapter order. */
    fun <T> rows(list: RecyclerView, read: (View) -> T): List<T> = (0 until list.adapter!!.itemCount).map { read(at(list, it)) }

    /** The row of [list] showing [text]. */
    fun row(list: RecyclerView, text: String): View =
        (0 until list.adapter!!.itemCount).asSequence().map { at(list, it) }.first { text in texts(it) }

    fun show(categories: List<CategoryBean>) = categories.joinToString(" | ") { c ->
        "${c.categoryId}:${c.categoryName}=" + c.channels.joinToString { "${it.channelId}.${it.channelName}${it.urls}" }
    }
}
