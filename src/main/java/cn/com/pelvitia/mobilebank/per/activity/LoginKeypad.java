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

	Context context;
	Activity activity;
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
		this.activity = activity;
		this.passwordPad = passwordPad;
		this.maxLength = length;
		View view = LayoutInflater.from(context).inflate(R.layout.login_keypad, null);
		inputField = (EditText) view.findViewById(R.id.login_keypad_input);
		inputField.setText(text);
		numLayout = view.findViewById(R.id.login_keypad_num);
		abcLayout = view.findViewById(R.id.login_keypad_abc);
		signButton = (Button) view.findViewById(R.id.keypad_sign);
		DigitKeyListener digitListener = new DigitKeyListener(this);
		int[] digitIds = { R.id.digitkeypad_0, R.id.digitkeypad_1, R.id.digitkeypad_2, R.id.digitkeypad_3,
				R.id.digitkeypad_4, R.id.digitkeypad_5, R.id.digitkeypad_6, R.id.digitkeypad_7, R.id.digitkeypad_8,
				R.id.digitkeypad_9 };
		for (int id : digitIds) {
			view.findViewById(id).setOnClickListener(digitListener);
		}
		KeypadClickListener clickListener = new KeypadClickListener(this);
		int[] editIds = { R.id.kg, R.id.keypadview_left_btnnew, R.id.digitkeypad_oknew, R.id.keypad_num_new_c,
				R.id.keypad_sign_new_c };
		for (int id : editIds) {
			view.findViewById(id).setOnClickListener(clickListener);
		}
		KeypadModeListener modeListener = new KeypadModeListener(this);
		int[] modeIds = { R.id.keypad_num_new_abc, R.id.keypad_abc_ABC, R.id.keypad_sign, R.id.keypad_sign_num };
		for (int id : modeIds) {
			view.findViewById(id).setOnClickListener(modeListener);
		}
		for (int i = 0; i < buttonIds.length; i++) {
			buttonIds[i] = context.getResources().getIdentifier("login_keypad_key_" + i, "id", context.getPackageName());
			buttonViews[i] = (Button) view.findViewById(buttonIds[i]);
			buttonViews[i].setOnClickListener(modeListener);
		}
		updateLetterKeys(this);
		dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.show();
	}

	// 字母键按大小写显示
	static void updateLetterKeys(LoginKeypad keypad) {
		for (int i = 0; i < keypad.buttonViews.length; i++) {
			String letter = LETTERS.substring(i, i + 1);
			keypad.buttonViews[i].setText(keypad.uppercase ? letter.toUpperCase() : letter);
		}
	}

	// 符号键打开时字母键换成符号，关闭时恢复字母
	static void updateSignKeys(LoginKeypad keypad) {
		if (keypad.signActive) {
			for (int i = 0; i < keypad.buttonViews.length; i++) {
				keypad.buttonViews[i].setText(SIGNS.substring(i, i + 1));
			}
		} else {
			updateLetterKeys(keypad);
		}
	}
}
