/*
 * Robolectric tests for the Mine tab and the screens it opens: history, collections, web pages,
 * phone info and the history adapter's ad slot. Each test starts the backend, resets the ad flags
 * and sets up the ad SDK. It then reaches a screen through MainActivity's bottom navigation or a
 * Mine row, builds the started activity from its intent and clicks with the clock moved ahead.
 * Rows are added through add() so each one gets a later time, which fixes the newest-first order
 * that the lists are checked against. Lists are read by position, and "ad" marks the feed slot.
 */
package com.nordevio.dianshi

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nordevio.dianshi.adapter.ItemHistoryAdapter
import com.nordevio.dianshi.bean.History
import com.nordevio.dianshi.database.VideoDatabaseHelper
import com.nordevio.dianshi.dialog.AgreementDialog
import com.nordevio.dianshi.dialog.DialogCallBack
import com.nordevio.dianshi.ui.activity.HistoryActivity
import com.nordevio.dianshi.ui.activity.MainActivity
import com.nordevio.dianshi.ui.activity.WDCollectActivity
import com.nordevio.dianshi.ui.activity.WDTVPlayActivity
import com.nordevio.dianshi.ui.activity.WebViewActivity
import com.nordevio.dianshi.ui.fragment.MineFragment
import com.nordevio.dianshi.ui.fragment.PhoneInfoFragment
import com.nordevio.dianshi.utils.dj.UserInfoModel
import com.qmuiteam.qmui.widget.QMUITopBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Mine tab, history, collections, web pages and phone info. */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    /**
     * Kept so that url() can build stream addresses on this backend.
     */
    private lateinit var server: backend.BackendServer

    @Before
    fun reset() {
        server = TestBackend.start()
        AppConst.is_show_ad = true
        // Ad-related flags are reset to the same values before each test.
        AppConst.adsInfoFlag = 0
        AppConst.splashInfoShowMainCP = false
        APP.initAdSdk()
    }

    @Test
    fun mineTabShowsAppInfoAndFeedAd() {
        UserInfoModel.setRiseId("R2024")
        val mine = mainPage(R.id.navigation_tab4, MineFragment::class.java).requireView()
        assertEquals("电视直播", mine.findViewById<TextView>(R.id.mine_app_name).text)
        assertEquals("版本：v1.0.0", mine.findViewById<TextView>(R.id.mine_app_version).text)
        // The ID line shows the value just stored with setRiseId.
        assertEquals("ID：R2024", mine.findViewById<TextView>(R.id.mine_dj_id).text)
        val feed = mine.findViewById<FrameLayout>(R.id.feed_container_fragment_mine)
        // The feed ad is added to its container asynchronously.
        waitFor { feed.childCount > 0 }
    }

    @Test
    fun historyListsNewestFirstPlaysAndClears() {
        val db = VideoDatabaseHelper(APP.instance)
        // Inserted as A, B, C; read back as C, B, A, with the ad slot at position 2.
        for (name in listOf("A台", "B台", "C台")) add { db.addHistory(name, url(name), 1) }
        // A row under another config must survive the clear below.
        val other = db.addConfig("其他源", "u")
        db.addHistory("其他源", url("其他源"), other)
        val history = open(R.id.mine_lin_history, HistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(listOf("C台", "B台", "ad", "A台"), rows(list))
        assertEquals(View.GONE, history.findViewById<View>(R.id.noData).visibility)

        // Position 1 is "B台".
        click(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val intent = shadowOf(history).nextStartedActivity
        val play = Robolectric.buildActivity(WDTVPlayActivity::class.java, intent).setup().get()
        val player = play.findViewById<PlayerView>(R.id.player_view)
        assertEquals("B台", player.findViewById<TextView>(R.id.exo_lzy_title).text)
        assertEquals(url("B台"), play.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The play screen starts playing at once.
        assertTrue(play.exoPlayer.playWhenReady)
        click(player.findViewById(R.id.exo_lzy_back))
        assertTrue(play.isFinishing)

        click(history.findViewById(R.id.clear))
        // The clear removes only config 1's rows. The ad slot stays and the empty view shows.
        assertEquals("清空历史记录成功~", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.noData).visibility)
        assertEquals(listOf("ad"), rows(list))
        assertEquals(1, db.getAllHistory(other).size)
    }

    @Test
    fun collectListsNewestFirstOpensPlayerAndClears() {
        val db = VideoDatabaseHelper(APP.instance)
        for (name in listOf("甲台", "乙台", "丙台")) add { db.addCollect(name, url(name), 1) }
        val collect = open(R.id.mine_lin_collect, WDCollectActivity::class.java)
        assertEquals("收藏中心", collect.findViewById<TextView>(R.id.title).text)
        val list = collect.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(listOf("丙台", "乙台", "ad", "甲台"), rows(list))

        // Position 3 is "甲台" because the ad takes position 2.
        click(list.findViewHolderForAdapterPosition(3)!!.itemView)
        val intent = shadowOf(collect).nextStartedActivity
        assertEquals(WDTVPlayActivity::class.java.name, intent.component!!.className)
        assertEquals("甲台", intent.getStringExtra("sourceName"))
        assertEquals(url("甲台"), intent.getStringExtra("sourceUrl"))

        click(collect.findViewById(R.id.clear))
        assertEquals("清空收藏记录成功~", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, collect.findViewById<View>(R.id.noData).visibility)
        assertEquals(listOf("ad"), rows(list))
    }

    @Test
    fun privacyAndAgreementLinksOpenWebPages() {
        val mine = mainPage(R.id.navigation_tab4, MineFragment::class.java)
        val main = mine.requireActivity()
        click(mine.requireView().findViewById(R.id.mine_lin_user_pro))
        // This intent is kept to compare its url with the one the dialog opens.
        val agreement = shadowOf(main).nextStartedActivity
        assertEquals("用户协议", agreement.getStringExtra("title"))
        click(mine.requireView().findViewById(R.id.mine_lin_privacy))
        val privacy = shadowOf(main).nextStartedActivity

        val web = Robolectric.buildActivity(WebViewActivity::class.java, privacy).setup().get()
        val topBar = web.findViewById<QMUITopBar>(R.id.top_bar)
        assertEquals("隐私政策", topBar.title)
        // The WebView loaded exactly the url passed in the intent.
        assertEquals(privacy.getStringExtra("url"), shadowOf(web.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
        assertTrue(privacy.getStringExtra("url")!!.contains("/privacy/"))
        click(topBar.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back))
        assertTrue(web.isFinishing)

        // The first-run agreement dialog's links lead to the same pages and leave it open.
        AgreementDialog.showDialog(main, object : DialogCallBack {
            override fun buAgree() {}
            override fun disagree() {}
        })
        val dialog = ShadowDialog.getLatestDialog()
        click(dialog.findViewById(R.id.tv_user_protocol))
        val fromDialog = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, fromDialog.component!!.className)
        assertEquals(agreement.getStringExtra("url"), fromDialog.getStringExtra("url"))
        assertEquals("用户协议", fromDialog.getStringExtra("title"))
        assertTrue(dialog.isShowing)
    }

    @Test
    fun phoneInfoTabShowsThisDevice() {
        val page = mainPage(R.id.navigation_tab2, PhoneInfoFragment::class.java)
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        // Rows are keyed by label, so two rows with the same label would collapse into one entry.
        val shown = (0 until list.adapter!!.itemCount).associate {
            val row = list.findViewHolderForAdapterPosition(it)!!.itemView
            row.findViewById<TextView>(R.id.keyTextView).text.toString() to
                row.findViewById<TextView>(R.id.valueTextView).text.toString()
        }
        val m = page.resources.displayMetrics
        assertEquals(
            mapOf(
                "品牌" to android.os.Build.BRAND, "型号" to android.os.Build.MODEL,
                "安卓版本" to "Android ${android.os.Build.VERSION.RELEASE}（API 35）",
                "屏幕尺寸" to "${m.widthPixels} x ${m.heightPixels} px",
                "屏幕密度" to "${m.density}（${m.densityDpi} dpi）"
            ), shown
        )
    }

    @Test
    fun historyAdapterPutsAdAfterFirstRowAndShiftsLaterItems() {
        val host = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val parent = host.findViewById<RecyclerView>(R.id.recyclerview)
        fun layout(size: Int): List<String> {
            // Builds the adapter directly with the ad slot set to 2. Each row except the ad slot
            // is created and bound by hand, and its name is read.
            val adapter = ItemHistoryAdapter(host, (1..size).map { History(it.toLong(), "台$it", url("$it"), 0) }, 2)
            return (0 until adapter.itemCount).map { p ->
                val type = adapter.getItemViewType(p)
                if (p == adapter.advPosition) "ad" else adapter.createViewHolder(parent, type).also {
                    adapter.bindViewHolder(it, p)
                }.itemView.findViewById<TextView>(R.id.home_tab_text).text.toString()
            }
        }
        // With fewer than two rows the ad goes last. Five rows shift rows 3 to 5 one place down,
        // so n rows give n + 1 items.
        assertEquals(listOf("ad"), layout(0))
        assertEquals(listOf("台1", "ad"), layout(1))
        assertEquals(listOf("台1", "台2", "ad"), layout(2))
        assertEquals(listOf("台1", "台2", "ad", "台3", "台4", "台5"), layout(5))
    }

    /**
     * Each name gets its own address from the hex of its hashCode.
     */
    private fun url(name: String) = server.baseUrl() + "/live/" + Integer.toHexString(name.hashCode()) + ".m3u8"

    /** Runs [insert] and waits for the wall clock to move, so the next row gets a later time. */
    private fun add(insert: () -> Unit) {
        insert()
        val t = System.currentTimeMillis()
        waitFor { System.currentTimeMillis() > t }
    }

    /**
     * Selects a bottom navigation item, then idles so the fragment transaction commits before the
     * fragment is looked up.
     */
    private fun <T : androidx.fragment.app.Fragment> mainPage(item: Int, type: Class<T>): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = item
        shadowOf(getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance(type).single()
    }

    /** Taps a Mine row and starts the screen it opens. */
    private fun <T : android.app.Activity> open(row: Int, type: Class<T>): T {
        val mine = mainPage(R.id.navigation_tab4, MineFragment::class.java)
        click(mine.requireView().findViewById(row))
        val intent: Intent = shadowOf(mine.requireActivity()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Idles after setup so posted loads and binds finish.
        return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(getMainLooper()).idle() }
    }

    /** The grid as the user sees it: each position's channel name, or "ad" for the feed slot. */
    private fun rows(list: RecyclerView): List<String> {
        // A row with no channel text is taken as the ad slot, and the assertion checks that it
        // really holds a feed container.
        shadowOf(getMainLooper()).idle()
        return (0 until list.adapter!!.itemCount).map {
            val view = list.findViewHolderForAdapterPosition(it)!!.itemView
            view.findViewById<TextView>(R.id.home_tab_text)?.text?.toString()
                ?: "ad".also { assertTrue(view.findViewById<ViewGroup>(R.id.feed_container) != null) }
        }
    }

    private fun click(view: View) {
        // Moves the clock 2 s ahead before each click, so clicks are spaced apart in clock time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        assertTrue(view.performClick())
        shadowOf(getMainLooper()).idle()
    }
}
