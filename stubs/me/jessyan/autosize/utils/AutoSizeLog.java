// Stands in for AutoSize's log helper (me.jessyan.autosize.utils.AutoSizeLog), which is not served.
package me.jessyan.autosize.utils;

import android.util.Log;

public class AutoSizeLog {

    public static void d(String message) {
        Log.d("AutoSize", message);
    }
}
