package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in for the Umeng common SDK's device identifiers (Umeng is not served). There is no
 * analytics service here: the Android id is read from the system settings; the IMEI and the MAC
 * address, which an app may not read, are empty.
 */
public class DeviceConfig {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceIdForGeneral(Context context) {
        return getAndroidId(context);
    }

    public static String getImeiNew(Context context) {
        return "";
    }

    public static String getMac(Context context) {
        return "";
    }
}
