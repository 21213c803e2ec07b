// Stands in for the com.hjq.toast ToastUtils library, which is not served. The app only calls init;
// its toasts are shown with android.widget.Toast directly, so there is nothing to set up.
package com.hjq.toast;

import android.app.Application;

public class ToastUtils {

    public static void init(Application application) {
    }
}
