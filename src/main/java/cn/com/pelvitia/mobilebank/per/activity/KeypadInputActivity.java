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
		KeypadModeListener2 modeListener = new KeypadModeListener2(this);
		LoginKeypad.listen(keypad, LoginKeypad.DIGIT_IDS, new DigitKeyListener2(this));
		LoginKeypad.listen(keypad, LoginKeypad.EDIT_IDS, new KeypadClickListener2(this));
		LoginKeypad.listen(keypad, LoginKeypad.MODE_IDS, modeListener);
		LoginKeypad.letterKeys(keypad, digitIds, digitViews, modeListener);
		refreshCaseLabels(this);
		keypadPopup = new PopupWindow(keypad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		inputEdit.setOnTouchListener(new KeypadFocusTouchListener(this));
	}

	static void refreshCaseLabels(KeypadInputActivity keypad) {
		LoginKeypad.labelKeys(keypad.digitViews, keypad.uppercase, false);
	}

	static void refreshSignState(KeypadInputActivity keypad) {
		LoginKeypad.labelKeys(keypad.digitViews, keypad.uppercase, keypad.signToggled);
	}
}
