// Stand-in for GDT's (Tencent Youlianghui) VideoOption: video options for GDT through GroMore;
// the stand-in has no GDT network, so there are none to set.
package com.qq.e.ads.cfg;

public final class VideoOption {
    private VideoOption() {
    }

    public static class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
