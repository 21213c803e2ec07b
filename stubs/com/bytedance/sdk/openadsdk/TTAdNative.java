// Stand-in for Pangle's TTAdNative: every load answers on the main looper with one plain
// placeholder ad, or with an error while TTAdSdk has not started or the slot has no code id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real SDK, which requests ads from Pangle's servers, each loader builds its ad locally
 * inside one main-looper post from answer, so a video's load and cached callbacks arrive back to
 * back.
 */
public final class TTAdNative {
    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private interface Failure {
        void fail(int code, String message);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        answer(adSlot, listener::onError, () -> {
            List<TTFeedAd> ads = new ArrayList<>();
            // Always exactly one ad, however many the slot asks for; the real SDK can return
            // several.
            ads.add(new TTFeedAd(context, adSlot));
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        answer(adSlot, listener::onError, () -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(adSlot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        answer(adSlot, listener::onError, () -> {
            TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    /** The placeholder renders at once, so the timeout (ms) is never reached. */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        answer(adSlot, (code, message) -> listener.onSplashLoadFail(new CSJAdError(code, message)), () -> {
            CSJSplashAd ad = new CSJSplashAd(adSlot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    private void answer(AdSlot adSlot, Failure failure, Runnable load) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TTAdSdk.isStarted()) {
                failure.fail(4000, "TTAdSdk has not started");
            } else if (TextUtils.isEmpty(adSlot.codeId)) {
                failure.fail(40006, "code id is empty");
            } else {
                load.run();
            }
        });
    }
}
