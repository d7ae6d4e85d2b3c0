package cn.com.brinevik.mobilebank.util;

/**
 * 防止连续快速点击：800ms 内的第二次点击算快速点击
 */
public class ClickUtil {
	private static long lastClickTime;

	public static synchronized boolean isFastClick() {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		if (0 < timeD && timeD < 800) {
			return true;
		}
		lastClickTime = time;
		return false;
	}
}
