/*
 * Sets up the application at startup. It creates a shared CommonViewModel in every process. Only
 * in the main process, found by matching the name in /proc/self/cmdline to the package name, does
 * it go on to record install and day timestamps, start counters, screen-size adaptation, a
 * 30-minute refresh task and push setup, and, depending on UserInfoModel flags, network fetches
 * and the ad SDK. It also registers activity lifecycle callbacks that track foreground and
 * background through startedActivityCount, isForeground and isStarted. These callbacks relaunch
 * LauncherActivity with position 1 when the app returns after staying in the background for at
 * least one second. The companion holds the static instance and commonViewModel, so instance must
 * be set before initCommonViewModel runs, as onCreate does.
 */
package com.nordevio.dianshi

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider

import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.hjq.toast.ToastUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.nordevio.dianshi.csj.AdCPNoLimitUtils
import com.nordevio.dianshi.csj.TTAdManagerHolder
import com.nordevio.dianshi.csj.lzy.EventCounterHelper
import com.nordevio.dianshi.csj.lzy.LZYCPCounterHelper
import com.nordevio.dianshi.database.VideoDatabaseHelper
import com.nordevio.dianshi.helper.dj.PushHelper
import com.nordevio.dianshi.ui.activity.LauncherActivity
import com.nordevio.dianshi.utils.dj.CountdownTimeTask
import com.nordevio.dianshi.utils.dj.GetHttpDataUtil
import com.nordevio.dianshi.utils.dj.SPUtils
import com.nordevio.dianshi.utils.dj.TimeUtil
import com.nordevio.dianshi.utils.dj.TimerInitSDK
import com.nordevio.dianshi.utils.dj.UserInfoModel
import com.nordevio.dianshi.utils.lzy.LZYLog
import com.nordevio.dianshi.viewmodel.CommonViewModel
import com.yl.adsdk.YlLib

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Locale
import java.util.TimerTask

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.AutoSizeLog

class APP : Application() {

    /**
     * Number of activities that passed the filter in onActivityStarted and are currently started.
     */
    var startedActivityCount = 0
    var TAG = "Application"
    /**
     * Set true by the delayed check in onActivityStopped once the app has stayed in the background
     * for 1000 ms, and reset to false on the next foreground entry; together with AppConst.isFront
     * it decides whether the launcher screen is shown again.
     */
    var isStarted = false
    /**
     * Marks whether the app counts as visible, so the foreground and background branches each run
     * once per transition.
     */
    private var isForeground = false

    override fun onCreate() {
        super.onCreate()
        // Must be assigned before initCommonViewModel, which passes instance to the factory and to
        // the database helper.
        instance = this
        ToastUtils.init(this)
        LZYLog.setLogEnabled(false)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Runs in every process, unlike the block below.
        initCommonViewModel()

        // 初始化一些必做的代码
        val processName = appProcessName
        // Only the process whose cmdline matches the package name runs the rest; an empty name
        // from a failed read never matches, so the rest is skipped then too.
        if (processName == packageName){
            // A stored 0 means no install time was saved yet, so the current time is written once
            // and later launches keep the first value.
            val loginTime = SPUtils.getInstance().getLong(SPUtils.SP_INSTALL_TIME);
            YlLib.init(this)
            if (loginTime == 0L){
                SPUtils.getInstance().setLong(SPUtils.SP_INSTALL_TIME, System.currentTimeMillis())
            }
            EventCounterHelper.init(this)
            LZYCPCounterHelper.init(this)
            //统一使用白底黑字，不跟随夜间模式
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            AppConst.BAIDU_APP_ID = SPUtils.getInstance().getString(SPUtils.SP_BAIDU_ID)
            initAutoSize()
            //Android 9.0 及以上按进程名设置 WebView 数据目录
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28 and above each process needs its own WebView data directory, and the
                // suffix must be set before any WebView is created in this process.
                WebView.setDataDirectorySuffix(processName)
            }
            //隐藏弹窗直接调用
            hideWarningShow()
            setTimeCountdown()
            initUmeng()
            TimerInitSDK.startCountdown(this)

            // Network and ad setup run when the user is past the first-time state, or, below API
            // 33, when TimerInitSDK reports the install is past its time threshold; otherwise they
            // are skipped here.
            if (!UserInfoModel.getIsFirstTime()
                || (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TimerInitSDK.isInstallAfterTime())
            ) {
                //获取外网IP
                GetHttpDataUtil.getOutNetIP()
                if (!TextUtils.isEmpty(UserInfoModel.getDjid()))
                    GetHttpDataUtil.start()
                // Ads are set up when the check flag is off or ads are allowed, and even then only
                // when the whitelist state is not "2".
                if (!UserInfoModel.getIsCheckFlag() || UserInfoModel.getIsShowAd()) {
                    //白名单状态为"2"时不初始化广告SDK
                    if (UserInfoModel.getIsWhiteListState() != "2") {
                        TTAdManagerHolder.init(this)
                        //允许读取设备ID
                        MobadsPermissionSettings.setPermissionReadDeviceID(true)
                    }
                }
            }

            //记录安装时间
            if (UserInfoModel.getApkInstallationTime() == "") {
                // An empty string means no install time is stored yet; the value is saved as
                // epoch-milliseconds text.
                UserInfoModel.setApkInstallationTime(System.currentTimeMillis().toString())
            }
            //从SP读取卸载状态
            AppConst.powerUninstalled =
                SPUtils.getInstance().getBoolean(SPUtils.SP_UNINSTALL, false)
            initLifecycleCallbacks()
            // 0 means no day start is recorded; the 30-minute task compares this value with today
            // to reset the daily ad total.
            if (UserInfoModel.getToDayTime() == 0L){
                UserInfoModel.setToDayTime(System.currentTimeMillis())
            }

        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: APP

        @SuppressLint("StaticFieldLeak")
        lateinit var commonViewModel: CommonViewModel
        fun initCommonViewModel() {
            // Created straight from the factory rather than through a ViewModelStoreOwner, so this
            // single instance lives in the companion for the life of the process and is not tied
            // to any screen.
            commonViewModel = ViewModelProvider.AndroidViewModelFactory(instance).create(CommonViewModel::class.java)
            commonViewModel.firstIn.value = false
            commonViewModel.currentChannelNum.value = 1
            commonViewModel.currentConfig.value = 1
            commonViewModel.refreshConfig.value = false
            // Reads saved programs from the database on the calling thread, which is the main
            // thread when called from onCreate.
            commonViewModel.saveList.value = VideoDatabaseHelper(instance).getAllSavePrograms()
        }

        /**
         * Applies the same whitelist gate as onCreate for callers that set up ads later; a state
         * of "2" leaves the ad SDK uninitialised.
         */
        fun initAdSdk(){
            if (UserInfoModel.getIsWhiteListState() == "2" || UserInfoModel.getIsWhiteListState() == "2")return
            TTAdManagerHolder.init(instance)
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
        }

        /**
         * 初始化超级cp-自己
         */
        fun initCp(activity: Activity){
            // isReady guards against a second init; the listener methods are empty, so load
            // results are not acted on here, and preloading starts straight after init.
            if (!AdCPNoLimitUtils.isReady()) {
                AdCPNoLimitUtils.init(activity, object : AdCPNoLimitUtils.GirdMenuStateListener {
                    override fun onSuccess() {}
                    override fun onError() {}
                    override fun showVideoClosed() {}
                    override fun onShowError() {}

                })
                AdCPNoLimitUtils.initPreloading()
            }

        }
    }

    /**
     * The cmdline file holds the process name padded with NUL bytes, and trimming every char <= '
     * ' strips them because NUL sorts below space. Any read failure, including a null first line,
     * is caught and yields "".
     */
    val appProcessName: String
        get() {
            try {
                val file = File("/proc/self/cmdline")
                val mBufferedReader = BufferedReader(FileReader(file))
                return mBufferedReader.use { reader -> reader.readLine().trim { it <= ' ' } }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ""
        }

    /**
     * 通过反射关闭隐藏API警告弹窗
     */
    private fun hideWarningShow() {
        // Each reflective step has its own try block, so a failure in the first does not stop the
        // second.
        try {
            Class.forName("android.content.pm.PackageParser\$Package").getDeclaredConstructor(String::class.java).isAccessible =
                true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val aClass = Class.forName("android.app.ActivityThread")
            val currentActivityThread = aClass.getDeclaredMethod("currentActivityThread")
            currentActivityThread.isAccessible = true
            // Invoked with a null receiver because currentActivityThread is static; the returned
            // ActivityThread is the object whose mHiddenApiWarningShown flag is then set to true.
            val activityThread = currentActivityThread.invoke(null)
            val mHiddenApiWarningShown = aClass.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.isAccessible = true
            mHiddenApiWarningShown.setBoolean(activityThread, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private fun setTimeCountdown() {
        // 1800000 ms is 30 minutes.
        CountdownTimeTask(1800000, object : TimerTask() {
            override fun run() {
                Log.e("LHM","CountdownTimeTask调用了")
                //每30min后台请求接口
                if (!UserInfoModel.getIsFirstTime()){
                    GetHttpDataUtil.start()
                    // If the stored day start is not today, the day start moves to now and the
                    // daily ad total goes back to 0; for example, a value saved yesterday triggers
                    // the reset on the first run after midnight.
                    if (!TimeUtil.IsToday(UserInfoModel.getToDayTime())){
                        UserInfoModel.setToDayTime(System.currentTimeMillis())
                        UserInfoModel.setIsToDayAdShowTotal(0L)
                    }
                }
            }
        }
        ).start()
    }

    fun initLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                LZYLog.e(TAG, "onActivityCreated: ")
            }

            override fun onActivityStarted(activity: Activity) {
                if (!AppConst.is_show_ad() || AppConst.specialExitFlag) {
                    if (activity !is LauncherActivity) return
                }
                LZYLog.e(TAG, "onActivityStarted: ")
                // startedActivityCount counts the activities that pass the filter above, so 1 means the
                // first of them became visible and 0 means the last one stopped. When ads are off
                // or specialExitFlag is set, only LauncherActivity is counted, and
                // onActivityStopped applies the same filter so the count stays balanced.
                startedActivityCount++
                if (startedActivityCount == 1) {
                    if (!isForeground) {
                        LZYLog.e(TAG, "进入前台------------- startRet")
                        isForeground = true
                        LZYLog.e(
                            TAG,
                            "AppConst.isFront:" + AppConst.isFront + ",isStarted:" + isStarted
                        )
                        // The launcher is shown again only if the previous background stay
                        // outlasted the 1000 ms check; returning sooner leaves isStarted false, so
                        // nothing is launched. FLAG_ACTIVITY_NEW_TASK is needed because the start
                        // comes from the Application context.
                        if (!AppConst.isFront && isStarted) {
                            AppConst.isStopped = true
                            val intent =
                                Intent(this@APP, LauncherActivity::class.java)
                            intent.putExtra("position", 1)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            LZYLog.e(TAG, "跳转开屏页")
                        }
                        AppConst.isFront = true
                        // Cleared so that the next relaunch needs a fresh background period.
                        isStarted = false
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                LZYLog.e(TAG, "onActivityResumed: ")
            }

            override fun onActivityPaused(activity: Activity) {
                LZYLog.e(TAG, "onActivityPaused: ")
            }

            override fun onActivityStopped(activity: Activity) {
                if (!AppConst.is_show_ad() || AppConst.specialExitFlag) {
                    if (activity !is LauncherActivity) return
                }
                LZYLog.e(TAG, "onActivityStopped: ")
                startedActivityCount--
                if (startedActivityCount == 0) {
                    // This branch only logs; the state changes happen in the check that follows.
                    if (AppConst.isStopBoolen()) {
                        if (AppConst.isSuspendedBoolen()) {
                            LZYLog.e(TAG, "切入后台------------- startRet")
                        }
                    }
                }
                if (startedActivityCount == 0) {
                    if (isForeground) {
                        LZYLog.e(TAG, "切入后台------------- startRet")
                        // isFront false together with isStarted true is the pair that
                        // onActivityStarted checks before relaunching.
                        AppConst.isFront = false

                        isForeground = false
                        LZYLog.e(
                            TAG,
                            "isForeground:" + isForeground + ",isStarted:" + isStarted
                        )
                        // If the app returns to the foreground within 1000 ms, isForeground is
                        // true again and isStarted is left unchanged.
                        Handler().postDelayed({
                            if (!isForeground) {
                                isStarted = true
                                LZYLog.e(TAG, "4秒一到 isStarted:$isStarted")
                            }
                        }, 1000L)
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                LZYLog.e(TAG, "onActivitySaveInstanceState:")
            }

            override fun onActivityDestroyed(activity: Activity) {
                LZYLog.e(TAG, "onActivityDestroyed: ")
            }

        })
    }

    //初始化友盟渠道
    private fun initUmeng(){
        // First-time users only get preInit here; the full push init runs from this method only
        // once the first-time flag is cleared.
        UMConfigure.setLogEnabled(true)
        if (UserInfoModel.getIsFirstTime()){
            PushHelper.preInit(this)
        }else{
            if (UMUtils.isMainProgress(this)) {
                // 主进程在子线程中初始化推送
                Thread {
                    PushHelper.init(applicationContext)
                }.start();
            }else{
                PushHelper.init(applicationContext);
            }
        }
    }


    /**
     * 初始化AutoSize
     */
    private fun initAutoSize() {
        // Initialises adaptation with multi-process support. setCustomFragment(true) lets
        // fragments be adapted on their own, and the listener only logs the target class name
        // before and after each adaptation.
        AutoSize.initCompatMultiProcess(this)
        AutoSizeConfig.getInstance().setCustomFragment(true).setOnAdaptListener(
            object : onAdaptListener {
                override fun onAdaptBefore(target: Any?, activity: Activity?) {
                    AutoSizeLog.d(
                        String.format(
                            Locale.ENGLISH,
                            "%s onAdaptBefore!",
                            target?.javaClass?.name
                        )
                    )
                }

                override fun onAdaptAfter(target: Any?, activity: Activity?) {
                    AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target?.javaClass?.name))
                }

            })
    }
}
