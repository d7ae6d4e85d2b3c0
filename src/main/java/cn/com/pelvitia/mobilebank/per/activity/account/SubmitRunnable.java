/*
 * Validates the typed password and starts the submit. Empty input and input shorter than 6
 * characters each get a message. Otherwise a non-cancellable busy dialog and the 60-second
 * RefreshThread timeout start. Pay mode then hands the encrypted password to SysClientJsImpl;
 * device binding starts NfcCheckThread.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.util.Log;

import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.util.PasswordEncryptor;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

final class SubmitRunnable
implements Runnable
{
  final SubmitClickListener2 owner;

  SubmitRunnable(SubmitClickListener2 owner)
  {
    this.owner = owner;
  }

  public final void run()
  {
    if ("".equals(this.owner.owner.passwordEdit.getText().toString()) || this.owner.owner.passwordEdit.getText().toString() == null) 
    {
      BBarActivity.showMessage(this.owner.owner.context, "交易密码不能为空！");
    }
    else
    {
      if (this.owner.owner.passwordEdit.getText().toString().length() < 6) {
        BBarActivity.showMessage(this.owner.owner.context, "请输入6位的交易密码！");
      } else {
        try {
          if (this.owner.owner.isPayMode)
          {
              // busyDialog is assigned before startRefresh because BusyDialogRunnable later checks
              // whether it is still showing.
              this.owner.owner.busyDialog = new LoadingDialog(this.owner.owner.context, "正在提交，请稍候……");
              this.owner.owner.busyDialog.setCancelable(false);
              this.owner.owner.busyDialog.show();
              
              this.owner.owner.startRefresh();
              PasswordEncryptor encryptor = new PasswordEncryptor();
              String password = this.owner.owner.passwordEdit.getText().toString();
              // Only the encrypted form of the password leaves this method.
              SysClientJsImpl.getInstance().retrunPayTool(encryptor.encrypt(password));
          }
          else // 登陆的设备绑定
          {
              Log.e("FJ", "登录的设备绑定。。。");
            this.owner.owner.busyDialog = new LoadingDialog(this.owner.owner.context, "正在提交，请稍候……");
            this.owner.owner.busyDialog.setCancelable(false);
            this.owner.owner.busyDialog.show();
            this.owner.owner.startRefresh();
            // NfcCheckThread reads passwordEdit itself and dismisses the busy dialog when it
            // finishes.
            new NfcCheckThread(this.owner.owner).start();
          }
        } catch (Exception e){
          // Exceptions are only printed, so a failure here can leave the busy dialog up until the
          // timeout prompt.
          e.printStackTrace();
        }
      }
    }
  }
}
