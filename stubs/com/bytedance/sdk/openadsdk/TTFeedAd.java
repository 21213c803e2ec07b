// Stand-in for Pangle's TTFeedAd: an express feed ad whose view is the stand-in's placeholder;
// render answers on the main looper with onRenderSuccess and then onAdShow, a tap calls onAdClick.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.HashMap;
import java.util.Map;

public final class TTFeedAd {
    private final Context context;
    private final StubAd ad;
    private MediationExpressRenderListener renderListener;
    private View adView;

    TTFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.ad = new StubAd(slot, false);
    }

    public MediationNativeManager getMediationManager() {
        return ad.manager;
    }

    /** The placeholder has no call-to-action button. */
    public String getButtonText() {
        return "";
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    /** The placeholder offers no dislike choices, so the callback is never called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    /** Null until the ad has rendered. */
    public View getAdView() {
        return adView;
    }

    /**
     * The placeholder cannot fail to render, so onRenderFail is never called here, unlike Pangle.
     */
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MediationExpressRenderListener listener = renderListener;
            adView = ad.placeholder(context, () -> {
                if (renderListener != null) renderListener.onAdClick();
            });
            int width = ad.slot.imgAcceptedWidth > 0 ? ad.slot.imgAcceptedWidth : ViewGroup.LayoutParams.MATCH_PARENT;
            adView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (listener == null) return;
            listener.onRenderSuccess(adView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            ad.markShown();
            listener.onAdShow();
        });
    }
}
