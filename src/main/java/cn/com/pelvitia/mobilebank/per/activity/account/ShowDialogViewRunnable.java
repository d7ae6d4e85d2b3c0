package cn.com.pelvitia.mobilebank.per.activity.account;

import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import com.brinevik.fjnx.mbank.android.R;

final class ShowDialogViewRunnable
  implements Runnable
{
  final LoginActivity activity;

  ShowDialogViewRunnable(LoginActivity loginActivity)
  {
    this.activity = loginActivity;
  }

  @Override
  public final void run()
  {
    WindowManager windowManager = (WindowManager)LoginActivity.sContext.getSystemService("window");
    // These are the same full-screen, bottom-anchored window parameters and 140/255 background
    // alpha as the device-check panel. Nothing is added when dialogView is null.
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.RGBA_8888);
    layoutParams.gravity = Gravity.BOTTOM;
    if (this.activity.dialogView != null)
    {
      this.activity.dialogView.findViewById(R.id.transpwdpdpanel).getBackground().setAlpha(140);
      windowManager.addView(this.activity.dialogView, layoutParams);
    }
  }
}
