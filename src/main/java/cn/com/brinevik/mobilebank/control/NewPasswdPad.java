package cn.com.brinevik.mobilebank.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

import com.brinevik.fjnx.mbank.android.R;

/**
 * 新密码键盘：数字、字母和符号键，确定后把输入的明文交给页面(hidePasswdPad)。
 */
public final class NewPasswdPad extends View {

	private static final String LETTERS = "abcdefghijklmnopqrstuvwxyz";
	private static final String SYMBOLS = "~!@#$%^&*()_+-=";

	private Context context;
	SysClientJsImpl passwdPad;
	private View padView;
	private View abcPanel;
	private View symbolPanel;
	String input = "";
	EditText inputField;
	int maxLength;
	int[] keyIds = new int[LETTERS.length()];
	String[] keyValues = new String[LETTERS.length()];
	int[] symbolIds = new int[14];
	String[] symbolValues = new String[14];

	public NewPasswdPad(Context context, SysClientJsImpl passwdPad) {
		super(context);
		this.context = context;
		this.passwdPad = passwdPad;
	}

	public View getView() {
		padView = LayoutInflater.from(context).inflate(R.layout.new_passwd_pad, null);
		inputField = (EditText) padView.findViewById(R.id.new_passwd_input);
		abcPanel = padView.findViewById(R.id.new_passwd_abc);
		symbolPanel = padView.findViewById(R.id.new_passwd_sym);
		String pkg = context.getPackageName();
		for (int i = 0; i < keyIds.length; i++) {
			keyIds[i] = context.getResources().getIdentifier("new_passwd_key_" + i, "id", pkg);
			keyValues[i] = LETTERS.substring(i, i + 1);
			padView.findViewById(keyIds[i]).setOnClickListener(new ArrayKeyListener(this, (byte) 0));
		}
		for (int i = 0; i < symbolIds.length; i++) {
			symbolIds[i] = context.getResources().getIdentifier("new_passwd_sym_" + i, "id", pkg);
			symbolValues[i] = SYMBOLS.substring(i, i + 1);
			Button key = (Button) padView.findViewById(symbolIds[i]);
			key.setText(symbolValues[i]);
			key.setOnClickListener(new SymbolKeyListener(this, (byte) 0));
		}
		DigitKeyListener digitListener = new DigitKeyListener(this, (byte) 0);
		int[] digitIds = { R.id.digitkeypad_0, R.id.digitkeypad_1, R.id.digitkeypad_2, R.id.digitkeypad_3,
				R.id.digitkeypad_4, R.id.digitkeypad_5, R.id.digitkeypad_6, R.id.digitkeypad_7, R.id.digitkeypad_8,
				R.id.digitkeypad_9, R.id.kg, R.id.kg2, R.id.digitkeypad_c, R.id.keypad_num_backspace2,
				R.id.keypad_num_backspace3 };
		for (int id : digitIds) {
			padView.findViewById(id).setOnClickListener(digitListener);
		}
		padView.findViewById(R.id.digitkeypad_ok).setOnClickListener(new PasswdOkListener(this, (byte) 0));
		return padView;
	}

	public void setTextAndLength(String text, int length) {
		input = text == null ? "" : text;
		maxLength = length;
		inputField.setText(input);
	}

	// 登录密码：字母、符号、数字键都显示
	public void useLoginLayout() {
		abcPanel.setVisibility(View.VISIBLE);
		symbolPanel.setVisibility(View.VISIBLE);
	}

	// 其他密码：只有数字键
	public void useDefaultLayout() {
		abcPanel.setVisibility(View.GONE);
		symbolPanel.setVisibility(View.GONE);
	}

	// 确定：收起键盘，清空已输入的内容留待下次
	void ok() {
		input = "";
	}
}
