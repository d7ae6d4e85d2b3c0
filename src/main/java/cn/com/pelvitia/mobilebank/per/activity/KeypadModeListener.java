/*
 * Handles the LoginKeypad's mode keys and character keys in one listener. The switch first applies
 * any mode change: swapping the number and letter layouts, flipping the uppercase flag, or
 * flipping signActive with a highlighted sign button. The code after the switch then runs on every
 * click. If the clicked id appears in holder.buttonIds, the text of the button at the same index
 * in buttonViews is appended, unless the field already holds maxLength characters.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

final class KeypadModeListener implements View.OnClickListener {
	final LoginKeypad holder;

	KeypadModeListener(LoginKeypad lk) {
		this.holder = lk;
	}

	public final void onClick(View view) {
		switch(view.getId()) {
		case R.id.keypad_num_new_abc: {
			this.holder.numLayout.setVisibility(View.GONE);
			this.holder.abcLayout.setVisibility(View.VISIBLE);
			break;
		}
		case R.id.keypad_abc_ABC: {
			if(this.holder.uppercase) {
				this.holder.uppercase = false;
			} else {
				this.holder.uppercase = true;
			}
			// Called after the flag flips, so it works from the new uppercase value.
			LoginKeypad.updateLetterKeys(this.holder);
			break;
		}
		case R.id.keypad_sign: {
			if(this.holder.signActive) {
				this.holder.signActive = false;
				this.holder.signButton.setBackgroundResource(R.drawable.kbkey_default);
				this.holder.signButton.setTextColor(this.holder.context.getResources().getColor(R.color.white));
			} else {
				this.holder.signActive = true;
				this.holder.signButton.setBackgroundResource(R.drawable.kbkey_highlight);
				this.holder.signButton.setTextColor(this.holder.context.getResources().getColor(R.color.black));
			}
			// Called after signActive changes, so it sees the new state.
			LoginKeypad.updateSignKeys(this.holder);
			break;
		}
		case R.id.keypad_sign_num: {
			this.holder.numLayout.setVisibility(View.VISIBLE);
			this.holder.abcLayout.setVisibility(View.GONE);
			break;
		}
		default:
			break;
		}
		this.holder.inputText = this.holder.inputField.getText().toString();
		int btnKeyId = view.getId();
		// A full field returns before the loop and is not rewritten; the check inside the loop
		// repeats the same test.
		if (this.holder.inputText.length() == this.holder.maxLength) {
			return;
		} else {
			// buttonIds and buttonViews are parallel arrays; a clicked id with no match leaves
			// inputText as read and writes it back unchanged.
			for (int i = 0; i < this.holder.buttonIds.length; i++) {
				if (btnKeyId == this.holder.buttonIds[i]) {
					if(this.holder.inputText.length() == this.holder.maxLength) {
						return;
					}
					// With maxLength 6, input "ab" and buttonViews[i] showing "c", the field
					// becomes "abc".
					holder.inputText = holder.inputText + holder.buttonViews[i].getText();
					break;
				}
			}
			this.holder.inputField.setText(this.holder.inputText);
		}
	}
}
