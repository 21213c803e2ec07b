package com.nordevio.dianshi;

import com.zalsalin.customer.CustomerConfig;

/**
 * App-wide state shared by APP, the screens and the ad code. Plain static fields, read and written
 * from the main thread.
 */
public class AppConst {

    /** Base url of the app's backend; the one setting that points the app at another server. */
    public static String BASE_URL = CustomerConfig.BASE_URL;

    /** The id the backend knows this app by (feedback records, reports). */
    public static final String APP_ID = "1001";

    public static String BAIDU_APP_ID = "";

    /** Read at start from SPUtils.SP_UNINSTALL. */
    public static boolean powerUninstalled = false;

    /** True while the app has a started activity in the foreground. */
    public static boolean isFront = false;

    /** Set when a return from background restarts the splash screen. */
    public static boolean isStopped = false;

    public static boolean isWaked = false;

    /** While set, only LauncherActivity is counted for foreground/background changes. */
    public static boolean specialExitFlag = false;

    /** Set by a cold start's splash so that MainActivity shows the opening interstitial once. */
    public static boolean splashInfoShowMainCP = false;

    /** Which of the two feed ads LZYADSUtils.loadSimpleAdTurn loads next (0 or 1). */
    public static int adsInfoFlag = 0;

    /** Ads on or off; MainActivity copies UserInfoModel.getIsShowAd() into it. */
    public static boolean is_show_ad = true;

    /**
     * Method form of the is_show_ad field. Holders built with limited set read it before every
     * load, so a change applies from their next request.
     */
    public static boolean is_show_ad() {
        return is_show_ad;
    }

    /**
     * Both getters return the flag as it is when called. isSuspendedBoolen is the inverse of
     * isFront, so it is true until an activity is in the foreground.
     */
    public static boolean isStopBoolen() {
        return isStopped;
    }

    public static boolean isSuspendedBoolen() {
        return !isFront;
    }
}
