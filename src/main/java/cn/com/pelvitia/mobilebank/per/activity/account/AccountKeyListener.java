package cn.com.pelvitia.mobilebank.per.activity.account;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * 用户名输入框的按键过滤：只接受字母、数字和下划线。
 */
final class AccountKeyListener extends NumberKeyListener {

	private static final char[] ACCEPTED = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_".toCharArray();

	AccountKeyListener(LoginTabClickListener listener) {
	}

	@Override
	protected char[] getAcceptedChars() {
		return ACCEPTED;
	}

	@Override
	public int getInputType() {
		return InputType.TYPE_CLASS_TEXT;
	}
}
