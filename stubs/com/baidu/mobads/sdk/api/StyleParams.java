// Stand-in for Baidu Mobads' StyleParams: feed template style options for Baidu through GroMore;
// the stand-in has no Baidu network, so there are none to set.
package com.baidu.mobads.sdk.api;

public final class StyleParams {
    private StyleParams() {
    }

    public static class Builder {
        public StyleParams build() {
            return new StyleParams();
        }
    }
}
