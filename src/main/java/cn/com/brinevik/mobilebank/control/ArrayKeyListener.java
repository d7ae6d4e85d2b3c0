/*
 * Appends the character mapped to a pressed key to a NewPasswdPad's input, then shows the input in
 * the field with the cursor at the end.
 */
package cn.com.brinevik.mobilebank.control;

import android.view.View;

@SuppressWarnings("unused")
final class ArrayKeyListener implements View.OnClickListener {
    final NewPasswdPad owner;
    private ArrayKeyListener(NewPasswdPad passwdpad) {
        owner = passwdpad;
    }
    /**
     * The byte argument is ignored; it only selects this constructor.
     */
    ArrayKeyListener(NewPasswdPad passwdpad, byte b) {
        this(passwdpad);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // keyIds and keyValues are parallel arrays. A full input returns before the field is
        // refreshed, and an unmatched id only refreshes the field.
        for (int i = 0; i < owner.keyIds.length; i++) {
            if (id == owner.keyIds[i]) {
                if (owner.input.length() == owner.maxLength) {
                    return;
                }
                owner.input += owner.keyValues[i];
                break;
            }
        }
        owner.inputField.setText(owner.input);
        owner.inputField.setSelection(owner.input != null ? owner.input.length() : 0);
    }

}
