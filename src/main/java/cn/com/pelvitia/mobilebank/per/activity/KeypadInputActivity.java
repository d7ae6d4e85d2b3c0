package cn.com.pelvitia.mobilebank.per.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.brinevik.fjnx.mbank.android.R;

/**
 * 密码输入框配弹出式键盘：触摸输入框时弹出与登录键盘相同的键面(不用系统输入法)，
 * 键盘上输入的内容同步写入输入框。
 */
public class KeypadInputActivity extends Activity {

	Activity activity;
	EditText inputEdit;
	EditText cursorEdit;
	EditText shownEdit;
	PopupWindow keypadPopup;
	View numLayout;
	View abcLayout;
	Button signButton;
	boolean signToggled;
	boolean uppercase;
	int[] digitIds = new int[LoginKeypad.LETTERS.length()];
	Button[] digitViews = new Button[LoginKeypad.LETTERS.length()];
	int maxLength;
	String currentText = "";
	Handler delayHandler = new PopupDismissHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		maxLength = getIntent().getIntExtra("length", 12);
		inputEdit = new EditText(this);
		inputEdit.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
		cursorEdit = inputEdit;
		LinearLayout root = new LinearLayout(this);
		root.addView(inputEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		setContentView(root);

		View keypad = LayoutInflater.from(this).inflate(R.layout.login_keypad, null);
		shownEdit = (EditText) keypad.findViewById(R.id.login_keypad_input);
		numLayout = keypad.findViewById(R.id.login_keypad_num);
		abcLayout = keypad.findViewById(R.id.login_keypad_abc);
		signButton = (Button) keypad.findViewById(R.id.keypad_sign);
		DigitKeyListener2 digitListener = new DigitKeyListener2(this);
		int[] numberIds = { R.id.digitkeypad_0, R.id.digitkeypad_1, R.id.digitkeypad_2, R.id.digitkeypad_3,
				R.id.digitkeypad_4, R.id.digitkeypad_5, R.id.digitkeypad_6, R.id.digitkeypad_7, R.id.digitkeypad_8,
				R.id.digitkeypad_9 };
		for (int id : numberIds) {
			keypad.findViewById(id).setOnClickListener(digitListener);
		}
		KeypadClickListener2 clickListener = new KeypadClickListener2(this);
		int[] editIds = { R.id.kg, R.id.keypadview_left_btnnew, R.id.digitkeypad_oknew, R.id.keypad_num_new_c,
				R.id.keypad_sign_new_c };
		for (int id : editIds) {
			keypad.findViewById(id).setOnClickListener(clickListener);
		}
		KeypadModeListener2 modeListener = new KeypadModeListener2(this);
		int[] modeIds = { R.id.keypad_num_new_abc, R.id.keypad_abc_ABC, R.id.keypad_sign, R.id.keypad_sign_num };
		for (int id : modeIds) {
			keypad.findViewById(id).setOnClickListener(modeListener);
		}
		for (int i = 0; i < digitIds.length; i++) {
			digitIds[i] = getResources().getIdentifier("login_keypad_key_" + i, "id", getPackageName());
			digitViews[i] = (Button) keypad.findViewById(digitIds[i]);
			digitViews[i].setOnClickListener(modeListener);
		}
		refreshCaseLabels(this);
		keypadPopup = new PopupWindow(keypad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		inputEdit.setOnTouchListener(new KeypadFocusTouchListener(this));
	}

	static void refreshCaseLabels(KeypadInputActivity keypad) {
		for (int i = 0; i < keypad.digitViews.length; i++) {
			String letter = LoginKeypad.LETTERS.substring(i, i + 1);
			keypad.digitViews[i].setText(keypad.uppercase ? letter.toUpperCase() : letter);
		}
	}

	static void refreshSignState(KeypadInputActivity keypad) {
		if (keypad.signToggled) {
			for (int i = 0; i < keypad.digitViews.length; i++) {
				keypad.digitViews[i].setText(LoginKeypad.SIGNS.substring(i, i + 1));
			}
		} else {
			refreshCaseLabels(keypad);
		}
	}
}
