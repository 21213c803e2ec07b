// Stands in for Umeng's helper class (com.umeng.commonsdk.utils.UMUtils), which is not served: only
// the main-process check the app calls.
package com.umeng.commonsdk.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import java.util.List;

public class UMUtils {

    /** Whether this process is the app's main one, whose name is the package name. */
    public static boolean isMainProgress(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == Process.myPid()) return context.getPackageName().equals(info.processName);
        }
        return false;
    }
}
