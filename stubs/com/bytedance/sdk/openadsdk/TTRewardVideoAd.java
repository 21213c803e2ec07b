// Stand-in for Pangle's TTRewardVideoAd: shows the placeholder over the activity's content once;
// onAdShow, then on the main looper it goes and onAdClose runs.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Unlike Pangle's listener, this RewardAdInteractionListener has no reward or video-complete
 * callbacks, so no reward is ever reported.
 */
public final class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();
    }

    private final StubAd ad;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        ad = new StubAd(slot, true);
    }

    public MediationBaseManager getMediationManager() {
        return ad.manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ad.show(content,
                () -> { if (listener != null) listener.onAdShow(); },
                () -> { if (listener != null) listener.onAdVideoBarClick(); },
                () -> { if (listener != null) listener.onAdClose(); });
    }
}
