package cn.com.pelvitia.mobilebank.per.tool;

public final class ShuffleUtil {

	/** 原地打乱数组 */
	public static void shuffle(String[] values) {
		ArrayUtil.shuffle(values);
	}
}
