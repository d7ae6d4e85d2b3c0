/*
 * Handles the LoginKeypad's editing keys. The space key appends a blank. The left key clears the
 * field. Each of the two delete keys removes the last character. OK passes the text to the
 * password pad and starts a DelayedSendRunnable.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.web.ViewUtils;

final class KeypadClickListener implements View.OnClickListener {
	final LoginKeypad holder;

	KeypadClickListener(LoginKeypad lk) {
		this.holder = lk;
	}

	public final void onClick(View view) {
		switch (view.getId()) {
		case R.id.kg:
			String text = holder.inputField.getText().toString();
			text += " ";
			holder.inputField.setText(text);
			break;
		case R.id.keypadview_left_btnnew:
			holder.inputField.setText("");
			break;
		case R.id.digitkeypad_oknew:
			String password = holder.inputField.getText().toString();
			// hidePasswordPad runs first on the click thread; the delayed message follows about
			// 400 ms later from the worker thread.
			holder.passwordPad.hidePasswordPad(password);
			new Thread(new DelayedSendRunnable(this)).start();
			break;
		case R.id.keypad_num_new_c: {
			holder.inputText = holder.inputField.getText().toString();
			// Text of length 0 or 1 becomes empty; longer text loses its last character, so "abc"
			// becomes "ab".
			if (!ViewUtils.isEmpty(holder.inputText)
					&& holder.inputText.length() > 1) {
				holder.inputText = holder.inputText.substring(0,
						holder.inputText.length() - 1);
			} else {
				holder.inputText = "";
			}
			holder.inputField.setText(holder.inputText);
			break;
		}
		// Same deletion as the keypad_num_new_c case, so both delete keys behave the same.
		case R.id.keypad_sign_new_c:{
			holder.inputText = holder.inputField.getText().toString();
			if (!ViewUtils.isEmpty(holder.inputText)
					&& holder.inputText.length() > 1) {
				holder.inputText = holder.inputText.substring(0,
						holder.inputText.length() - 1);
			} else {
				holder.inputText = "";
			}
			holder.inputField.setText(holder.inputText);
			break;
		}
		default:
			break;
		}
	}
}
