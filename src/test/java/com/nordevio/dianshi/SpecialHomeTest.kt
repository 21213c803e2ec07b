/*
 * Robolectric tests for the special home and its programme guide. A backend setting picks the
 * special home, whose two lists come from the view model's cctvList and weishiList. Tapping a
 * channel opens DJTVDetailActivity, whose day pages show badges that depend on the local time of
 * day. atLocalTime pins that time by installing a fixed-offset default time zone instead of
 * changing the clock. restoreZone puts the original zone back after each test. startOfToday reads
 * local midnight through the same zone, so expected timestamps match what the adapter computes.
 */
package com.nordevio.dianshi

import android.os.Looper.getMainLooper
import android.provider.AlarmClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.nordevio.dianshi.adapter.ItemTVTab4Adapter
import com.nordevio.dianshi.bean.DJProgramBean
import com.nordevio.dianshi.ui.activity.DJTVDetailActivity
import com.nordevio.dianshi.ui.activity.MainActivity
import com.nordevio.dianshi.ui.fragment.HomeFragment
import com.nordevio.dianshi.ui.fragment.HomeSpecialFragment
import com.nordevio.dianshi.utils.dj.GetHttpDataUtil
import com.nordevio.dianshi.utils.dj.UserInfoModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * Milliseconds in a minute, an hour and a day.
 */
private const val MIN = 60_000L
private const val HOUR = 60 * MIN
private const val DAY = 24 * HOUR

/** Special home and programme guide. The local time of day is pinned through the default time zone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1280dp")
class SpecialHomeTest {

    /**
     * The zone in force when the test instance is created, restored after each test.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun reset() {
        TestBackend.start()
        AppConst.is_show_ad = true
        AppConst.splashInfoShowMainCP = false
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun backendConfigSelectsSpecialHomeListingBothChannelFiles() {
        val server = TestBackend.start()
        // "0" selects the special home. The finally block puts "1" back on the backend even if the
        // wait fails.
        server.setConfig("curr_channel", "0")
        try {
            GetHttpDataUtil.start()
            waitFor { UserInfoModel.getIsCurrChannel() == "0" }
        } finally {
            server.setConfig("curr_channel", "1")
        }
        val home = specialHome()
        assertTrue(home.requireActivity().supportFragmentManager.fragments.none { it is HomeFragment })
        // The two list ids differ only in letter case: recyclerView holds the CCTV channels and
        // recyclerview holds the satellite channels.
        val cctv = names(home.requireView().findViewById(R.id.recyclerView))
        val weishi = names(home.requireView().findViewById(R.id.recyclerview))
        assertEquals(APP.commonViewModel.cctvList.value!!.map { it.name }, cctv)
        assertEquals(APP.commonViewModel.weishiList.value!!.map { it.name }, weishi)
        assertEquals("CCTV-1综合", cctv.first())
        assertTrue(cctv.size == 8 && cctv.all { it.startsWith("CCTV") })
        assertTrue(weishi.size == 6 && weishi.all { it.endsWith("卫视") })
    }

    @Test
    fun channelOpensGuideWhereReservingSetsAnAlarm() {
        // At 12:30 the 12:00 programme is live until 14:00; earlier rows show no badge and later
        // rows can be reserved.
        atLocalTime(12, 30, 0)
        // Set directly here, with no backend round trip.
        UserInfoModel.setIsCurrChannel("0")
        val home = specialHome()
        click(home.requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView)
        val intent = shadowOf(home.requireActivity()).nextStartedActivity
        val detail = Robolectric.buildActivity(DJTVDetailActivity::class.java, intent).setup().get()
        shadowOf(getMainLooper()).idle()
        assertEquals("CCTV-1综合", detail.findViewById<TextView>(R.id.title).text)
        val tabs = detail.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("今天", "明天", "后天"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val today = page(detail, 0)
        assertEquals(
            listOf("00:00 午夜剧场 ", "06:00 朝闻天下 ", "09:00 上午剧场 ", "12:00 午间新闻 直播中", "14:00 下午剧场 预约",
                "18:00 少儿节目 预约", "19:00 新闻联播 预约", "20:00 黄金剧场 预约", "22:30 晚间新闻 预约"),
            guide(today)
        )
        // Adapter position 5 is guide entry 4, the 14:00 row, because the guide skips the ad row
        // at position 0.
        click(today.findViewHolderForAdapterPosition(5)!!.itemView.findViewById(R.id.stateing))
        val alarm = shadowOf(detail).nextStartedActivity
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarm.action)
        assertEquals(14, alarm.getIntExtra(AlarmClock.EXTRA_HOUR, -1))
        assertEquals(0, alarm.getIntExtra(AlarmClock.EXTRA_MINUTES, -1))
        assertEquals("下午剧场", alarm.getStringExtra(AlarmClock.EXTRA_MESSAGE))
        // The reservation is saved with its epoch time: local midnight plus 14 hours.
        assertEquals(listOf("下午剧场" to startOfToday() + 14 * HOUR), APP.commonViewModel.saveList.value!!.map { it.name to it.time })
        assertEquals("14:00 下午剧场 已预约", guide(today)[4])
        today.adapter!!.notifyDataSetChanged()
        // The reserved badge is still shown after a full rebind.
        assertEquals("14:00 下午剧场 已预约", guide(today)[4])

        tabs.getTabAt(1)!!.select()
        shadowOf(getMainLooper()).idle()
        // Tomorrow, only rows starting within 24 hours of 12:30 can be reserved. 12:00 tomorrow is
        // 23.5 h away, but 14:00 tomorrow is 25.5 h away.
        assertEquals(
            listOf("00:00 午夜剧场 预约", "06:00 朝闻天下 预约", "09:00 上午剧场 预约", "12:00 午间新闻 预约", "14:00 下午剧场 ",
                "18:00 少儿节目 ", "19:00 新闻联播 ", "20:00 黄金剧场 ", "22:30 晚间新闻 "),
            guide(page(detail, 1))
        )
    }

    @Test
    fun timestampsTakeTheDayOffsetAndReservableRangeIsTheNextDay() {
        // An empty adapter, used only for its time helpers.
        val adapter = ItemTVTab4Adapter(APP.instance, emptyList(), 0)
        atLocalTime(8, 59, 55)
        val midnight = startOfToday()
        // getTimestamp(day offset, "HH:mm") gives local midnight plus that many days, hours and
        // minutes.
        assertEquals(midnight + 9 * HOUR, adapter.getTimestamp(0, "09:00"))
        assertEquals(midnight + DAY + 20 * HOUR + 30 * MIN, adapter.getTimestamp(1, "20:30"))
        assertEquals(midnight + 2 * DAY, adapter.getTimestamp(2, "00:00"))
        assertTrue(adapter.isTimeInRange(0, "09:00"))   // starts in 5 s
        assertFalse(adapter.isTimeInRange(0, "08:59"))  // started 55 s ago
        assertTrue(adapter.isTimeInRange(1, "08:59"))   // one day less 55 s
        assertFalse(adapter.isTimeInRange(1, "09:00"))  // one day and 5 s
        // At 09:00:05 today's 09:00 has passed, and tomorrow's is 23 h 59 min 55 s away.
        atLocalTime(9, 0, 5)
        assertFalse(adapter.isTimeInRange(0, "09:00"))
        assertTrue(adapter.isTimeInRange(1, "09:00"))
    }

    @Test
    fun liveRunsUntilTheNextProgrammeAndTheLastUntilEndOfDay() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The list is attached to a started activity so view holders are laid out and can be read.
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        host.setContentView(list)
        val day = listOf(DJProgramBean("早间", "10:00"), DJProgramBean("午间", "12:00"), DJProgramBean("晚间", "14:00"))
        fun badges(h: Int, m: Int, s: Int): List<String> {
            atLocalTime(h, m, s)
            list.adapter = ItemTVTab4Adapter(host, day, 0)
            return guide(list).map { it.substringAfterLast(' ') }
        }
        // At 11:59:30, 10:00 is live until 12:00. At 12:00:30 the live badge moves on, and the
        // last programme stays live until midnight.
        assertEquals(listOf("直播中", "预约", "预约"), badges(11, 59, 30))
        assertEquals(listOf("", "直播中", "预约"), badges(12, 0, 30))
        assertEquals(listOf("", "", "直播中"), badges(23, 59, 30))
    }

    /** Makes the local time of day [h]:[m]:[s] now, by a fixed-offset default time zone. */
    private fun atLocalTime(h: Int, m: Int, s: Int) {
        // Local time-of-day target minus now, mod one day, gives the zone offset. Example: now
        // 04:00 UTC and target 12:30 give 8.5 h. An offset over 12 h is shifted down by a day, so
        // it stays within ±12 h.
        var offset = Math.floorMod((h * HOUR + m * MIN + s * 1000L) - System.currentTimeMillis(), DAY)
        if (offset > DAY / 2) offset -= DAY
        // The offset is in milliseconds and need not be whole minutes, so the local time lands
        // within a few milliseconds of the target.
        TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "test"))
    }

    private fun startOfToday(): Long {
        val now = System.currentTimeMillis()
        // now plus the zone offset, mod one day, is the time since local midnight; subtracting it
        // from now gives midnight.
        return now - Math.floorMod(now + TimeZone.getDefault().getOffset(now), DAY)
    }

    private fun specialHome(): HomeSpecialFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<HomeSpecialFragment>().single()
    }

    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.home_tab_text).text.toString()
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is the
     * day index here.
     */
    private fun page(detail: DJTVDetailActivity, day: Int): RecyclerView =
        detail.supportFragmentManager.findFragmentByTag("f$day")!!.requireView().findViewById(R.id.recyclerview)

    /** Each programme row (after the ad row) as "time name badge", the badge empty when hidden. */
    private fun guide(list: RecyclerView): List<String> {
        shadowOf(getMainLooper()).idle()
        // Starts at 1 to skip the ad row at position 0.
        return (1 until list.adapter!!.itemCount).map {
            val row = list.findViewHolderForAdapterPosition(it)!!.itemView
            val badge = if (row.findViewById<View>(R.id.stateing).visibility == View.VISIBLE)
                row.findViewById<TextView>(R.id.stateing_text).text else ""
            "${row.findViewById<TextView>(R.id.time).text} ${row.findViewById<TextView>(R.id.name).text} $badge"
        }
    }

    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        assertTrue(view.performClick())
        shadowOf(getMainLooper()).idle()
    }
}
