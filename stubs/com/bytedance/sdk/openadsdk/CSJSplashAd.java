// Stand-in for Pangle's CSJSplashAd: shows the placeholder in the given container once;
// onSplashAdShow, then on the main looper it goes and onSplashAdClose runs (countdown over).
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /** Pangle's close type for a splash whose countdown ran out. */
    private static final int COUNT_DOWN_OVER = 2;

    private final StubAd ad;
    private SplashAdListener listener;

    CSJSplashAd(AdSlot slot) {
        ad = new StubAd(slot, true);
    }

    public MediationBaseManager getMediationManager() {
        return ad.manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        ad.show(container,
                () -> { if (listener != null) listener.onSplashAdShow(this); },
                () -> { if (listener != null) listener.onSplashAdClick(this); },
                () -> { if (listener != null) listener.onSplashAdClose(this, COUNT_DOWN_OVER); });
    }
}
