// Stand-in for GDT's DownAPPConfirmPolicy: whether GDT asks before an app download.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    /**
     * GDT's enum also has Default; only NOConfirm exists here.
     */
    NOConfirm
}
