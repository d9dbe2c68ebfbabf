/*
 * Holds device and app identifiers in one shared object for the whole process. getInstance creates
 * that object lazily behind a double-checked lock. Each getter fills its public field on first use
 * and returns the stored value after that. A field counts as unset while TextUtils.isEmpty reports
 * it empty, so a getter that stored an empty string on failure queries again on its next call.
 * Build-derived values need no Context, while identifiers and package data do.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.ut.device.UTDevice;

public class DeviceInfo {

    public String deviceId;
    public String imei;
    public String androidId;
    public String versionName;
    public String versionCode;
    public String utdid;
    public String osVersion;
    public String sdkVersion;
    public String deviceInfo;

    /**
     * Guards only the creation of instance inside getInstance.
     */
    public static final Object lock = new Object();
    public static DeviceInfo instance = null;

    public static DeviceInfo getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DeviceInfo();
                }
            }
        }
        return instance;
    }

    public String getAndroidId(Context context) {
        if (TextUtils.isEmpty(androidId)) {
            androidId = DeviceConfig.getAndroidId(context);
        }
        return androidId;
    }

    public String getVersionName(Context context) {
        if (TextUtils.isEmpty(versionName)) {
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = pi.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // Storing an empty string leaves the field unset, so the next call retries the
                // package lookup.
                versionName = new String();
            }
        }
        return versionName;
    }

    public String getVersionCode(Context context) {
        if (TextUtils.isEmpty(versionCode)) {
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), 0);
                versionCode = String.valueOf(pi.versionCode);
            } catch (Exception e) {
                e.printStackTrace();
                versionCode = new String();
            }
        }
        return versionCode;
    }

    public String getDeviceInfo() {
        if (TextUtils.isEmpty(deviceInfo)) {
            // Joins the model and the OS release with one space; a model "X1" on release "10"
            // gives "X1 10".
            deviceInfo = getModel() + " " + getOsVersion();
        }
        return deviceInfo;
    }

    public String getDeviceId(Context context) {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceConfig.getDeviceIdForGeneral(context);
        }
        // Falls back to the utdid when the general device id is empty, and caches whatever that
        // call returns.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getUtdid(context);
        }
        return deviceId;
    }

    public String getIpAddress() {
        // Empty string when NetworkUtils.isConnected() is false. Otherwise getIPAddress(true) asks for an
        // IPv4 address.
        if(!NetworkUtils.isConnected()) {
            return new String();
        }
        return NetworkUtils.getIPAddress(true);
    }

    public String getImei(Context context) {
        if (TextUtils.isEmpty(imei)) {
            imei = DeviceConfig.getImeiNew(context);
        }
        return imei;
    }

    public String getNetworkType(Context context) {
        String networkType;
        // Code 0 maps to an empty string and 1 to wifi. Codes 2 to 4 map to their generation
        // label, and any other code maps to "mobile".
        switch (NetworkTypeUtils.getNetworkType(context)) {
            case 2:
                networkType = "2g";
                break;
            case 3:
                networkType = "3g";
                break;
            case 4:
                networkType = "4g";
                break;
            case 1:
                networkType = "wifi";
                break;
            case 0:
                networkType = new String();
                break;
            default:
                networkType = "mobile";
        }
        return networkType;
    }

    /**
     * Read from Build only while the public field is empty; a value set there by other code is
     * returned as is.
     */
    public String getOsVersion() {
        if (TextUtils.isEmpty(osVersion)) {
            osVersion = Build.VERSION.RELEASE;
        }
        return osVersion;
    }

    public String getSdkVersion() {
        if (TextUtils.isEmpty(sdkVersion)) {
            sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        }
        return sdkVersion;
    }

    public String getUtdid(Context context) {
        if (TextUtils.isEmpty(utdid)) {
            utdid = UTDevice.getUtdid(context);
        }
        return utdid;
    }

    /**
     * Brand and model are read from Build on every call and are not cached.
     */
    public String getBrand() { return Build.BRAND; }

    public String getModel() {
        return Build.MODEL;
    }
}
