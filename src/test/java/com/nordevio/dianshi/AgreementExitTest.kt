package com.nordevio.dianshi

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import com.nordevio.dianshi.AdKit.CP_EXIT
import com.nordevio.dianshi.AdKit.CP_NORMAL
import com.nordevio.dianshi.AdKit.CP_OPENING
import com.nordevio.dianshi.AdKit.SHOW
import com.nordevio.dianshi.AdKit.adEvents
import com.nordevio.dianshi.AdKit.hasAdPlaceholder
import com.nordevio.dianshi.AdKit.idleMain
import com.nordevio.dianshi.AdKit.resetAdState
import com.nordevio.dianshi.AdKit.viewsWithId
import com.nordevio.dianshi.csj.AdCPNoLimitUtils
import com.nordevio.dianshi.csj.AdCPUtils
import com.nordevio.dianshi.dialog.AgreementCancelDialog
import com.nordevio.dianshi.dialog.AgreementDialog
import com.nordevio.dianshi.ui.activity.MainActivity
import com.nordevio.dianshi.utils.dj.UserInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The first-run agreement after the opening interstitial, and the exit popup on the back key. */
@RunWith(RobolectricTestRunner::class)
class AgreementExitTest {
    /**
     * nanoTime makes each run's id unique, so adEvents sees only this test's reports.
     */
    private val djId = "t8-dialog-" + System.nanoTime()

    @Before
    fun setUp() = resetAdState(djId)

    /** MainActivity as LauncherActivity's cold start opens it; returns it once the agreement shows. */
    private fun openMainToAgreement(): MainActivity {
        // Set as for a launch through the splash screen, which is what brings the opening
        // interstitial before the agreement.
        AppConst.splashInfoShowMainCP = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { ShadowDialog.getLatestDialog() is AgreementDialog }
        waitFor { adEvents(djId).contains(CP_OPENING to SHOW) }
        return main
    }

    private fun tap(dialog: Dialog, id: Int) = dialog.findViewById<View>(id).performClick()

    @Test
    fun agreeingOnFirstRunShowsTheNormalInterstitialAndNoAgreementLater() {
        openMainToAgreement()
        val agreement = ShadowDialog.getLatestDialog()
        waitFor { hasAdPlaceholder(agreement.findViewById(R.id.fl_content_4)) }
        // btn_go_home is the agree choice. It closes the dialog and clears the first-run flag.
        tap(agreement, R.id.btn_go_home)
        assertFalse(agreement.isShowing)
        assertFalse(UserInfoModel.getIsFirstNormal())
        waitFor { adEvents(djId).contains(CP_NORMAL to SHOW) }

        // Counts every agreement dialog shown since start, open or closed.
        fun agreements() = ShadowDialog.getShownDialogs().count { it is AgreementDialog }
        val shown = agreements()
        // A second launch like the first: the opening ad shows again, but no new agreement may
        // appear.
        AppConst.splashInfoShowMainCP = true
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { adEvents(djId).count { it == CP_OPENING to SHOW } == 2 }
        // Lets any late dialog appear before the count is compared.
        idleMain()
        assertEquals(shown, agreements())
    }

    @Test
    fun disagreeingOpensTheCancelDialogWhereAgreeGoesOn() {
        openMainToAgreement()
        tap(ShadowDialog.getLatestDialog(), R.id.tv_back)
        val cancel = ShadowDialog.getLatestDialog()
        assertTrue(cancel is AgreementCancelDialog && cancel.isShowing)
        waitFor { hasAdPlaceholder(cancel.findViewById(R.id.fl_content_4)) }
        tap(cancel, R.id.btn_go_home)
        assertFalse(cancel.isShowing)
        assertFalse(UserInfoModel.getIsFirstNormal())
        waitFor { adEvents(djId).contains(CP_NORMAL to SHOW) }
    }

    @Test
    fun agreementAlsoFollowsAnOpeningInterstitialThatFailsToLoad() {
        val unit = AdCPNoLimitUtils.mAdUnitId
        // An empty unit id makes the opening interstitial fail to load. The agreement must still
        // appear.
        AdCPNoLimitUtils.mAdUnitId = ""
        try {
            AdCPNoLimitUtils.mTTFullScreenVideoAd = null
            AppConst.splashInfoShowMainCP = true
            Robolectric.buildActivity(MainActivity::class.java).setup()
            waitFor { ShadowDialog.getShownDialogs().any { it is AgreementDialog && it.isShowing } }
        } finally {
            AdCPNoLimitUtils.mAdUnitId = unit
        }
    }

    @Test
    fun disagreeingTwiceFinishesMain() {
        val main = openMainToAgreement()
        // The first tv_back opens the cancel dialog, and tv_back there finishes MainActivity.
        tap(ShadowDialog.getLatestDialog(), R.id.tv_back)
        tap(ShadowDialog.getLatestDialog(), R.id.tv_back)
        assertTrue(main.isFinishing)
        // Leaving without agreeing keeps the first-run flag set, so the agreement returns next
        // time.
        assertTrue(UserInfoModel.getIsFirstNormal())
    }

    private fun pressBack(main: MainActivity) {
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /** MainActivity once its home grid has its feed ad, so that the popup's feed ad is the last one asked for. */
    private fun openMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { viewsWithId(main.findViewById(R.id.viewPager), R.id.feed_container).any(::hasAdPlaceholder) }
        return main
    }

    @Test
    fun backKeyOpensExitPopupWhoseStayChoicesCloseItAndExitShowsTheAdFirst() {
        val main = openMain()
        // Both stay choices must close the popup without moving the task to the back.
        for (stay in listOf(R.id.exit_tv_check, R.id.exit_tv_cancel)) {
            pressBack(main)
            val choice = main.findViewById<View>(stay)
            assertNotNull(choice)
            waitFor { hasAdPlaceholder(main.findViewById(R.id.feed_container_dialog_exit)) }
            choice.performClick()
            idleMain()
            assertNull(main.findViewById(R.id.exit_tv_check))
            assertFalse(shadowOf(main).isTaskMovedToBack)
        }
        pressBack(main)
        // The exit ad shows only once it has loaded, so the test waits for that before choosing
        // exit.
        waitFor { AdCPUtils.isReady() }
        main.findViewById<View>(R.id.exit_tv_cancel1).performClick()
        assertTrue(hasAdPlaceholder(main.findViewById(android.R.id.content)))
        assertFalse(shadowOf(main).isTaskMovedToBack)
        // The task moves to the back only on this idle, after the exit ad has closed.
        idleMain()
        assertTrue(shadowOf(main).isTaskMovedToBack)
        waitFor { adEvents(djId).contains(CP_EXIT to SHOW) }
    }

    @Test
    fun exitLeavesAtOnceWhenNoExitAdIsReady() {
        val main = openMain()
        val unit = AdCPUtils.mAdUnitId
        // With an empty unit id no exit ad can load, so choosing exit moves the task back at once.
        AdCPUtils.mAdUnitId = ""
        try {
            pressBack(main)
            idleMain()
            main.findViewById<View>(R.id.exit_tv_cancel1).performClick()
            assertTrue(shadowOf(main).isTaskMovedToBack)
        } finally {
            AdCPUtils.mAdUnitId = unit
        }
    }
}
