package cn.com.pelvitia.mobilebank.per.tool;

import java.util.Arrays;
import java.util.Collections;

public final class ArrayUtil {

	/** 原地打乱数组 */
	public static void shuffle(String[] values) {
		Collections.shuffle(Arrays.asList(values));
	}
}
