package cn.com.pelvitia.mobilebank.per.activity.account;

import android.view.View;

final class PwdFocusListener2
implements View.OnFocusChangeListener
{
  final NfcPayView owner;

  PwdFocusListener2(NfcPayView owner)
  {
    this.owner = owner;
  }

  /**
   * Keypad input counts only while pwdFocused is true; losing focus also hides the clear control.
   */
  public final void onFocusChange(View view, boolean hasFocus)
  {
    if (hasFocus)
    {
      this.owner.pwdFocused = true;
      this.owner.refreshDigits();
    }
    else
    {
      this.owner.pwdCloseView.setVisibility(View.GONE);
      this.owner.pwdFocused = false;
    }
  }
}
