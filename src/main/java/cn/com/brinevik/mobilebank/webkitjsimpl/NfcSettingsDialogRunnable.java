/*
 * Shows a non-cancelable prompt built from AppConfig.pendingMessage. The unsupported-feature
 * message gets an added hint about changing the amount or paying by SMS. Only the enable-NFC
 * question also gets a Cancel button.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.app.AlertDialog;

import cn.com.brinevik.mobilebank.web.AppConfig;

class NfcSettingsDialogRunnable implements Runnable {
  final SysClientJsImpl outer;

  NfcSettingsDialogRunnable(SysClientJsImpl outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    String msg = AppConfig.pendingMessage;
    // The hint is added only on an exact match; every other text is shown unchanged.
    if ("您的手机暂不支持该功能".equals(msg)) {
      msg = "您的手机暂不支持该功能,请修改汇款金额或使用短信支付";
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(outer.content);
    builder.setTitle("提示");
    builder.setMessage(msg);
    builder.setPositiveButton("确定", new NfcSettingsPositiveListener(
        NfcSettingsDialogRunnable.this));
    // This tests pendingMessage, not msg. NfcSettingsPositiveListener checks the same text to
    // decide whether to open the settings.
    if ("该功能需要使用手机的NFC功能，是否去开启？".equals(AppConfig.pendingMessage)) {
      builder.setNegativeButton("取消", new NfcSettingsNegativeListener(
          NfcSettingsDialogRunnable.this));
    }
    builder.setCancelable(false);
    builder.show();
  }
}
