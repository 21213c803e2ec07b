// Stand-in for Pangle's (GroMore) TTAdSdk: init keeps the config, start answers on the main looper;
// the stand-in's ad requests fail until start has succeeded.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdConfig config;
    private static boolean started;
    private static final TTAdManager manager = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Fails when init has not run or its config has no app id. */
    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null || TextUtils.isEmpty(config.appId)) {
                callback.fail(4000, "init with an app id first");
            } else {
                started = true;
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return manager;
    }

    static boolean isStarted() {
        return started;
    }
}
