// Stands in for AutoSize (me.jessyan.autosize.AutoSize), which is not served: when an activity is
// created, its display density is set so that the screen is AutoSizeConfig's design width in dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Density is set only when an activity is created; the real AutoSize also adapts again when an
 * activity starts.
 */
public class AutoSize {

    public static void initCompatMultiProcess(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        autoConvertDensity(activity);
                    }
                    @Override public void onActivityStarted(Activity activity) {}
                    @Override public void onActivityResumed(Activity activity) {}
                    @Override public void onActivityPaused(Activity activity) {}
                    @Override public void onActivityStopped(Activity activity) {}
                    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
                    @Override public void onActivityDestroyed(Activity activity) {}
                });
    }

    private static void autoConvertDensity(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.onAdaptListener != null) config.onAdaptListener.onAdaptBefore(activity, activity);
        DisplayMetrics app = activity.getApplication().getResources().getDisplayMetrics();
        // Text keeps the user's font scale.
        float fontScale = app.scaledDensity / app.density;
        // For example, 1080 px wide over 360 dp gives density 3.0 and densityDpi 480.
        float density = (float) app.widthPixels / config.designWidthInDp;
        for (DisplayMetrics metrics : new DisplayMetrics[]{app, activity.getResources().getDisplayMetrics()}) {
            metrics.density = density;
            metrics.scaledDensity = density * fontScale;
            metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        }
        if (config.onAdaptListener != null) config.onAdaptListener.onAdaptAfter(activity, activity);
    }
}
