package cn.com.brinevik.mobilebank.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import cn.com.brinevik.mobilebank.web.DeviceInfo;

/**
 * 设备信息工具
 */
public final class DeviceUtil {
	// WLAN MAC地址，取不到时返回空串
	public static String getMacAddress(Context context) {
		try {
			WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			if (info != null && info.getMacAddress() != null) {
				return info.getMacAddress();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	// 客户端标识：设备ID，没有时用MAC地址
	public static String getClientId(Context context) {
		String id = "";
		try {
			id = DeviceInfo.getDeviceId(context);
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		return id.length() > 0 ? id : getMacAddress(context);
	}

	// 设备摘要信息：标识|型号|系统版本
	public static String getClientInfo(Context context) {
		return getClientId(context) + "|" + getDeviceModel() + "|" + getSysVersion();
	}

	public static String getDeviceModel() {
		return Build.MODEL;
	}

	public static String getSysVersion() {
		return Build.VERSION.RELEASE;
	}

	public static int dip2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	// 按屏幕密度算图片采样率：size 为目标边长(dp)
	public static int calcSampleSize(Context context, float size) {
		float px = size * context.getResources().getDisplayMetrics().density;
		return px >= size ? 1 : Math.round(size / px);
	}
}
