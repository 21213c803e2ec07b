// Stands in for Umeng's common SDK entry (com.umeng.commonsdk.UMConfigure), which is not served:
// nothing is sent anywhere; with logging on, pre-init and init log what they are given.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled = false;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        log("preInit " + context.getPackageName() + " appKey=" + appKey + " channel=" + channel);
    }

    /**
     * pushSecret is ignored here, unlike Umeng, where push uses it.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        log("init " + context.getPackageName() + " appKey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }

    private static void log(String msg) {
        if (logEnabled) Log.i("UMConfigure", msg);
    }
}
