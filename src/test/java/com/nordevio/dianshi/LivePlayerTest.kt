/*
 * Robolectric tests for the live channel flow, run against a local test backend. The first test
 * taps a tile in the home grid and captures the intent that the tap starts. It builds
 * WDTVDetailActivity from that intent, then checks the stream playing, the title and the newest
 * history row after each channel or route change. It also drives collect, volume, the lifecycle,
 * fullscreen and back on that one screen. The second test runs the reward step of
 * LZYInitJLAdsUtils under three cases. Both tests change process-wide state: the
 * AppConst.is_show_ad flag and the static fields of LZYInitJLAdsUtils.
 */
package com.nordevio.dianshi

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.tabs.TabLayout
import com.nordevio.dianshi.csj.lzy.LZYInitJLAdsUtils
import com.nordevio.dianshi.database.VideoDatabaseHelper
import com.nordevio.dianshi.ui.activity.MainActivity
import com.nordevio.dianshi.ui.activity.WDTVDetailActivity
import com.nordevio.dianshi.ui.fragment.TVTab1Fragment
import com.nordevio.dianshi.ui.fragment.TVTab2Fragment
import com.nordevio.dianshi.utils.lzy.MyPreferencesHelper
import com.nordevio.dianshi.widget.dialog.lzy.LoadingDiaLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** From a channel tile through the reward-ad step to WDTVDetailActivity and its pages. */
@RunWith(RobolectricTestRunner::class)
class LivePlayerTest {

    /**
     * Base address of the backend started for each test; every expected stream address is built
     * from it.
     */
    private lateinit var base: String

    @Before
    fun setUp() {
        base = TestBackend.start().baseUrl()
        // Ads are switched on and the ad SDK is set up before any screen is built, so screens see
        // a finished setup.
        AppConst.is_show_ad = true
        APP.initAdSdk()
        // Runs whatever the SDK setup posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun channelTapPlaysItAndThePagesSwitchChannelRouteVolumeAndScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = LiveUi.grid(LiveUi.home(main), 0)
        LiveUi.tap(LiveUi.row(grid, "CCTV-2 财经"))
        // The tap can start the detail screen only after asynchronous work, so the test waits
        // until an intent is queued.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent off the queue, so the null check two lines down
        // proves the tap started exactly one screen.
        val intent = shadowOf(main).nextStartedActivity
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(main).nextStartedActivity)

        // The controller is kept so the test can drive the pause, stop, start and resume calls
        // later.
        val screen = Robolectric.buildActivity(WDTVDetailActivity::class.java, intent).setup()
        val detail = screen.get()
        val db = VideoDatabaseHelper(detail)
        // These helpers read live state on each call. lastHistory takes the first row of config
        // 1's history, which is the newest one, so it throws if no history exists.
        fun playing() = detail.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString()
        fun title() = detail.findViewById<TextView>(R.id.exo_lzy_title).text.toString()
        fun lastHistory() = db.getAllHistory(1).first().let { it.historyName to it.historyUrl }
        assertEquals("$base/live/cctv2.m3u8", playing())
        assertEquals("CCTV-2 财经", title())
        assertEquals("CCTV-2 财经" to "$base/live/cctv2.m3u8", lastHistory())

        // "切换路线" lists the routes of the channel playing.
        val tabs = detail.findViewById<TabLayout>(R.id.tabLayout)
        // Tab 1 is "切换路线", the route list; tab 0 is the channel list.
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf("线路1"), routes(detail))

        // "频道": another channel plays and is recorded; its star adds, then removes, the collect row.
        tabs.getTabAt(0)!!.select()
        // single() fails unless exactly one TVTab1Fragment is attached.
        val channels = detail.supportFragmentManager.fragments.filterIsInstance<TVTab1Fragment>().single()
        val list = channels.binding.recyclerview
        // Taps the row's channel view, not the whole row.
        LiveUi.tap(LiveUi.row(list, "CCTV-1 综合").findViewById(R.id.channel))
        assertEquals("$base/live/cctv1.m3u8", playing())
        assertEquals("CCTV-1 综合", title())
        assertEquals("CCTV-1 综合" to "$base/live/cctv1.m3u8", lastHistory())
        // The same star view is tapped twice, so it must toggle: the first tap adds the collect
        // row and the second removes it.
        LiveUi.tap(LiveUi.row(list, "CCTV-1 综合").findViewById(R.id.collect))
        assertEquals("收藏成功~", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("$base/live/cctv1.m3u8"), db.getAllCollect(1).map { it.cUrl })
        LiveUi.tap(LiveUi.row(list, "CCTV-1 综合").findViewById(R.id.collect))
        assertEquals("取消收藏成功~", ShadowToast.getTextOfLatestToast())
        assertTrue(db.getAllCollect(1).isEmpty())

        // "切换路线" is rebuilt for the new channel; route 2 plays its second url.
        tabs.getTabAt(1)!!.select()
        // The route list is read again because the page is rebuilt for the channel that is now
        // playing.
        assertEquals(listOf("线路1", "线路2"), routes(detail))
        LiveUi.tap(LiveUi.row(routeList(detail), "线路2").findViewById(R.id.channel))
        assertEquals("$base/live/cctv1-backup.m3u8", playing())
        assertEquals("CCTV-1 综合" to "$base/live/cctv1-backup.m3u8", lastHistory())

        // Volume: mute, then unmute, kept in MyPreferencesHelper.
        val volume = detail.findViewById<ImageView>(R.id.exo_lzy_volume_button)
        // One tap mutes: volume 0 and voiceMode false. The next tap sets volume 1 and voiceMode
        // true.
        LiveUi.tap(volume)
        assertEquals(0f, detail.exoPlayer.volume)
        assertFalse(MyPreferencesHelper(detail).voiceMode)
        LiveUi.tap(volume)
        assertEquals(1f, detail.exoPlayer.volume)
        assertTrue(MyPreferencesHelper(detail).voiceMode)

        // A stream turning ready while the screen is away stays paused until the screen is back.
        screen.pause().stop()
        // No real stream turns ready under Robolectric, so the ready state is sent to the player's
        // listeners by hand.
        playerReports(detail, Player.STATE_READY)
        assertFalse(detail.exoPlayer.playWhenReady)
        screen.start().resume()
        assertTrue(detail.exoPlayer.playWhenReady)

        val fullscreen = detail.findViewById<ImageView>(R.id.exo_fullscreen)
        // The first tap locks the screen to reverse landscape; the second tap returns it to
        // portrait.
        LiveUi.tap(fullscreen)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, detail.requestedOrientation)
        // In fullscreen a plain tap, unlike a drag, leaves a pause in place.
        detail.exoPlayer.pause()
        val player = detail.findViewById<View>(R.id.player_view)
        // A down and an up at the same point, both at time 0, make a tap with no movement.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            player.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0))
        assertFalse(detail.exoPlayer.playWhenReady)
        LiveUi.tap(fullscreen)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.requestedOrientation)

        LiveUi.tap(detail.findViewById(R.id.exo_lzy_back))
        assertTrue(detail.isFinishing)
    }

    /** Delivers [state] to the screen's player listeners as the player itself does. */
    @Suppress("UNCHECKED_CAST")
    private fun playerReports(detail: WDTVDetailActivity, state: Int) {
        // Reads the player's private "listeners" field by reflection. getDeclaredField searches
        // only the runtime class itself, so this depends on that class declaring the field.
        val listeners = detail.exoPlayer.javaClass.getDeclaredField("listeners").apply { isAccessible = true }
        (listeners.get(detail.exoPlayer) as ListenerSet<Player.Listener>)
            .sendEvent(Player.EVENT_PLAYBACK_STATE_CHANGED) { it.onPlaybackStateChanged(state) }
    }

    /**
     * Polls until a single TVTab2Fragment has a list with an adapter, moving the looper 100 ms
     * forward on each try. singleOrNull gives null for zero fragments or for several, so the loop
     * keeps waiting in both cases.
     */
    private fun routeList(detail: WDTVDetailActivity): RecyclerView {
        var list: RecyclerView? = null
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list = detail.supportFragmentManager.fragments.filterIsInstance<TVTab2Fragment>().singleOrNull()?.view?.findViewById(R.id.recyclerview)
            list?.adapter != null
        }
        return list!!
    }

    /**
     * Flattens every text in every row and keeps only the route labels, which drops any other text
     * shown in a row.
     */
    private fun routes(detail: WDTVDetailActivity) =
        LiveUi.rows(routeList(detail)) { LiveUi.texts(it) }.flatten().filter { it.startsWith("线路") }

    @Test
    fun rewardStepRunsTheActionOnceAlsoWithAdsOffOrAFailedAd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The real unit id is saved so it can be put back after the loop.
        val unit = LZYInitJLAdsUtils.mAdUnitId
        // Cleared so that the "shown" case can prove the ad path filled in the name.
        LZYInitJLAdsUtils.adNetworkPlatformName = ""
        // In "ads off" the ad flag is false. In "failed" the unit id is blank, so the ad cannot
        // load. In each case the action must still run once and the loading dialog must close.
        for (case in listOf("shown", "ads off", "failed")) {
            AppConst.is_show_ad = case != "ads off"
            LZYInitJLAdsUtils.mAdUnitId = if (case == "failed") "" else unit
            val loading = LoadingDiaLog(activity).apply { show() }
            var runs = 0
            LZYInitJLAdsUtils.showAdJLTurn(loading, activity) { runs++ }
            shadowOf(Looper.getMainLooper()).idle()
            // The case name is the assertion message, so a failure names the case that broke.
            assertEquals(case, 1, runs)
            assertFalse(case, loading.isShowing)
            if (case == "shown") assertEquals("pangle", LZYInitJLAdsUtils.adNetworkPlatformName)
        }
        // Restores the globals that the loop changed.
        LZYInitJLAdsUtils.mAdUnitId = unit
        AppConst.is_show_ad = true
    }
}
