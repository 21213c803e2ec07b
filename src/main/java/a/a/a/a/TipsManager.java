/*
 * Shows one tips overlay on top of whichever activity the lifecycle callbacks last recorded. The
 * callbacks must be registered with the Application so that currentActivity gets filled in. Each
 * showTips call posts a task through a Handler; the task removes any existing overlay, builds a
 * TipsView or IconTipsView using the current activity as context, and adds it to that activity's
 * window decor view. The static tipsView field holds the single current overlay and is shared with
 * TipsRunnable, which does the same replacement with a default TipsView.
 */
package a.a.a.a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import a.a.a.b.IconTipsView;
import a.a.a.b.TipsView;

public class TipsManager {

    /**
     * Held weakly so the manager does not keep a finished activity alive; get() can return null
     * once the activity is collected, which showTips checks before posting.
     */
    public static WeakReference<Activity> currentActivity;

    /**
     * The overlay currently shown, or null; each show path calls removeTips first, so at most one
     * overlay is referenced here.
     */
    public static View tipsView;

    /**
     * Top margin in pixels used only by the icon variant; it stays 0 until a caller sets it.
     */
    public static int tipsTopMargin;

    /**
     * Tracks the most recently created or resumed activity as the target for tips overlays.
     */
    public static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Log.d("c","onActivityCreated" + activity.getClass().getSimpleName());
            // Activities whose simple class name is BroadActivity are skipped here and on resume,
            // so the previously recorded activity stays the target.
            if(activity.getClass().getSimpleName().equals("BroadActivity")){
                return;
            }
            currentActivity =  new WeakReference<Activity>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {

            Log.d("c","onActivityStarted");

        }

        @Override
        public void onActivityResumed(Activity activity) {
            Log.d("c","onActiivtyResumed");
            if(!activity.getClass().getSimpleName().equals("BroadActivity")){
                currentActivity =  new WeakReference<Activity>(activity);
            }

        }

        @Override
        public void onActivityPaused(Activity activity) {
            Log.d("c","onActivityPaused");

        }

        @Override
        public void onActivityStopped(Activity activity) {
            Log.d("c","onActivityStopped");

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            Log.d("c","onActivitySaveInstanceState");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Log.d("c","onAcitivityDestoryed" + activity.getClass().getSimpleName());
        }
    };



    public static void showTips(final String text, final int iconRes) {
        if (currentActivity != null && currentActivity.get() != null) {
            Log.d("c", "showTips: " + currentActivity.get().getClass().getSimpleName());
            // Handler() binds to the calling thread's Looper, so this must be called on a thread
            // that has one; the task reads currentActivity again when it runs.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    removeTips();
                    tipsView = new TipsView(currentActivity.get(), text,iconRes);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    // Fixed 200-pixel offset from the top; this variant ignores tipsTopMargin.
                    layoutParams.topMargin = 200;
                    ViewGroup rootView = ((ViewGroup)currentActivity.get().getWindow().getDecorView());
                    rootView.addView(tipsView,layoutParams);
                }
            });
        }   else {
            Log.e("c", "showTips: mActivity is null");
        }

    }

    /**
     * Fills the window in both directions, pinned to the top and pushed down by tipsTopMargin; for
     * example, 150 leaves a 150-pixel strip above the overlay.
     */
    public static void showTips(final int iconRes, final String title,final  String tips) {
        if (currentActivity != null && currentActivity.get() != null) {
            Log.d("c", "showTips: " + currentActivity.get().getClass().getSimpleName());
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    removeTips();
                    tipsView = new IconTipsView(currentActivity.get(),iconRes,title,tips);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.TOP;
                    layoutParams.topMargin = tipsTopMargin;
                    ViewGroup rootView = ((ViewGroup)currentActivity.get().getWindow().getDecorView());
                    rootView.addView(tipsView,layoutParams);
                }
            });
        }   else {
            Log.e("c", "showTips: mActivity is null");
        }

    }

    /**
     * Marks the current overlay invisible and clears the field; with nothing shown it does
     * nothing.
     */
    public static void removeTips() {
        if (tipsView != null) {
            tipsView.setVisibility(View.INVISIBLE);
            tipsView = null;
        }
    }

}
