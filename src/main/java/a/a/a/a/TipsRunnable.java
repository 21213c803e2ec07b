/*
 * Swaps the current overlay for a TipsView that keeps its layout's default text and icon, centered
 * horizontally and 200 pixels from the top of the current activity's decor view.
 */
package a.a.a.a;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import a.a.a.b.TipsView;

public final class TipsRunnable implements Runnable {

    /**
     * Replaces the current tips with a default tips view on the current activity.
     */
    @Override
    public void run() {
        TipsManager.removeTips();
        // Assumes currentActivity is set and its activity is still alive, since there is no null
        // check here.
        TipsManager.tipsView = new TipsView(TipsManager.currentActivity.get());
        ViewGroup rootView = ((ViewGroup)TipsManager.currentActivity.get().getWindow().getDecorView());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = 200;
        rootView.addView(TipsManager.tipsView,layoutParams);
    }
}
