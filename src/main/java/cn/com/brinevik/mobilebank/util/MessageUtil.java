package cn.com.brinevik.mobilebank.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示（调用方常传 ApplicationContext，所以用 Toast）
 */
public final class MessageUtil {
	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
