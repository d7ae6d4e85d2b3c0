/*
 * Handles the keypad OK key and posts SubmitRunnable to the UI thread. Clicks from any other view
 * id are ignored.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

final class SubmitClickListener2
implements View.OnClickListener
{
  final NfcPayView owner;
  private SubmitClickListener2(NfcPayView owner)
  {
    this.owner = owner;
  }

  /**
   * The byte parameter only distinguishes this constructor; it delegates to the private one.
   */
  SubmitClickListener2(NfcPayView owner, byte unused)
  {
    this(owner);
  }

  public final void onClick(View view)
  {
    if (view.getId() == R.id.digitkeypad_ok)
      owner.activity.runOnUiThread(new SubmitRunnable(this));
  }
}
