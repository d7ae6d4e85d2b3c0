package cn.com.brinevik.mobilebank.util.helper;

import android.content.Context;
import android.widget.Toast;

/**
 * 检查地图对象是否可用，不可用时提示
 */
public final class MapReadyChecker {
	public static boolean checkReady(Context context, Object map) {
		if (map == null) {
			Toast.makeText(context, "地图初始化失败", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}
}
