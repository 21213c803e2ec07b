package com.nordevio.dianshi

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.nordevio.dianshi.AdKit.CP_NORMAL
import com.nordevio.dianshi.AdKit.SHOW
import com.nordevio.dianshi.AdKit.adEvents
import com.nordevio.dianshi.AdKit.hasAdPlaceholder
import com.nordevio.dianshi.AdKit.idleMain
import com.nordevio.dianshi.AdKit.resetAdState
import com.nordevio.dianshi.AdKit.viewsWithId
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nordevio.dianshi.csj.AdCPNoLimitUtils
import com.nordevio.dianshi.csj.AdCPTwoUtils
import com.nordevio.dianshi.csj.AdCPUtils
import com.nordevio.dianshi.csj.AdFeedSimpleThreeUtils
import com.nordevio.dianshi.csj.AdFeedSimpleTwoUtils
import com.nordevio.dianshi.csj.lzy.EventCounterHelper
import com.nordevio.dianshi.csj.lzy.LZYCPCounterHelper
import com.nordevio.dianshi.ui.activity.HistoryActivity
import com.nordevio.dianshi.ui.activity.MainActivity
import com.nordevio.dianshi.ui.activity.WDConfigAddActivity
import com.nordevio.dianshi.utils.dj.UserInfoModel
import com.nordevio.dianshi.utils.lzy.LZYADSUtils
import org.json.JSONObject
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

/** Shared by the ad tests (AdPlacementTest, AgreementExitTest, BackendClientTest, LaunchBackgroundTest). */
object AdKit {
    const val CP_OPENING = "YOUR_CP_NO_LIMIT_AD_UNIT_ID"
    const val CP_NORMAL = "YOUR_CP_TWO_AD_UNIT_ID"
    const val CP_EXIT = "YOUR_CP_AD_UNIT_ID"
    /**
     * The report type for a show, matching type 0 in reportAdReport.
     */
    const val SHOW = 0

    /** Puts the ad state the tests rely on back to a fresh launch's, with a djId of its own that tags this test's reports. */
    fun resetAdState(djId: String) {
        TestBackend.start()
        AppConst.is_show_ad = true
        AppConst.adsInfoFlag = 0
        AppConst.splashInfoShowMainCP = false
        AppConst.isWaked = false
        // 0 means no interstitial has been shown yet. The tests compare lastShowTime against it.
        LZYCPCounterHelper.lastShowTime = 0L
        EventCounterHelper.init(APP.instance)
        // Cleared so that each test loads its own interstitials and none carries over.
        AdCPUtils.mTTFullScreenVideoAd = null
        AdCPTwoUtils.mTTFullScreenVideoAd = null
        AdCPNoLimitUtils.mTTFullScreenVideoAd = null
        // Set before initAdSdk, so every report from here on carries this test's djId.
        UserInfoModel.setDjid(djId)
        APP.initAdSdk()
        // Runs the work posted to the main thread, so the SDK setup has finished before the test
        // starts.
        idleMain()
    }

    fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    /** The backend stand-in's ad reports of [djId], as (adUnitId, type). */
    fun adEvents(djId: String): List<Pair<String, Int>> = TestBackend.start().adReports().map { JSONObject(it) }
        .filter { it.optString("djId") == djId }.map { it.getString("adUnitId") to it.getInt("type") }

    /** Whether the Pangle stand-in's placeholder ad is among [view]'s children. */
    fun hasAdPlaceholder(view: View?): Boolean =
        view is ViewGroup && (0 until view.childCount).any { (view.getChildAt(it) as? TextView)?.text?.toString() == "广告" }

    /**
     * Depth-first: the view itself comes first, then each child's matches in child order.
     */
    fun viewsWithId(view: View, id: Int): List<View> =
        (if (view.id == id) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { viewsWithId(g.getChildAt(it), id) } } ?: emptyList())
}

/** Feed ads in their containers, interstitials on screen entry and tab switches, and LZYADSUtils' own rules. */
@RunWith(RobolectricTestRunner::class)
class AdPlacementTest {
    /**
     * nanoTime makes each run's id unique, so adEvents filters out reports from other tests and
     * runs.
     */
    private val djId = "t8-place-" + System.nanoTime()

    @Before
    fun setUp() = resetAdState(djId)

    @Test
    fun feedAdsFillContainersAndInterstitialsFollowScreensAndTabs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mine = main.findViewById<View>(R.id.feed_container_fragment_mine)
        waitFor { hasAdPlaceholder(mine) && viewsWithId(main.findViewById(R.id.viewPager), R.id.feed_container).any(::hasAdPlaceholder) }

        // every third tab switch shows the normal interstitial
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNav)
        // The first two switches show nothing, which lastShowTime still being 0 confirms. The
        // third switch shows CP_NORMAL.
        nav.selectedItemId = R.id.navigation_tab2
        nav.selectedItemId = R.id.navigation_tab4
        idleMain()
        assertEquals(0L, LZYCPCounterHelper.lastShowTime)
        nav.selectedItemId = R.id.navigation_tab1
        waitFor { adEvents(djId).contains(CP_NORMAL to SHOW) }

        // a screen entered within the time limit shows none, one entered later does; both get their feed ad
        val shownAt = LZYCPCounterHelper.lastShowTime
        val add = Robolectric.buildActivity(WDConfigAddActivity::class.java).setup().get()
        assertEquals(shownAt, LZYCPCounterHelper.lastShowTime)
        waitFor { hasAdPlaceholder(add.findViewById(R.id.feed_container)) }
        // Moves the last show 31 s into the past, beyond the limit, without the test having to
        // wait.
        LZYCPCounterHelper.lastShowTime -= 31_000
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        waitFor { adEvents(djId).count { it == CP_NORMAL to SHOW } == 2 && hasAdPlaceholder(history.findViewById(R.id.feed_container)) }
    }

    @Test
    fun nothingLoadsWhileAdsAreOff() {
        // Turned off after resetAdState has set it on, and before MainActivity reads it.
        AppConst.is_show_ad = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { viewsWithId(main.findViewById(R.id.viewPager), R.id.feed_container).isNotEmpty() }
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNav)
        // Three switches, the count that would otherwise show an interstitial.
        for (item in listOf(R.id.navigation_tab2, R.id.navigation_tab4, R.id.navigation_tab1)) nav.selectedItemId = item
        val box = FrameLayout(main)
        // All four plain feed loads go into one container, and none of them may fill it.
        LZYADSUtils("off", main).run { loadSimpleAd1(box); loadSimpleAd2(box); loadSimpleAd3(box); loadSimpleAd4(box) }
        idleMain()

        val containers = viewsWithId(main.window.decorView, R.id.feed_container) + main.findViewById<View>(R.id.feed_container_fragment_mine) + box
        assertTrue(containers.none(::hasAdPlaceholder))
        assertEquals(0L, LZYCPCounterHelper.lastShowTime) // no interstitial on the third switch
        // the back key leaves without the exit popup
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
        assertNull(main.findViewById(R.id.exit_tv_check))
    }

    @Test
    fun turnAlternatesFeedAdsAndTimeLimitsKeepTheirOwnTimes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ads = LZYADSUtils("t8", activity)
        val boxes = List(6) { FrameLayout(activity) }
        // Read beforehand so the test only checks the increase, whatever earlier tests left
        // behind.
        val two = AdFeedSimpleTwoUtils.showNum
        val three = AdFeedSimpleThreeUtils.showNum

        // Two turns load one feed ad each, the first through AdFeedSimpleTwoUtils and the second
        // through AdFeedSimpleThreeUtils, leaving the flag back at 0.
        ads.loadSimpleAdTurn(boxes[0])
        ads.loadSimpleAdTurn(boxes[1])
        idleMain()
        assertTrue(hasAdPlaceholder(boxes[0]) && hasAdPlaceholder(boxes[1]))
        assertEquals(listOf(two + 1, three + 1), listOf(AdFeedSimpleTwoUtils.showNum, AdFeedSimpleThreeUtils.showNum))
        assertEquals(0, AppConst.adsInfoFlag)
        AppConst.adsInfoFlag = 2 // not a turn: loads nothing, and the flag comes back into 0..1
        ads.loadSimpleAdTurn(boxes[2])
        idleMain()
        assertFalse(hasAdPlaceholder(boxes[2]))
        assertEquals(1, AppConst.adsInfoFlag)

        // The second ad 1 load within 30 s is skipped. Ad 2 keeps its own time, so its load still
        // goes through.
        ads.loadSimpleAd1WithLimit(boxes[3], 30)
        ads.loadSimpleAd1WithLimit(boxes[4], 30)
        ads.loadSimpleAd2WithLimit(boxes[5], 30)
        idleMain()
        assertEquals(listOf(true, false, true), boxes.drop(3).map(::hasAdPlaceholder))
        // Setting ad 1's stored time back more than 30 s lets the next ad 1 load through.
        UserInfoModel.setShowXinxiliuTime(System.currentTimeMillis() - 31_000)
        ads.loadSimpleAd1WithLimit(boxes[4], 30)
        idleMain()
        assertTrue(hasAdPlaceholder(boxes[4]))
    }

    @Test
    fun interstitialCloseAndFailedShowReachTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val calls = mutableListOf<String>()
        AdCPUtils.init(activity, object : AdCPUtils.GirdMenuStateListener {
            override fun onSuccess() { calls += "loaded" }
            override fun onError() { calls += "error" }
            override fun showVideoClosed() { calls += "closed" }
            override fun onShowError() { calls += "showError" }
        })
        AdCPUtils.initPreloading("t8")
        // The second call must not start a second load, so "loaded" appears exactly once.
        AdCPUtils.initPreloading("t8") // a load is on its way: no second one
        idleMain()
        assertEquals(listOf("loaded"), calls)

        // The placeholder is on screen right after the show, and the next idle closes it, which is
        // when "closed" arrives.
        AdCPUtils.showInterstitialFullAd(activity)
        assertTrue(hasAdPlaceholder(content))
        idleMain()
        assertFalse(hasAdPlaceholder(content))
        AdCPUtils.showInterstitialFullAd(activity) // used up
        assertEquals(listOf("loaded", "closed", "showError"), calls)

        val unit = AdCPUtils.mAdUnitId
        // An empty unit id makes this load fail with "error". The finally restores the id for
        // later tests.
        AdCPUtils.mAdUnitId = ""
        try {
            AdCPUtils.initPreloading("t8")
            idleMain()
        } finally {
            AdCPUtils.mAdUnitId = unit
        }
        AdCPUtils.initPreloading("t8") // a failed load does not block the next
        idleMain()
        // Showing into a finished activity reports "showError", yet the loaded ad stays ready.
        activity.finish()
        AdCPUtils.showInterstitialFullAd(activity)
        assertEquals(listOf("loaded", "closed", "showError", "error", "loaded", "showError"), calls)
        assertTrue(AdCPUtils.isReady())
        // Cleared so that the ready ad does not carry into later tests.
        AdCPUtils.mTTFullScreenVideoAd = null
    }
}
