/*
 * On the OK key, calls ok() on the NewPasswdPad and then hides the pad, passing the input field's
 * text as it stands after ok() returns. Clicks with other ids are ignored.
 */
package cn.com.brinevik.mobilebank.control;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

@SuppressWarnings("unused")
final class PasswdOkListener implements View.OnClickListener {
    final NewPasswdPad owner;
    private PasswdOkListener(NewPasswdPad passwdpad) {
        owner = passwdpad;
    }
    PasswdOkListener(NewPasswdPad passwdpad, byte b) {
        this(passwdpad);
    }
    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.digitkeypad_ok:
                owner.ok();
                owner.passwdPad.hidePasswdPad(owner.inputField
                        .getText().toString());
                break;
        }
    }

}
