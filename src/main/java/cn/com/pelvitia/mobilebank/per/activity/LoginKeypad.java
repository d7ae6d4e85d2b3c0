package cn.com.pelvitia.mobilebank.per.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

import com.brinevik.fjnx.mbank.android.R;

/**
 * 登录密码键盘：底部弹出的对话框，数字/字母/符号三种键面，确定后把密码交给页面(hidePasswordPad)。
 */
public final class LoginKeypad {

	static final String LETTERS = "abcdefghijklmnopqrstuvwxyz";
	static final String SIGNS = "~!@#$%^&*()_+-=[]{};:,.?/|";
	static final int[] DIGIT_IDS = { R.id.digitkeypad_0, R.id.digitkeypad_1, R.id.digitkeypad_2, R.id.digitkeypad_3,
			R.id.digitkeypad_4, R.id.digitkeypad_5, R.id.digitkeypad_6, R.id.digitkeypad_7, R.id.digitkeypad_8,
			R.id.digitkeypad_9 };
	static final int[] EDIT_IDS = { R.id.kg, R.id.keypadview_left_btnnew, R.id.digitkeypad_oknew, R.id.keypad_num_new_c,
			R.id.keypad_sign_new_c };
	static final int[] MODE_IDS = { R.id.keypad_num_new_abc, R.id.keypad_abc_ABC, R.id.keypad_sign, R.id.keypad_sign_num };

	Context context;
	SysClientJsImpl passwordPad;
	EditText inputField;
	String inputText;
	View numLayout;
	View abcLayout;
	boolean uppercase;
	boolean signActive;
	Button signButton;
	int[] buttonIds = new int[LETTERS.length()];
	Button[] buttonViews = new Button[LETTERS.length()];
	int maxLength;
	Dialog dialog;
	Handler delayHandler = new DismissHandler(this);

	public LoginKeypad(Context context, Activity activity, SysClientJsImpl passwordPad, String text, int length) {
		this.context = context;
		this.passwordPad = passwordPad;
		this.maxLength = length;
		View view = LayoutInflater.from(context).inflate(R.layout.login_keypad, null);
		inputField = (EditText) view.findViewById(R.id.login_keypad_input);
		inputField.setText(text);
		numLayout = view.findViewById(R.id.login_keypad_num);
		abcLayout = view.findViewById(R.id.login_keypad_abc);
		signButton = (Button) view.findViewById(R.id.keypad_sign);
		KeypadModeListener modeListener = new KeypadModeListener(this);
		listen(view, DIGIT_IDS, new DigitKeyListener(this));
		listen(view, EDIT_IDS, new KeypadClickListener(this));
		listen(view, MODE_IDS, modeListener);
		letterKeys(view, buttonIds, buttonViews, modeListener);
		updateLetterKeys(this);
		dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.show();
	}

	static void listen(View keypad, int[] ids, View.OnClickListener listener) {
		for (int id : ids) {
			keypad.findViewById(id).setOnClickListener(listener);
		}
	}

	// 字母键(login_keypad_key_0..25)的id和按钮
	static void letterKeys(View keypad, int[] ids, Button[] keys, View.OnClickListener listener) {
		Context context = keypad.getContext();
		for (int i = 0; i < ids.length; i++) {
			ids[i] = context.getResources().getIdentifier("login_keypad_key_" + i, "id", context.getPackageName());
			keys[i] = (Button) keypad.findViewById(ids[i]);
			keys[i].setOnClickListener(listener);
		}
	}

	// 字母键按大小写显示；符号键打开时换成符号
	static void labelKeys(Button[] keys, boolean uppercase, boolean signs) {
		for (int i = 0; i < keys.length; i++) {
			String letter = LETTERS.substring(i, i + 1);
			keys[i].setText(signs ? SIGNS.substring(i, i + 1) : uppercase ? letter.toUpperCase() : letter);
		}
	}

	static void updateLetterKeys(LoginKeypad keypad) {
		labelKeys(keypad.buttonViews, keypad.uppercase, false);
	}

	static void updateSignKeys(LoginKeypad keypad) {
		labelKeys(keypad.buttonViews, keypad.uppercase, keypad.signActive);
	}
}
