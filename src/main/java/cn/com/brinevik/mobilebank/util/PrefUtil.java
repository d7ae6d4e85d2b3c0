package cn.com.brinevik.mobilebank.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.brinevik.fjnx.mbank.android.MobileBankApplication;

/**
 * 应用级偏好设置读写（保存在一个 SharedPreferences 文件中）
 */
public final class PrefUtil {
	private static final String PREF_NAME = "FJBK_APP_PREFS";

	private static SharedPreferences prefs() {
		return MobileBankApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	public static String getString(String key) {
		return getString(key, null);
	}

	public static String getString(String key, String defValue) {
		return prefs().getString(key, defValue);
	}

	// 值为 null 时删除该项
	public static void putString(String key, String value) {
		if (value == null) {
			prefs().edit().remove(key).commit();
		} else {
			prefs().edit().putString(key, value).commit();
		}
	}
}
