/*
 * Static helpers for amount entry and display, and for WebView setup. Text-field values are read
 * with thousands separators stripped, and are limited and reformatted as the user types. Font size
 * shrinks as the text grows. The class also registers the JavaScript bridge objects on a WebView
 * and parses hex colours and decimal strings.
 */
package cn.com.brinevik.mobilebank.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.brinevik.mobilebank.util.DialogUtil;
import cn.com.brinevik.mobilebank.util.EncryptTools;
import cn.com.brinevik.mobilebank.util.SessionTools;
import cn.com.brinevik.mobilebank.util.WebJsImpl;
import cn.com.brinevik.mobilebank.webkitjsimpl.MsgClientJsImpl;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Collection;

/**
 * 
 * 静态工具类<br/>
 * 
 */
public final class ViewUtils {

	/**
	 * The DecimalFormat instance is shared and DecimalFormat is not thread-safe. Example:
	 * 1234567.5 formats as 1,234,567.50.
	 */
	static DecimalFormat amountFormat = new DecimalFormat(
			"##,###,###,##0.00");

	/**
	 * 格式化金额
	 */
	public static String formatAmount(double amount) {
		return amountFormat.format(amount);
	}

	/**
	 * 获取EditText中的值
	 */
	public static String getTextValue(EditText v) {
		String value = v.getText().toString().replace(",", "");
		value = value.trim();
		// An empty field becomes "0", so callers can always parse the result as a number.
		if (value.length() == 0) {
			value = "0";
		}
		return value;
	}

	/**
	 * 获取EditText中去掉千分位的金额文本，可为空串
	 */
	public static String getAmountText(EditText v) {
		return v.getText().toString().replace(",", "").trim();
	}

	/**
	 * 是否为数字（可带千分位和小数）
	 */
	public static boolean isNumber(String data) {
		try {
			// Accepts anything Double.parseDouble accepts once commas are stripped, including
			// exponent forms. A null argument throws inside the try and yields false.
			Double.parseDouble(data.replace(",", "").trim());
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 设置View中金额并调整字体大小
	 */
	public static void setViewText(Activity activity, Integer id, String value) {
		if (isEmpty(value)) {
			value = "";
		}
		// When no view has this id, v is null and none of the branches below apply.
		View v = activity.findViewById(id);
		if (v instanceof EditText) {
			((EditText) v).setText(value);
		} else if (v instanceof TextView) {
			((TextView) v).setText(value);
		}
		ViewUtils.adjustTextSize(v, false);
	}

	/**
	 * 按位数限制最多输入的值
	 */
	public static void limitDecimalDigits(EditText v, int maxLen) {
		// 友好性，历史数据自动线形化
		String value = v.getText().toString().replace(",", "");
		if (value.indexOf(".") == 0) {
			value = "0" + value;
		}

		// 取整数位&小数位
		String intValue = value;
		String decValue = "";
		if (value.indexOf(".") > 0) {
			intValue = value.substring(0, value.indexOf("."));
			decValue = value.substring(value.indexOf("."), value.length());
		}

		// 输入值最多只输入给定的位数
		if (intValue.length() > maxLen) {
			intValue = intValue.substring(0, maxLen);
		} else if (intValue.length() > 1) {
			// Integer parts of two to maxLen digits go through Long.parseLong to drop leading
			// zeros, e.g. "007" becomes "7".
			intValue = String.valueOf((Long.parseLong(intValue)));
		}

		// 输入值最多只输入给定的位数
		if (decValue.length() > 3) {
			// decValue includes the dot, so keeping 3 characters leaves two decimals: ".456"
			// becomes ".45". With maxLen 9, "1234567890.123" ends as "123,456,789.12".
			decValue = decValue.substring(0, 3);
		}

		// 重新组客户输入值
		value = value.indexOf(".") > 0 ? intValue + decValue : intValue;
		value = ViewUtils.formatThousands(value);

		// 重设新限制输入值
		if (!value.equals(v.getText().toString().trim())) {
			v.setText(value);
			v.requestFocus();
			v.setSelection(v.getText().toString().length());
		}
	}

	/**
	 * 根据值的长度调整显示的字体大小
	 */
	public static void adjustTextSize(Object v, boolean isHtml) {
		// Length counts commas and the dot. HTML sizes are 2 sp below the plain sizes at each
		// band; e.g. 13 characters in a plain view get 20.
		int textLength = 0;
		String value = "";
		if (v instanceof EditText) {
			value = ((EditText) v).getText().toString();
		} else if (v instanceof TextView) {
			value = ((TextView) v).getText().toString();
		}
		textLength = value.length();
		int textSize = 0;
		if (isHtml) {
			if (textLength < 12) {
				textSize = 22;
			} else if (textLength < 14) {
				textSize = 18;
			} else if (textLength < 17) {
				textSize = 14;
			} else {
				textSize = 10;
			}
		} else {
			if (textLength < 12) {
				textSize = 24;
			} else if (textLength < 14) {
				textSize = 20;
			} else if (textLength < 17) {
				textSize = 16;
			} else {
				textSize = 12;
			}
		}
		if (v instanceof EditText) {
			((EditText) v).setTextSize(textSize);
		} else if (v instanceof TextView) {
			((TextView) v).setTextSize(textSize);
		}
	}

	public static boolean isNotEmpty(String data) {
		if (data != null && !"".equals(data)) {
			return true;
		}
		return false;
	}

	public static boolean isEmpty(String data) {
		if (isNotEmpty(data)) {
			return false;
		}
		return true;
	}

	public static boolean hasElements(Collection c) {
		if (c != null && c.size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * 注册JS事件绑定到WebView
	 * 
	 * @param webView
	 *            WebView对象
	 */
	public static Object[] registerJsInterfaces(WebView webView,
			AlertDialog.Builder builder, Context context,
			RelativeLayout manager, Activity actvity) {
		// SysClientJsImpl,MsgClientJsImpl
		Object[] objs = new Object[2];
		SysClientJsImpl sysObj = new SysClientJsImpl(manager, actvity, context,
				webView);
		MsgClientJsImpl msgObj = new MsgClientJsImpl(builder, context, webView,
				actvity);
		webView.addJavascriptInterface(sysObj, "SysClientJs");
		webView.addJavascriptInterface(msgObj, "MsgJs");
		webView.addJavascriptInterface(new WebJsImpl(webView, context, manager),
				"NJCBWebJsImpl");
		webView.addJavascriptInterface(new DialogUtil(webView, builder),
				"MessgaeTools");
		webView.addJavascriptInterface(new EncryptTools(webView, builder),
				"NJCBEncryptTools");
		webView.addJavascriptInterface(new SessionTools(webView, builder, context),
				"SessionTools");
		// Returns the SysClientJsImpl at index 0 and the MsgClientJsImpl at index 1; the other
		// four bridges are only registered, each under the global name given as the second
		// argument.
		objs[0] = sysObj;
		objs[1] = msgObj;
		return objs;
	}

	/**
	 * 根据指定的十六进制字符串，转换为Android颜色值
	 */
	public static int parseHexColor(String hexColor) {
		// 格式化为ARGB的形式，alpha通道固定为不透明
		int maxValue = 0xff000000;
		// 按十六进制解析为Integer对象
		Integer color = Integer.parseInt(hexColor, 16);
		// 获得像Android内的RGB值
		int red, green, blue;
		// 获得红色
		red = (color >> 16) & 0xff;
		// Expects hex digits without a "#". "336699" yields 0xff336699; any alpha in the input is
		// replaced by opaque, and eight digits starting above 7 overflow parseInt and throw.
		green = (color >> 8) & 0xff;
		blue = (color) & 0xff;
		// 返回
		return maxValue | red << 16 | green << 8 | blue;
	}

	/**
	 * 利率格式化
	 */
	public static void limitRate(EditText v) {
		// 友好性，历史数据自动线形化
		String value = v.getText().toString().replace(",", "");
		if (value.indexOf(".") == 0) {
			value = "0" + value;
		}

		// 取整数位&小数位
		String intValue = value;
		String decValue = "";
		if (value.indexOf(".") > 0) {
			intValue = value.substring(0, value.indexOf("."));
			decValue = value.substring(value.indexOf("."), value.length());
		}

		// 输入值最多只输入给定的位数
		if (intValue.length() > 3) {
			intValue = intValue.substring(0, 3);
		} else if (intValue.length() > 1) {
			intValue = String.valueOf((Long.parseLong(intValue)));
		}

		// 输入值最多只输入给定的位数
		if (decValue.length() > 5) {
			// Same cut as for amounts, but rates keep three integer digits and four decimals, e.g.
			// "12.345678" becomes "12.3456"; no thousands grouping is applied.
			decValue = decValue.substring(0, 5);
		}

		// 重新组客户输入值
		value = value.indexOf(".") > 0 ? intValue + decValue : intValue;

		// A rate above 100 only raises a message; the value is still written back.
		if (ViewUtils.isNotEmpty(value) && Double.parseDouble(value) > 100) {
			DialogUtil.showMessage(v.getContext(), "利率不能够超过100%");
		}
		// 重设新限制输入值
		if (!value.equals(v.getText().toString().trim())) {
			v.setText(value);
			v.requestFocus();
			v.setSelection(v.getText().toString().length());
		}

	}

	/**
	 * Groups the integer part in threes from the right. The loop runs (length-1)/3 times, so no
	 * leading comma appears. For "1234567.89", length 7 gives two passes that build ",234,567";
	 * the remaining "1" is prefixed, giving "1,234,567.89".
	 */
	public static String formatThousands(String num) {
		// 去掉千分位逗号
		String leftNum = num.replaceAll(",", "");
		String lefNum = "";
		String rightNum = "";
		int j = 0;

		if (leftNum.indexOf(".") > 0) {
			lefNum = leftNum.substring(0, leftNum.indexOf("."));
			rightNum = leftNum.substring(leftNum.indexOf("."), leftNum.length());
		} else {
			lefNum = leftNum;
		}

		// 获取总长度
		int length = lefNum.length();
		if (length > 3) {
			String groups = "";
			for (int i = 1; i <= (length - 1) / 3; i++) {
				groups = "," + lefNum.substring(length - 3 * i, length - 3 * i
						+ 3)
						+ groups;
				j++;
			}
			lefNum = lefNum.substring(0, length - j * 3) + groups;
		}
		return leftNum.indexOf(".") > 0 ? lefNum + rightNum : lefNum;

	}

	/**
	 * Dividing by one at scale 2 with HALF_UP rounds to two decimals, e.g. "2.345" gives "2.35"
	 * and "7" gives "7.00"; text that is not a number throws NumberFormatException.
	 */
	public static String formatScale2(String num) {
		BigDecimal a1 = new BigDecimal(num);
		BigDecimal b1 = new BigDecimal("1");
		return (a1.divide(b1, 2, BigDecimal.ROUND_HALF_UP)).toString();
	}

	public static String formatTwoDecimals(String num) {
		num = formatScale2(num);
		String intValue = num.substring(num.indexOf(".") + 1, num.length());
		if (intValue.length() < 2) {
			for (int i = 0; i < 2 - intValue.length(); i++) {
				num = num + "0";
			}
			return num;
		} else {
			return num;
		}
	}
}
