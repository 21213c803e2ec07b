// Stand-in for AdMob's NativeAdOptions: native ad options for AdMob through GroMore; the stand-in
// has no AdMob network, so there are none to set.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
