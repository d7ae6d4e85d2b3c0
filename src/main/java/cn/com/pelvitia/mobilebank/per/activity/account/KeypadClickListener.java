/*
 * Handles the ten digit keys and the clear key of the NfcPayView keypad, building the password in
 * the view's shared pwdText. Input is ignored unless the password field has focus. Each change is
 * mirrored into passwordEdit with the cursor at the end.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

final class KeypadClickListener
implements View.OnClickListener
{
  final NfcPayView owner;
  private KeypadClickListener(NfcPayView owner)
  {
    this.owner = owner;
  }

  /**
   * The byte argument only selects this constructor; it delegates to the private one.
   */
  KeypadClickListener(NfcPayView owner, byte unused)
  {
    this(owner);
  }

  public final void onClick(View view)
  {
    int id = view.getId();
    if (owner.pwdFocused)
    {
      owner.pwdCloseView.setVisibility(View.VISIBLE);
    }
    else 
    {
      return;
    }
    // Once pwdText reaches maxPwdLength (6), digit keys do nothing, but clear still works.
    if ((owner.pwdText.length() >= owner.maxPwdLength) && (id != R.id.digitkeypad_c))
       return;
    // Finds the index of the pressed id in digitIds and appends that button's current label.
    // Because refreshDigits shuffles the labels, the digit entered is the one shown on the key,
    // not the key's position.
    for (int j=0;j<owner.digitIds.length;j++)
    {
      if (id!=owner.digitIds[j])
         continue;  
      owner.pwdText=owner.pwdText+owner.digitButtons[j].getText();
      break;
    }
    switch (id)
    {
    default:
    	break;
    case R.id.digitkeypad_c:
      // Clear removes one character, for example "123" becomes "12"; one or zero characters leave
      // an empty string.
      if (("".equals(owner.pwdText)) || (owner.pwdText == null) || (owner.pwdText.length() <= 1))
      {
        owner.pwdText = "";
        break;
      }
      owner.pwdText = owner.pwdText.substring(0, owner.pwdText.length() - 1);
      break;
    }
    owner.passwordEdit.setText(owner.pwdText);
    owner.passwordEdit.setSelection(owner.pwdText != null ? owner.pwdText.length() : 0);
    // Hiding the clear control when the text is empty undoes the setVisibility(VISIBLE) done at
    // the start.
    if ("".equals(owner.pwdText))
      owner.pwdCloseView.setVisibility(View.GONE);
  }
}
