package com.nordevio.dianshi.csj

import android.util.Log
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager

object PrintUtil {

    /**
     * Logs which network won the load and at what price; nothing when there is no manager.
     */
    fun printLoadInfo(manager: MediationBaseManager?) {
        // A manager that has no best result also returns here, so nothing is logged.
        val bestEcpm = manager?.bestEcpm ?: return
        Log.i("ad_log", "load info sdkName:" + bestEcpm.sdkName + "  slotId:" + bestEcpm.slotId + "  ecpm:" + bestEcpm.ecpm)
    }
}
