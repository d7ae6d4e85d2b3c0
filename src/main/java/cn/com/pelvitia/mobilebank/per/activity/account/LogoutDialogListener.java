/*
 * Dialog listener that ends the app. It clears the Splash preference keys and AppState, then
 * finishes each tracked MainMenu activity that is not already finishing. Finally it moves the task
 * to the back, calls restartPackage for this package and kills its own process.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Process;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.brinevik.mobilebank.adapter.AppState;
import cn.com.brinevik.mobilebank.util.PrefUtil;
import cn.com.brinevik.mobilebank.web.AppConfig;

final class LogoutDialogListener implements DialogInterface.OnClickListener {

	final LoginActivity activity;

    LogoutDialogListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
	public final void onClick(DialogInterface dialog, int which) {

		// 清除Splash缓存的值
		PrefUtil.putString("Splash_sign", null);
		PrefUtil.putString("Splash_clientId", null);
		PrefUtil.putString("Splash_billNo", null);

		// 清空单例对象在程序关闭时
		AppState.getInstance().clear();
		// AppConfig's versionCode, isRunning and isPaused are reset only inside this loop, so they
		// change only when at least one tracked activity was still running.
		for (int i = 0; i < MainMenu.activities.size(); i++) {
			if (MainMenu.activities.get(i) != null) {
				if (!MainMenu.activities.get(i).isFinishing()) {
					MainMenu.activities.get(i).finish();
					AppConfig.versionCode = 0;
					AppConfig.isRunning = false;
					AppConfig.isPaused = false;
				}
			}
		}

		activity.activity5.moveTaskToBack(true);

		ActivityManager activityMgr = (ActivityManager) LoginActivity.sContext
				.getSystemService(Context.ACTIVITY_SERVICE);
		activityMgr.restartPackage(LoginActivity.sContext.getPackageName());

		Process.killProcess(Process.myPid());
		System.exit(0);
	}
}
