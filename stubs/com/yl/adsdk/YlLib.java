// Stands in for the com.yl.adsdk ad library, which cannot be had: init only notes the app it runs in.
package com.yl.adsdk;

import android.content.Context;
import android.util.Log;

public class YlLib {

    public static void init(Context context) {
        Log.i("YlLib", "init " + context.getPackageName());
    }
}
