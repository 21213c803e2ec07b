// Part of the Pangle stand-in (not a Pangle class): the one placeholder ad every load answers with,
// a grey view with the word 广告, and its state for the mediation manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

final class StubAd {
    /** The network the stand-in answers for, as the mediation manager names it. */
    private static final String SDK_NAME = "pangle";

    final AdSlot slot;
    /** A full-screen or splash ad shows once; a feed ad can render again. */
    private final boolean once;
    private boolean shown;

    final MediationNativeManager manager = new MediationNativeManager() {
        @Override
        public boolean isReady() {
            return !(once && shown);
        }

        @Override
        public boolean isExpress() {
            return true;
        }

        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            return shown ? getBestEcpm() : null;
        }

        @Override
        public MediationAdEcpmInfo getBestEcpm() {
            // No bidding happens, so the price is 0.
            return new MediationAdEcpmInfo(SDK_NAME, slot.codeId, "0");
        }
    };

    StubAd(AdSlot slot, boolean once) {
        this.slot = slot;
        this.once = once;
    }

    View placeholder(Context context, Runnable onClick) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinHeight((int) (120 * context.getResources().getDisplayMetrics().density));
        view.setOnClickListener(v -> onClick.run());
        return view;
    }

    void markShown() {
        shown = true;
    }

    /**
     * Shows the placeholder filling parent: onShow at once, then, on the main looper, the
     * placeholder goes and onClose runs. Does nothing when this ad has already shown once.
     */
    void show(ViewGroup parent, Runnable onShow, Runnable onClick, Runnable onClose) {
        if (!manager.isReady()) return;
        shown = true;
        View view = placeholder(parent.getContext(), onClick);
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        onShow.run();
        new Handler(Looper.getMainLooper()).post(() -> {
            parent.removeView(view);
            onClose.run();
        });
    }
}
