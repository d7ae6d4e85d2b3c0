/*
 * Returns the telephony device ID, or an empty string when the TelephonyManager reports none.
 */
package cn.com.brinevik.mobilebank.web;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class DeviceInfo {
    /**
     * 获取设备ID，无则返回空串<br/>
     */
    public static String getDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId() != null ? tm.getDeviceId() : "";
    }
}
