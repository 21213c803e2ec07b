/*
 * Robolectric tests for live sources ("configs"), the parsers that read them and the database
 * rules behind them. Tests put configs into VideoDatabaseHelper, open WDConfigManageActivity or
 * WDConfigAddActivity and tap rows or buttons. They then wait for the app-wide APP.commonViewModel
 * to report the new currentConfig and tvData. Screens and tests share one SQLite database and one
 * view model, so what one step stores or selects is seen by the next. Every parser test runs the
 * WDConfigAddActivity version and the ItemConfigAdapter version on the same input and expects the
 * same output from both.
 */
package com.nordevio.dianshi

import android.content.Intent
import android.database.DatabaseUtils
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordevio.dianshi.adapter.ItemConfigAdapter
import com.nordevio.dianshi.database.VideoDatabaseHelper
import com.nordevio.dianshi.ui.activity.MainActivity
import com.nordevio.dianshi.ui.activity.WDConfigAddActivity
import com.nordevio.dianshi.ui.activity.WDConfigManageActivity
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
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.ServerSocket

/** Managing and adding live sources, the parsers and the database rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class LiveSourceTest {

    private lateinit var base: String
    private lateinit var db: VideoDatabaseHelper

    @Before
    fun setUp() {
        base = TestBackend.start().baseUrl()
        AppConst.is_show_ad = true
        // Built on the application context, so it opens the same database the screens use.
        db = VideoDatabaseHelper(RuntimeEnvironment.getApplication())
    }

    private fun configs(manage: WDConfigManageActivity): RecyclerView = manage.findViewById(R.id.recyclerview)

    /** The config names listed, each with its mark shown or not. */
    private fun marks(list: RecyclerView) = LiveUi.rows(list) { row ->
        row.findViewById<View>(R.id.config_selected)?.let { LiveUi.texts(row).first() to (it.visibility == View.VISIBLE) }
    }.filterNotNull()

    @Test
    fun configIconOpensManageWhereTappingAConfigLoadsItsChannels() {
        // addConfig returns the new row id, which is the value later compared with currentConfig.
        val txt = db.addConfig("新闻源", "$base/playlist/news.txt")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = LiveUi.home(main)
        // The default source first loads three categories. Loading is asynchronous, so the test
        // waits for it.
        waitFor { home.binding.tabLayout.tabCount == 3 }
        LiveUi.tap(home.binding.config)
        val manage = Robolectric.buildActivity(WDConfigManageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = configs(manage)
        assertEquals(listOf("默认" to true, "新闻源" to false), marks(list))

        LiveUi.tap(LiveUi.row(list, "新闻源"))
        // The channels are fetched over HTTP, so the selection is awaited rather than asserted at
        // once.
        waitFor { APP.commonViewModel.currentConfig.value == txt }
        // LiveUi.show writes "category index:name=channel number.name[urls]". Channel numbers run
        // on across categories, and a name listed twice keeps both urls in one entry.
        assertEquals("1:新闻=1.凤凰资讯[$base/live/phoenix-info.m3u8, $base/live/phoenix-info-backup.m3u8], 2.CGTN[$base/live/cgtn.m3u8]" +
            " | 2:少儿=3.CCTV-14 少儿[$base/live/cctv14.m3u8], 4.金鹰卡通[$base/live/jinying.m3u8]", LiveUi.show(APP.commonViewModel.tvData.value!!))
        waitFor { marks(list) == listOf("默认" to false, "新闻源" to true) }
        // The home tabs are rebuilt from the new data, two categories in this case.
        waitFor { home.binding.tabLayout.tabCount == 2 }
        assertEquals("少儿", home.binding.tabLayout.getTabAt(1)!!.text)
    }

    @Test
    fun manageReadsEachSuffixItsOwnWayAndReportsFailures() {
        // Binds a free loopback port and closes it at once, so the address built from it has
        // nothing listening.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val m3u = db.addConfig("M3U", "$base/playlist/sports.m3u")
        val m3u8 = db.addConfig("单路", "$base/live/one.m3u8")
        db.addConfig("JSON", "$base/playlist/list.json")
        db.addConfig("404", "$base/unknown/playlist/list.txt")
        db.addConfig("关闭", "http://127.0.0.1:$closedPort/list.m3u")
        val manage = Robolectric.buildActivity(WDConfigManageActivity::class.java).setup().get()
        val list = configs(manage)

        LiveUi.tap(LiveUi.row(list, "M3U"))
        waitFor { APP.commonViewModel.currentConfig.value == m3u }
        assertEquals(listOf("体育", "电影"), APP.commonViewModel.tvData.value!!.map { it.categoryName })
        LiveUi.tap(LiveUi.row(list, "单路"))
        // An .m3u8 source is selected at once, with no wait. Its one address becomes a single
        // "自定义" channel.
        assertEquals(m3u8, APP.commonViewModel.currentConfig.value)
        assertEquals("1:自定义=1.自定义[$base/live/one.m3u8]", LiveUi.show(APP.commonViewModel.tvData.value!!))

        LiveUi.tap(LiveUi.row(list, "JSON"))
        // The .json suffix is turned down as soon as the row is tapped, so the toast is checked
        // with no wait.
        assertEquals("解析失败，请检查地址格式和内容", ShadowToast.getTextOfLatestToast())
        for (failing in listOf("404", "关闭")) {
            // The toast is cleared so that a toast from the previous case cannot satisfy the wait.
            ShadowToast.reset()
            LiveUi.tap(LiveUi.row(list, failing))
            waitFor { ShadowToast.getTextOfLatestToast() == "解析配置地址失败，请检查配置信息格式及其内容！" }
        }
        // A failed source leaves the last good config selected.
        assertEquals(m3u8, APP.commonViewModel.currentConfig.value)
    }

    @Test
    fun addStoresANamedSourceAndRefreshesTheManageList() {
        APP.initAdSdk()
        shadowOf(Looper.getMainLooper()).idle()
        val manage = Robolectric.buildActivity(WDConfigManageActivity::class.java).setup().get()
        LiveUi.tap(manage.findViewById(R.id.add))
        val opened = shadowOf(manage).nextStartedActivity
        val add = Robolectric.buildActivity(WDConfigAddActivity::class.java, opened).setup().get()
        // Moving focus checks the field just left. Leaving the empty name gives the name toast;
        // leaving the empty address gives the address toast.
        add.binding.editName.requestFocus()
        add.binding.editUrl.requestFocus()
        assertEquals("输入名称不能为空！", ShadowToast.getTextOfLatestToast())
        add.binding.editName.requestFocus()
        assertEquals("输入地址不能为空！", ShadowToast.getTextOfLatestToast())

        add.binding.editName.setText("体育台")
        add.binding.editUrl.setText("$base/playlist/sports.m3u")
        LiveUi.tap(add.binding.textSave)
        // Saving fetches and parses the list before the screen finishes, so the test waits for the
        // finish.
        waitFor { add.isFinishing }
        val stored = db.getAllConfigs().last()
        assertEquals("体育台" to "$base/playlist/sports.m3u", stored.configName to stored.configUrl)
        assertEquals(stored.configId, APP.commonViewModel.currentConfig.value)
        assertEquals(listOf("体育", "电影"), APP.commonViewModel.tvData.value!!.map { it.categoryName })
        val list = configs(manage)
        waitFor { marks(list) == listOf("默认" to false, "体育台" to true) }
        // The refresh flag is expected to be back at false once the manage list has been updated.
        assertEquals(false, APP.commonViewModel.refreshConfig.value)

        // An .m3u8 address is stored as it is; a name already stored is refused.
        for ((name, toast) in listOf("单路" to null, "体育台" to "名字不允许重复！")) {
            ShadowToast.reset()
            // Each new add screen gets its own copy of the first intent.
            val again = Robolectric.buildActivity(WDConfigAddActivity::class.java, Intent(opened)).setup().get()
            again.binding.editName.setText(name)
            again.binding.editUrl.setText("$base/live/one.m3u8")
            LiveUi.tap(again.binding.textSave)
            waitFor { again.isFinishing || ShadowToast.getTextOfLatestToast() != null }
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertEquals(toast == null, again.isFinishing)
        }
        // The stored .m3u8 source "单路" is now current.
        assertEquals("1:自定义=1.自定义[$base/live/one.m3u8]", LiveUi.show(APP.commonViewModel.tvData.value!!))

        // A list with no category in it is refused and stores nothing.
        ShadowToast.reset()
        val empty = Robolectric.buildActivity(WDConfigAddActivity::class.java, Intent(opened)).setup().get()
        empty.binding.editName.setText("空")
        // The query string makes the address end in ".txt", so the text parser reads it. The m3u8
        // content has no category header, so the parser returns nothing.
        empty.binding.editUrl.setText("$base/live/one.m3u8?as=.txt")
        LiveUi.tap(empty.binding.textSave)
        waitFor { ShadowToast.getTextOfLatestToast() == "解析配置地址失败，请检查配置信息格式及其内容！" }
        assertFalse(empty.isFinishing)
        // The refused "空" and the duplicate "体育台" added no rows.
        assertEquals(listOf("默认", "体育台", "单路"), db.getAllConfigs().map { it.configName })
    }

    @Test
    fun txtParsersGroupByHeaderAndMergeRepeatedNames() {
        // Trace: "a,u0" comes before any header and still lands in A. The blank line and "no
        // comma" are skipped. The two "x" lines in A merge into one channel, while the "x" in B
        // stays separate. "y,u3,b" keeps all text after the first comma as its url.
        val txt = "a,u0\nA,#genre#\nx,u1\n\nx,u2\nno comma\nB,#genre#\ny,u3,b\nx,u4"
        val adapter = ItemConfigAdapter(RuntimeEnvironment.getApplication(), emptyList())
        for (parse in listOf(WDConfigAddActivity()::parseTvData, adapter::parseTvData)) {
            assertEquals("1:A=1.a[u0], 2.x[u1, u2] | 2:B=3.y[u3,b], 4.x[u4]", LiveUi.show(parse(txt)))
            // Lines with no "#genre#" header give an empty result.
            assertTrue(parse("x,u1\ny,u2").isEmpty())
        }
    }

    @Test
    fun m3uParsersGroupByTitleAndShareANameAcrossGroups() {
        val m3u = "#EXTM3U\nhttp://early\n#EXTINF:-1 group-title=\"G1\",One\nhttp://1a\nhttp://1b\n" +
            "#EXTINF:-1,NoGroup\nhttp://n\n#EXTINF:-1 group-title=\"G2\",One\nhttp://1c\n" +
            "#EXTINF:-1 group-title=\"G1\",Two\n#EXTVLCOPT:x\nhttp://2"
        val one = "1.One[http://1a, http://1b, http://1c]"
        val adapter = ItemConfigAdapter(RuntimeEnvironment.getApplication(), emptyList())
        for (parse in listOf(WDConfigAddActivity()::parseM3UData, adapter::parseM3UData)) {
            assertEquals("1:G1=$one, 3.Two[http://2] | 2:默认分类=2.NoGroup[http://n] | 3:G2=$one", LiveUi.show(parse(m3u)))
        }
    }

    @Test
    fun databaseKeepsNamesUniqueAndHistoryAndCollectsPerConfig() {
        // A fresh database holds only the "默认" config.
        assertEquals(listOf("默认"), db.getAllConfigs().map { it.configName })
        val other = db.addConfig("二", "u")
        // A name already stored is refused with -1.
        assertEquals(-1L, db.addConfig("二", "v"))

        // Waits for the millisecond clock to move on, so the next row gets a later time.
        fun tick() = System.currentTimeMillis().let { t -> waitFor { System.currentTimeMillis() > t } }
        db.addHistory("A", "ua", 1); tick()
        db.addHistory("B", "ub", 1); tick()
        // The list is newest first, so its last row is the first "A".
        val firstA = db.getAllHistory(1).last().hId
        // Adding "A" again under config 1 gives it a new, larger id and moves it to the top, with
        // no duplicate. Adding "A" under the other config is kept apart.
        db.addHistory("A", "ua", 1)
        db.addHistory("A", "ua", other)
        val history = db.getAllHistory(1)
        assertEquals(listOf("A", "B"), history.map { it.historyName })
        assertTrue(history[0].hId > firstA)

        db.addCollect("A", "ua", 1)
        db.addCollect("B", "ub", other)
        assertTrue(db.isCollected("A", 1))
        assertFalse(db.isCollected("A", other))
        assertEquals(listOf("B"), db.getAllCollect(other).map { it.cName })

        db.clearHistory(1)
        db.clearCollect(1)
        assertTrue(db.getAllHistory(1).isEmpty() && db.getAllCollect(1).isEmpty())
        // Clearing config 1 leaves the other config's rows in place.
        assertEquals(listOf("A"), db.getAllHistory(other).map { it.historyName })
        assertEquals(listOf("B"), db.getAllCollect(other).map { it.cName })

        // Clearing the configs takes their history and collect rows with them.
        db.clearConfig()
        for (table in listOf("history", "collect"))
            // queryNumEntries counts every row in the table, whatever its config.
            assertEquals(table, 0L, DatabaseUtils.queryNumEntries(db.readableDatabase, table))
    }
}
