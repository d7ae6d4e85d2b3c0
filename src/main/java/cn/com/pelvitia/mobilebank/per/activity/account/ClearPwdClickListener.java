/*
 * Clear control for the password field: it empties the shared pwdText, mirrors that into the edit
 * box and hides itself.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.view.View;

final class ClearPwdClickListener
implements View.OnClickListener
{
  final NfcPayView owner;

  ClearPwdClickListener(NfcPayView owner)
  {
    this.owner = owner;
  }

  public final void onClick(View view)
  {
    this.owner.pwdText = "";
    this.owner.passwordEdit.setText(this.owner.pwdText);
    this.owner.pwdCloseView.setVisibility(View.GONE);
  }
}
