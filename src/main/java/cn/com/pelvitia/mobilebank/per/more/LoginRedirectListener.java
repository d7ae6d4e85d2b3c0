/*
 * Confirm handler for the alert from HomeMessageHandler. It clears AppState, starts LoginActivity
 * from the fragment's activity, finishes that activity, and then closes the dialog. It reaches the
 * activity through the handler's fragment reference.
 */
package cn.com.pelvitia.mobilebank.per.more;

import android.content.DialogInterface;
import android.content.Intent;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.adapter.AppState;

final class LoginRedirectListener implements DialogInterface.OnClickListener {
    final HomeMessageHandler    messageHandler;

    LoginRedirectListener(final HomeMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    @Override
    public final void onClick(
            final DialogInterface dialog, final int witch) { //对话框确定按钮
        // Stored user state is cleared before the login screen starts.
        AppState.getInstance().clear();
        // 结束主应用,返回到登录页面
        Intent intent = new Intent();
        intent.setClass(messageHandler.fragment.activity, LoginActivity.class);
        messageHandler.fragment.activity.startActivityForResult(intent, 0);
        messageHandler.fragment.activity.finish();
        dialog.dismiss();
        dialog.cancel();
    }
}
