package cn.com.brinevik.mobilebank.util.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 提示
 */
public final class ToastHelper {
	public static void show(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
