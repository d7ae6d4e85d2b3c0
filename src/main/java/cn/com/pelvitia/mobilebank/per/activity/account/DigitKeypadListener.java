/*
 * Shared click handler for an on-screen digit keypad that edits two text buffers held on
 * PayToolView, the SMS code and the password. A pressed digit button is found by matching its id
 * in digitIds, and the text of the button at the same index in digitButtons is appended. The
 * delete key removes the last character. Each buffer is then written back to its field with the
 * cursor placed at the end, and both buffers are capped at codeLength.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

final class DigitKeypadListener implements View.OnClickListener {
    private DigitKeypadListener(PayToolView page) {
        this.page = page;
    }

    /**
     * The byte argument is ignored; it only selects this package-visible constructor over the
     * private one.
     */
    DigitKeypadListener(PayToolView page, byte unused) {
        this(page);
    }

    public final void onClick(View view) {
        int id = view.getId();
        int i;
        if (page.msgCodeFocused) {
            // a full code only accepts the delete key
            if (page.msgCode.length() >= page.codeLength && id != R.id.digitkeypad_c) {
                return;
            }
            for (i = 0; i < page.digitIds.length; i++) {
                if (id == page.digitIds[i]) {
                    page.msgCode = (new StringBuilder(String.valueOf(page.msgCode))).append(page.digitButtons[i].getText()).toString();
                    break;
                }
            }

            switch (id) {
                case R.id.digitkeypad_c:
                    // Delete on an empty or one-character code leaves it empty, for example "7"
                    // becomes "".
                    if ("".equals(page.msgCode) || page.msgCode == null || page.msgCode.length() <= 1) {
                        page.msgCode = "";
                    } else {
                        page.msgCode = page.msgCode.substring(0, page.msgCode.length() - 1);
                    }
                    break;
            }

            page.msgCodeInput.setText(page.msgCode);
            page.msgCodeInput.setSelection(page.msgCode != null ? page.msgCode.length() : 0);
        }
        // This is not an else branch, so if both focus flags are set, one key press edits both
        // buffers.
        if (page.pwdFocused) {
            page.pwdCloseView.setVisibility(View.VISIBLE);

            // Unlike the code branch, a full password silently ignores digits but still shows the
            // clear icon set just above.
            if (page.pwd.length() < page.codeLength || id == R.id.digitkeypad_c) {
                for (i = 0; i < page.digitIds.length; i++) {
                    if (id == page.digitIds[i]) {
                        page.pwd = (new StringBuilder(String.valueOf(page.pwd))).append(page.digitButtons[i].getText()).toString();
                        break;
                    }
                }

                switch (id) {
                    case R.id.digitkeypad_c:
                        if ("".equals(page.pwd) || page.pwd == null || page.pwd.length() <= 1) {
                            page.pwd = "";
                        } else {
                            page.pwd = page.pwd.substring(0, page.pwd.length() - 1);
                        }
                        break;
                }

                page.pwdInput.setText(page.pwd);
                page.pwdInput.setSelection(page.pwd != null ? page.pwd.length() : 0);

                // The clear icon is hidden again once deleting empties the password.
                if ("".equals(page.pwd)) {
                    page.pwdCloseView.setVisibility(View.GONE);
                }
            }
        }
    }

    final PayToolView page;

}
