// Stand-in for Pangle's AdSlot: an ad request's code id and image width; the other settings are
// for real ad networks and are accepted without effect.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public final class AdSlot {
    final String codeId;
    final int imgAcceptedWidth;

    private AdSlot(String codeId, int imgAcceptedWidth) {
        this.codeId = codeId;
        this.imgAcceptedWidth = imgAcceptedWidth;
    }

    public static class Builder {
        private String codeId;
        private int width;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /** The placeholder takes the width (px, above 0) and keeps its own height. */
        public Builder setImageAcceptedSize(int width, int height) {
            this.width = width;
            return this;
        }

        /** The stand-in answers with one ad, whatever the count. */
        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId, width);
        }
    }
}
