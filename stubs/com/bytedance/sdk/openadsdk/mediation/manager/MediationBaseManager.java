// Stand-in for Pangle's MediationBaseManager: whether a loaded ad can show, and which network
// and price won (the stand-in's placeholder, at 0).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    boolean isReady();

    /** Null until the ad has shown. */
    MediationAdEcpmInfo getShowEcpm();

    MediationAdEcpmInfo getBestEcpm();
}
