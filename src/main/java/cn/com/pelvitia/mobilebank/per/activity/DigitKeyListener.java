/*
 * Appends the pressed digit to the LoginKeypad's input field, so the text never grows past
 * holder.maxLength. Each of the ten digit cases reads the current text. If the text is already at
 * the limit, the case returns without changing it. Otherwise it writes the text back with one
 * digit added.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

final class DigitKeyListener implements View.OnClickListener {
	final LoginKeypad holder;
	DigitKeyListener(LoginKeypad lk) {
		this.holder = lk;
	}

	public final void onClick(View view) {
		String password = holder.inputField.getText().toString();
		// Every digit case returns by itself, so only ids outside the ten digit keys reach the
		// setText after the switch.
		switch (view.getId()) {
		case R.id.digitkeypad_1:
			// The stop test is equality with maxLength: with maxLength 6 and text "12345",
			// pressing 1 gives "123451", and a further press is ignored.
			if (password.length() == holder.maxLength) {
				return;
			} else {
				password += "1";
				holder.inputField.setText(password);
			}
			return;
		case R.id.digitkeypad_2:
			if (password.length() == holder.maxLength) {
				return;
			} else {
				password += "2";
				holder.inputField.setText(password);
			}
			return;
		case R.id.digitkeypad_3:
			if (password.length() == holder.maxLength) {
				return;
			} else {
				password += "3";
				holder.inputField.setText(password);
			}
			return;
		case R.id.digitkeypad_4:
			if (password.length() == holder.maxLength) {
				return;
			} else {
				password += "4";
				holder.inputField.setText(password);
			}
			return;
		case R.id.digitkeypad_5:
			if (password.length() == holder.maxLength) {
				return;
			} else {
				password += "5";
				holder.inputField.setText(password);
			}
			return;
		case R.id.digitkeypad_6:
			if (password.length() == holder.maxLength) {
				return;
			} else {
				password += "6";
				holder.inputField.setText(password);
			}
			return;
		case R.id.digitkeypad_7:
			if (password.length() == holder.maxLength) {
				return;
			} else {
				password += "7";
				holder.inputField.setText(password);
			}
			return;
		case R.id.digitkeypad_8:
			if (password.length() == holder.maxLength) {
				return;
			} else {
				password += "8";
				holder.inputField.setText(password);
			}
			return;
		case R.id.digitkeypad_9:
			if (password.length() == holder.maxLength) {
				return;
			} else {
				password += "9";
				holder.inputField.setText(password);
			}
			return;
		case R.id.digitkeypad_0:
			if (password.length() == holder.maxLength) {
				return;
			} else {
				password += "0";
				holder.inputField.setText(password);
			}
			return;
		default:
			break;
		}
		// Reached only by ids that are not digit keys; it writes back the text it read, unchanged.
		holder.inputField.setText(password);
	}
}
