// Stand-in for Baidu Mobads' MobadsPermissionSettings: remembers whether the ad SDK may read the
// device id.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    private static boolean readDeviceID;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean permission) {
        readDeviceID = permission;
    }
}
