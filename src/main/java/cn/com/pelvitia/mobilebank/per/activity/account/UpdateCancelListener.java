package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

/**
 * 更新对话框按下退出按钮的监听类
 */
final class UpdateCancelListener implements android.content.DialogInterface.OnClickListener {
    final ShowUpdateDialogTask dialogTask;

    UpdateCancelListener(ShowUpdateDialogTask task) {
        dialogTask = task;
    }

    public final void onClick(DialogInterface arg0, int arg1) {
        // Refusing the update closes the dialog and exits the app through MainMenu.
        arg0.dismiss();
        MainMenu.exitApp(LoginActivity.sContext);

    }
}
