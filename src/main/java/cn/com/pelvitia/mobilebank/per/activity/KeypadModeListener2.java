/*
 * Handles the keypad's mode keys and letter keys. The case key flips uppercase and relabels the
 * keys. The abc and num keys swap which of numLayout and abcLayout is visible, and the sign key
 * toggles signToggled together with its button colours. After the switch, any click whose id is in
 * digitIds appends the label of the matching digitViews entry, up to maxLength, and both edit
 * fields are rewritten.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

final class KeypadModeListener2 implements View.OnClickListener {
    final KeypadInputActivity keypadActivity;

    KeypadModeListener2(KeypadInputActivity keypadActivity) {
        this.keypadActivity = keypadActivity;
    }

    @Override
    public final void onClick(View view) {
        switch(view.getId()) {
            case R.id.keypad_abc_ABC:
                // Flipping uppercase comes first so refreshCaseLabels sees the new state.
                if(this.keypadActivity.uppercase) {
                    this.keypadActivity.uppercase = false;
                } else {
                    this.keypadActivity.uppercase = true;
                }

                KeypadInputActivity.refreshCaseLabels(this.keypadActivity);
                break;
            case R.id.keypad_num_new_abc:
                // GONE hides a layout and VISIBLE shows it, so only one of numLayout and
                // abcLayout stays visible.
                this.keypadActivity.numLayout.setVisibility(View.GONE);
                this.keypadActivity.abcLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.keypad_sign:
                // The button's look follows signToggled: the default background with white text
                // when off, the highlight background with black text when on; refreshSignState
                // then applies the new state.
                if(this.keypadActivity.signToggled) {
                    this.keypadActivity.signToggled = false;
                    this.keypadActivity.signButton.setBackgroundResource( R.drawable.kbkey_default );
                    this.keypadActivity.signButton.setTextColor(this.keypadActivity.activity.getResources().getColor(R.color.white));
                } else {
                    this.keypadActivity.signToggled = true;
                    this.keypadActivity.signButton.setBackgroundResource(R.drawable.kbkey_highlight);
                    this.keypadActivity.signButton.setTextColor(this.keypadActivity.activity.getResources().getColor(R.color.black));
                }

                KeypadInputActivity.refreshSignState(this.keypadActivity);
                break;
            case R.id.keypad_sign_num:
                this.keypadActivity.numLayout.setVisibility(View.VISIBLE);
                this.keypadActivity.abcLayout.setVisibility(View.GONE);
        }

        // This part runs for every click, mode keys included; a mode key's id matches no digitIds
        // entry, so the fields are rewritten with the unchanged text.
        this.keypadActivity.currentText = this.keypadActivity.shownEdit.getText().toString();
        int id = view.getId();
        // At exactly maxLength nothing is appended or rewritten.
        if(this.keypadActivity.currentText.length() != this.keypadActivity.maxLength) {
            // digitIds and digitViews are parallel arrays: a click on the key at index i appends
            // that view's current label, e.g. a key showing "A" turns "ab" into "abA".
            for(int i = 0; i < this.keypadActivity.digitIds.length; ++i) {
                if(id == this.keypadActivity.digitIds[i]) {
                    if(this.keypadActivity.currentText.length() == this.keypadActivity.maxLength) {
                        return;
                    }

                    KeypadInputActivity target = this.keypadActivity;
                    target.currentText = target.currentText + this.keypadActivity.digitViews[i].getText();
                    break;
                }
            }

            this.keypadActivity.shownEdit.setText(this.keypadActivity.currentText);
            this.keypadActivity.inputEdit.setText(this.keypadActivity.currentText);
        }

    }
}
