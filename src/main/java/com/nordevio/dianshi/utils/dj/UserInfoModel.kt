package com.nordevio.dianshi.utils.dj

/**
 * The user's persisted state and the backend's config values, kept in SPUtils.
 */
object UserInfoModel {

    /**
     * These strings are the stored key names. Renaming one loses whatever was saved under the old
     * name.
     */
    private const val IS_FIRST_TIME = "is_first_time"
    private const val IS_FIRST_NORMAL = "is_first_normal"
    private const val IS_SHOW_AD = "is_show_ad"
    private const val IS_CHECK_FLAG = "is_check_flag"
    private const val WHITE_LIST_STATE = "white_list_state"
    private const val CURR_CHANNEL = "curr_channel"
    private const val DJID = "djid"
    private const val RISE_ID = "rise_id"
    private const val IP = "ip"
    private const val APK_INSTALLATION_TIME = "apk_installation_time"
    private const val TO_DAY_TIME = "to_day_time"
    private const val TO_DAY_AD_SHOW_TOTAL = "to_day_ad_show_total"
    private const val INFO_MAIN_ACTIVITY = "info_main_activity"
    private const val SHOW_XINXILIU_TIME = "show_xinxiliu_time"
    private const val SHOW_XINXILIU_TIME2 = "show_xinxiliu_time2"

    private val sp get() = SPUtils.getInstance()

    /** True until the first launch has passed the splash screen. */
    fun getIsFirstTime(): Boolean = sp.getBoolean(IS_FIRST_TIME, true)

    fun setIsFirstTime(value: Boolean) = sp.setBoolean(IS_FIRST_TIME, value)

    /** True until the user has agreed to the privacy agreement. */
    fun getIsFirstNormal(): Boolean = sp.getBoolean(IS_FIRST_NORMAL, true)

    fun setIsFirstNormal(value: Boolean) = sp.setBoolean(IS_FIRST_NORMAL, value)

    /**
     * Ads are on until the backend's config turns them off.
     */
    fun getIsShowAd(): Boolean = sp.getBoolean(IS_SHOW_AD, true)

    fun setIsShowAd(value: Boolean) = sp.setBoolean(IS_SHOW_AD, value)

    /**
     * Off until the backend's config sends "1".
     */
    fun getIsCheckFlag(): Boolean = sp.getBoolean(IS_CHECK_FLAG, false)

    fun setIsCheckFlag(value: Boolean) = sp.setBoolean(IS_CHECK_FLAG, value)

    /** "2" keeps the ad SDKs uninitialised. */
    fun getIsWhiteListState(): String = sp.getString(WHITE_LIST_STATE, "")

    /**
     * Stored exactly as the backend sends it, without any checking.
     */
    fun setIsWhiteListState(value: String) = sp.setString(WHITE_LIST_STATE, value)

    /** "0" selects the special home. */
    fun getIsCurrChannel(): String = sp.getString(CURR_CHANNEL, "1")

    fun setIsCurrChannel(value: String) = sp.setString(CURR_CHANNEL, value)

    /**
     * Empty until getOutNetIP stores the id the backend assigns. After that, getOutNetIP never
     * changes it.
     */
    fun getDjid(): String = sp.getString(DJID, "")

    fun setDjid(value: String) = sp.setString(DJID, value)

    /**
     * Written only together with djId.
     */
    fun getRiseId(): String = sp.getString(RISE_ID, "")

    fun setRiseId(value: String) = sp.setString(RISE_ID, value)

    /** The device's address as the backend sees it. */
    fun getIp(): String = sp.getString(IP, "")

    fun setIp(value: String) = sp.setString(IP, value)

    /**
     * Kept as a string. This object neither sets nor checks its format.
     */
    fun getApkInstallationTime(): String = sp.getString(APK_INSTALLATION_TIME, "")

    fun setApkInstallationTime(value: String) = sp.setString(APK_INSTALLATION_TIME, value)

    /** A time on the day the daily ad count belongs to. */
    fun getToDayTime(): Long = sp.getLong(TO_DAY_TIME)

    /**
     * Read as 0 until first written.
     */
    fun setToDayTime(value: Long) = sp.setLong(TO_DAY_TIME, value)

    fun setIsToDayAdShowTotal(value: Long) = sp.setLong(TO_DAY_AD_SHOW_TOTAL, value)

    fun setIsInfoMainactivity(value: Boolean) = sp.setBoolean(INFO_MAIN_ACTIVITY, value)

    /** When LZYADSUtils last loaded feed ad 1 under its time limit. */
    fun getShowXinxiliuTime(): Long = sp.getLong(SHOW_XINXILIU_TIME)

    /**
     * A time in ms. 0, the unset value, counts as long ago.
     */
    fun setShowXinxiliuTime(value: Long) = sp.setLong(SHOW_XINXILIU_TIME, value)

    /** The same for feed ad 2. */
    fun getShowXinxiliuTime2(): Long = sp.getLong(SHOW_XINXILIU_TIME2)

    fun setShowXinxiliuTime2(value: Long) = sp.setLong(SHOW_XINXILIU_TIME2, value)
}
