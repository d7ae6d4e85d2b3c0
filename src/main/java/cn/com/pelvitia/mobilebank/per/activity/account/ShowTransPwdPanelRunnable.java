package cn.com.pelvitia.mobilebank.per.activity.account;

import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import com.brinevik.fjnx.mbank.android.R;

/**
 * Closes the wait dialog, then shows the device-check panel as a full-screen window over the
 * activity.
 */
final class ShowTransPwdPanelRunnable
  implements Runnable
{
  final LoginActivity activity;

  ShowTransPwdPanelRunnable(LoginActivity loginActivity)
  {
    this.activity = loginActivity;
  }

  @Override
  public final void run()
  {
    this.activity.waitDialog.dismiss();
    this.activity.checkNfcAvailable();
    boolean nfcAvailable = this.activity.checkNfcAvailable();
    String nfcMessage = this.activity.nfcMessage;
    DeviceCheckView deviceCheckView = new DeviceCheckView(this.activity.hostActivity, LoginActivity.instance, LoginActivity.sContext, this.activity.resultMessage, nfcAvailable, nfcMessage);
    this.activity.overlayView = deviceCheckView.createView();
    WindowManager windowManager = (WindowManager)LoginActivity.sContext.getSystemService("window");
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.RGBA_8888);
    layoutParams.gravity = Gravity.BOTTOM;
    if (this.activity.overlayView != null)
    {
      // Alpha 140 of 255 leaves the panel background partly see-through.
      this.activity.overlayView.findViewById(R.id.transpwdpdpanel).getBackground().setAlpha(140);
      windowManager.addView(this.activity.overlayView, layoutParams);
    }
  }
}
