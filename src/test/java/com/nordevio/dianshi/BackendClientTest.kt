package com.nordevio.dianshi

import android.app.Activity
import android.widget.FrameLayout
import com.nordevio.dianshi.AdKit.adEvents
import com.nordevio.dianshi.AdKit.idleMain
import com.nordevio.dianshi.AdKit.resetAdState
import com.nordevio.dianshi.utils.dj.GetHttpDataUtil
import com.nordevio.dianshi.utils.dj.UserInfoModel
import com.nordevio.dianshi.utils.lzy.LZYADSUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's backend client (GetHttpDataUtil) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendClientTest {

    @Test
    fun outNetIpStoresTheAddressAndTheIdsOnlyWhenNoneIsStored() {
        TestBackend.start()
        GetHttpDataUtil.getOutNetIP()
        waitFor { UserInfoModel.getIp().isNotEmpty() }
        assertEquals("127.0.0.1", UserInfoModel.getIp())
        assertTrue(UserInfoModel.getDjid().startsWith("DJ") && UserInfoModel.getRiseId().startsWith("R"))

        UserInfoModel.setDjid("DJ-kept")
        UserInfoModel.setRiseId("")
        UserInfoModel.setIp("")
        GetHttpDataUtil.getOutNetIP()
        waitFor { UserInfoModel.getIp().isNotEmpty() }
        assertEquals(listOf("DJ-kept", ""), listOf(UserInfoModel.getDjid(), UserInfoModel.getRiseId()))
    }

    @Test
    fun startAppliesTheCommonConfig() {
        val backend = TestBackend.start()
        val given = mapOf("is_show_ad" to "0", "is_check_flag" to "1", "white_list_state" to "2", "curr_channel" to "0")
        try {
            given.forEach { (key, value) -> backend.setConfig(key, value) }
            GetHttpDataUtil.start()
            waitFor { UserInfoModel.getIsCurrChannel() == "0" }
            assertEquals(listOf(false, true, "2"),
                listOf(UserInfoModel.getIsShowAd(), UserInfoModel.getIsCheckFlag(), UserInfoModel.getIsWhiteListState()))
        } finally {
            mapOf("is_show_ad" to "1", "is_check_flag" to "0", "white_list_state" to "", "curr_channel" to "1")
                .forEach { (key, value) -> backend.setConfig(key, value) }
        }
    }

    @Test
    fun adRequestLoadShowAndOneClickPerShowAreReported() {
        val djId = "t8-report-" + System.nanoTime()
        resetAdState(djId)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val box = FrameLayout(activity)
        LZYADSUtils("t8", activity).loadSimpleAd2(box)
        idleMain()
        box.getChildAt(0).performClick()
        box.getChildAt(0).performClick()
        LZYADSUtils("t8", activity).loadSimpleAd2(box) // shown again: its first click counts again
        idleMain()
        box.getChildAt(0).performClick()
        val unit = "YOUR_AD_UNIT_ID"
        waitFor { adEvents(djId).size >= 8 }
        assertEquals(listOf(0, 0, 1, 1, 2, 2, 3, 3), adEvents(djId).filter { it.first == unit }.map { it.second }.sorted())
    }
}
