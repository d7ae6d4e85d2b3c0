package cn.com.brinevik.mobilebank.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 带“确定”按钮的提示框
 */
public final class PromptUtil {
	public static void showAlert(Context context, String message) {
		new AlertDialog.Builder(context).setTitle("提示信息").setMessage(message)
				.setPositiveButton("确定", null).show();
	}
}
