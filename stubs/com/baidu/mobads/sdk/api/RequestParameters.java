// Stand-in for Baidu Mobads' RequestParameters: feed request options for Baidu through GroMore;
// the stand-in has no Baidu network, so there are none to set.
package com.baidu.mobads.sdk.api;

public final class RequestParameters {
    private RequestParameters() {
    }

    public static class Builder {
        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
