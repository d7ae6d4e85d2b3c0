/*
 * Appends the symbol mapped to a pressed key to a NewPasswdPad's input, then refreshes its field
 * with the cursor at the end.
 */
package cn.com.brinevik.mobilebank.control;

import android.view.View;

@SuppressWarnings("unused")
final class SymbolKeyListener implements View.OnClickListener {
    final NewPasswdPad owner;
    private SymbolKeyListener(NewPasswdPad passwdpad) {
        owner = passwdpad;
    }
    SymbolKeyListener(NewPasswdPad passwdpad, byte b) {
        this(passwdpad);
    }
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // symbolIds and symbolValues are parallel arrays. At maxLength it returns before the field
        // is refreshed, and an unmatched id only refreshes the field.
        for (int i = 0; i < owner.symbolIds.length; i++) {
            if (id == owner.symbolIds[i]) {
                if (owner.input.length() == owner.maxLength) {
                    return;
                }
                owner.input += owner.symbolValues[i];
                break;
            }
        }
        owner.inputField.setText(owner.input);
        owner.inputField.setSelection(owner.input != null ? owner.input.length() : 0);
    }

}
