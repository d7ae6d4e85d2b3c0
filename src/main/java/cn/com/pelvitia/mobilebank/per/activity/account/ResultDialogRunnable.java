/*
 * Posted to the UI thread by NfcCheckThread when the server status is not "1". It builds the alert
 * from the NfcPayView's context and resultMsg. Its OK button clears the password through
 * ResultDialogClickListener.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

final class ResultDialogRunnable
implements Runnable
{
  final NfcCheckThread owner;

  ResultDialogRunnable(NfcCheckThread owner)
  {
    this.owner = owner;
  }

  /**
   * Shows the server message under a centred white title and cannot be cancelled.
   */
  public final void run()
  {
    // owner.owner is the NfcPayView, whose resultMsg was written before this runnable was posted.
    AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.owner.context);
    TextView titleView = new TextView(this.owner.owner.activity);
    titleView.setText("提示");
    titleView.setTextSize(22.0F);
    titleView.setTextColor(Color.WHITE);
    titleView.setGravity(Gravity.CENTER);
    builder.setCustomTitle(titleView);
    builder.setMessage(this.owner.owner.resultMsg);
    builder.setPositiveButton("确定", new ResultDialogClickListener(this));
    builder.setCancelable(false);
    builder.show();
  }
}
