package cn.com.brinevik.mobilebank.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.ParseException;

/**
 * 字符串工具
 */
public final class StringUtil {
	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	// URL参数编码（UTF-8），null 作空串
	public static String encode(String s) {
		if (s == null) {
			return "";
		}
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return s;
		}
	}

	// 非数字返回0
	public static int parseInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	// 把按 format 格式化过的金额还原成普通数字串
	public static String unformat(String text, DecimalFormat format) {
		try {
			return format.parse(text).toString();
		} catch (ParseException e) {
			return text.replace(",", "");
		}
	}
}
