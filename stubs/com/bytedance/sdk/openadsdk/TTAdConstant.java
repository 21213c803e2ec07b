// Stand-in for Pangle's TTAdConstant: the constants the app passes to AdSlot.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;
}
