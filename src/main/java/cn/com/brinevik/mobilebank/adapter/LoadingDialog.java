/*
 * Shows a modal waiting dialog with a custom layout and message text, which the back key cannot
 * dismiss. The message is stored at construction. It is written into the layout's text view in
 * onStart, after setContentView in onCreate has created that view.
 */
package cn.com.brinevik.mobilebank.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

/**
 * 加载等候dialog
 */
public final class LoadingDialog extends ProgressDialog {
	private String message;

	public LoadingDialog(Context context, String msg) {
		super(context);
		this.message = msg;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.login_dialog);
	}

	/**
	 * Consuming KEYCODE_BACK keeps the dialog up until code dismisses it.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	public void onStart() {
		super.onStart();
		Window window = getWindow();
		android.view.WindowManager.LayoutParams params = window.getAttributes();
		// Dims the screen behind the dialog to half.
		params.dimAmount = 0.5f;
		window.setAttributes(params);

		TextView messageTextView = (TextView) this
				.findViewById(R.id.textviewmain);
		messageTextView.setText(this.message);

		Animation operatingAnim = new RotateAnimation(0, +360,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		operatingAnim.setRepeatCount(Animation.INFINITE);
		operatingAnim.setDuration(800);
		LinearInterpolator lin = new LinearInterpolator();
		operatingAnim.setInterpolator(lin);
	}
}
