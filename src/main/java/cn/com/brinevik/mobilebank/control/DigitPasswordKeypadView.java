/*
 * Builds a numeric keypad from a layout and wires its buttons to listeners that edit the input
 * string and text field held here. createView must run before setValue or setPasswordMode, because
 * both use inputText, and the shuffle they may start needs keypadView. Digit and delete keys share
 * one RandomKeyClickListener, which caps the input at maxLength. The OK button and the panel pass
 * the text to the SysClientJsImpl bridge, encoded when passwordMode is set, and password mode also
 * reshuffles the digit labels on the UI thread.
 */
package cn.com.brinevik.mobilebank.control;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

import com.brinevik.fjnx.mbank.android.R;

/**
 * digit password keypadview.
 */
public final class DigitPasswordKeypadView extends View
{

	private Context context = null;
	
	private Activity activity = null;
	private LinearLayout panel;
	private Button clearButton;
	private Button leftButton;
	private Button okButton;
	String input = "";
	
	

	TextView inputText;
	View keypadView;
	/**
	 * Set only by setValue; while it is zero, digit keys add nothing, because the input length is
	 * never below it.
	 */
	int maxLength;
	boolean passwordMode;
	/**
	 * One instance serves every digit button and the delete key, and ShuffleKeysTask reattaches
	 * this same instance after relabeling.
	 */
	RandomKeyClickListener keyListener;
	/** digits ID. **/
	int[] digitIds = { R.id.digitkeypad_0, R.id.digitkeypad_1,R.id.digitkeypad_2, R.id.digitkeypad_3, R.id.digitkeypad_4,
			R.id.digitkeypad_5, R.id.digitkeypad_6, R.id.digitkeypad_7, R.id.digitkeypad_8, R.id.digitkeypad_9 };
	/** digits. **/
	Button[] digitButtons = new Button[10];
	
	SysClientJsImpl clientJs;
	
	public DigitPasswordKeypadView(Activity activity, Context context,SysClientJsImpl clientJs)
	{
		super(context);
		this.activity = activity;
		this.context = context;
		this.clientJs = clientJs;
	}
	

	/**
	 * 创建界面View View
	 * */
	public View createView()
	{
		keypadView = LayoutInflater.from(context).inflate(R.layout.control_digitpasswordkeypad, null);

		// layout.
		panel = (LinearLayout) keypadView.findViewById(R.id.transpwdpdpanel);
		clearButton = (Button) keypadView.findViewById(R.id.digitkeypad_c);
		leftButton = (Button) keypadView.findViewById(R.id.keypadview_left_btn);

		// ok button.
		okButton = (Button) keypadView.findViewById(R.id.digitkeypad_ok);
		inputText = (TextView) keypadView.findViewById(R.id.digitpadedittext);

		// register events.
		keyListener = new RandomKeyClickListener(this,(byte)0);

		for (int i = 0; i < digitButtons.length; i++)
		{
			digitButtons[i] = (Button) keypadView.findViewById(digitIds[i]);
			digitButtons[i].setOnClickListener(keyListener);
		}

		// The delete key goes to the digit listener, which lets it through even when the input is
		// already at maxLength.
		clearButton.setOnClickListener(keyListener);

		// reset left button.
		leftButton.setOnClickListener(new ClearClickListener(this));

		// register ok button.
		okButton.setOnClickListener(new OkClickListener(this,(byte)0));

		// register panel button.
		panel.setOnClickListener(new SubmitClickListener(this));

		return keypadView;
	}

	/**
	 * 设置下输入框的输入值
	 * @param value 输入框的值
	 * @param maxLength 输入框最大的输入值参数
	 * */
	public void setValue(String value, int maxLength)
	{
		// A null value throws here; otherwise later appends and deletes work on the trimmed text.
		this.input = value.trim();
		this.maxLength = maxLength;
		inputText.setText(this.input);
	}

	/**
	 * 设置密码模式
	 * @param password 是否是密码框
	 * */
	public void setPasswordMode(boolean password)
	{
		if (password)
		{
			// The shuffle changes button labels, so it goes through runOnUiThread, which runs it
			// at once when already on the UI thread.
			activity.runOnUiThread(new ShuffleKeysTask(this));
			inputText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		else
		{
			inputText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		}
		this.passwordMode = password;
	}

	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{

	}
}
