/*
 * Base activity for the app's screens. It stores itself as context and activity, and it cancels
 * the app's logged-in notification on start, restart, resume and pause. On stop it clears the
 * session and posts that notification when another app's task is in front. It also runs the
 * version check: checkVersion fetches a VersionInfo into AppConfig.currentAccount and signals
 * handler, and showUpdateDialog chooses a prompt from the fetched status. showExitConfirm creates
 * the static loadingDialog that startExit shows and exitApplication dismisses, so it must run
 * before either of them.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.brinevik.fjnx.mbank.android.R;

import java.io.IOException;
import java.util.List;

import org.apache.http.client.HttpClient;

import cn.com.pelvitia.mobilebank.update.UpdateProgressDialog;
import cn.com.brinevik.mobilebank.adapter.AppState;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.util.DeviceUtil;
import cn.com.brinevik.mobilebank.util.SessionManager;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.web.ViewUtils;
import cn.com.brinevik.mobilebank.xml.HttpXmlClient;
import cn.com.brinevik.mobilebank.xml.UrlMarkHandler;
import cn.com.brinevik.mobilebank.xml.model.VersionInfo;

public abstract class YTActivity extends Activity {
	public Context context;
	public Activity activity;
	HttpClient httpClient;

	/**
	 * Set in onCreate; if that lookup threw, it stays null and each later cancel throws an
	 * exception that its catch absorbs.
	 */
	private NotificationManager notificationManager;
	/**
	 * Static, so one exit dialog is shared by every instance; it stays null until showExitConfirm
	 * creates it.
	 */
	static LoadingDialog loadingDialog;
	private AlertDialog.Builder dialogBuilder;
	/**
	 * Created on the first showUpdateDialog call and reused; status "2" and "3" reset its message,
	 * title and buttons.
	 */
	private AlertDialog.Builder updateDialogBuilder;
	/**
	 * Receives what 0 or 1 from checkVersion.
	 */
	private Handler handler = new UpdateVersionHandler(this);

	/**
	 * The dialog passed to checkVersion; showUpdateDialog dismisses it at the end when set.
	 */
	LoadingDialog checkingDialog;

	/**
	 * Builds a new non-cancelable alert on each call, so the back key and outside taps do not
	 * close it; only its single button does.
	 */
	public static void showWarning(Context context, String message) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
		dialogBuilder.setTitle("温馨提示");
		dialogBuilder.setMessage(message);
		dialogBuilder.setPositiveButton("确定",
				new DismissClickListener());
		dialogBuilder.setCancelable(false);
		dialogBuilder.show();
	}

	// Shows the exit progress dialog and runs the exit work on a background thread
	static void startExit(YTActivity activity) {
		loadingDialog.show();
		new Thread(new ExitRequestTask(activity)).start();
	}

	/**
	 * Dismisses the exit dialog and clears AppState. It then finishes each tracked activity,
	 * skipping null entries and any that are already finishing.
	 */
	public static void exitApplication() {
		loadingDialog.dismiss();
		AppState.getInstance().clear();
		for (int i = 0; i < MainMenu.activities.size(); i++) {
			if (MainMenu.activities.get(i) == null) {
				continue;
			}
			if (MainMenu.activities.get(i).isFinishing()) {
				continue;
			}
			MainMenu.activities.get(i).finish();
		}


	}

	/**
	 * Reads status, mark and message from AppConfig.currentAccount, which must be non-null. Status
	 * "1" shows an up-to-date toast and clears shown. Status "2" shows an update prompt with
	 * update and cancel buttons. Status "3" shows the same prompt with update and exit buttons.
	 * Any other status shows no dialog.
	 */
	public void showUpdateDialog() {
		String status = AppConfig.currentAccount.getStatus();
		String notice = AppConfig.currentAccount.getMark();
		String title = AppConfig.currentAccount.getMessage();
		// An empty field only adds a failure toast; execution still goes on to the status checks,
		// so status "" shows no dialog.
		if ("".equals(status) || "".equals(notice) || "".equals(title)) {
			Toast.makeText(context.getApplicationContext(),
					getResources().getText(R.string.versions_faile),
					Toast.LENGTH_SHORT).show();
		}
		Log.e("FJ", "Status: " + status + "\n Mark: " + notice + "\n Msg: "
				+ title + "\n  ");
		if (updateDialogBuilder == null) {
			updateDialogBuilder = new AlertDialog.Builder(context);
		}
		updateDialogBuilder.setCancelable(false);

		if ("1".equals(status)) {
			Toast.makeText(context, "当前版本是最新版本", Toast.LENGTH_SHORT)
					.show();
			AppConfig.currentAccount.setShown(false);
		} else if ("2".equals(status)) {

			String msg = "尊敬的用户，您好！\n海川银行有新版本，为了你操作方便快捷，请更新，谢谢！";
			String stt = "温馨提示";
			// The default text and title are kept when ViewUtils.isEmpty reports mark or message
			// empty; otherwise the fetched values replace them.
			if (!ViewUtils.isEmpty(notice)) {
				msg = notice;
			}

			if (!ViewUtils.isEmpty(title)) {
				stt = title;
			}
			updateDialogBuilder.setMessage(msg);
			updateDialogBuilder.setTitle(stt);
			updateDialogBuilder.setPositiveButton("更新",
					new YTDialogConfirmListener(this));
			updateDialogBuilder.setNegativeButton("取消",
					new YTDismissClickListener(this));
			updateDialogBuilder.show();
			// shown is set true whenever a prompt appears; checkVersion sends message 0 only while
			// it is false, and CallMeClickListener offers the update only while it is true.
			AppConfig.currentAccount.setShown(true);
		} else if ("3".equals(status)) {
			String msg = "尊敬的用户，您好！\n海川银行有新版本，为了你操作方便快捷，请更新，谢谢！";
			String stt = "温馨提示";
			if (!ViewUtils.isEmpty(notice)) {
				msg = notice;
			}

			if (!ViewUtils.isEmpty(title)) {
				stt = title;
			}
			updateDialogBuilder.setMessage(msg);
			updateDialogBuilder.setTitle(stt);
			updateDialogBuilder.setPositiveButton("更新",
					new YTConfirmClickListener(this));
			updateDialogBuilder.setNegativeButton("退出",
					new YTExitClickListener(this));
			updateDialogBuilder.show();
			AppConfig.currentAccount.setShown(true);
		}
		// Runs for every status, closing the dialog that was passed to checkVersion.
		if (checkingDialog != null) {
			checkingDialog.dismiss();
		}
	}

	public final void checkVersion(LoadingDialog loadingDialog) {
		checkingDialog = loadingDialog;
		Message msg = new Message();
		String url = UrlConfig.buildUrl("VersionCheck");
		String currentVersion = AppConfig.appVersion;
		// A null or empty app version falls back to the literal "1.5alpha", so the placeholder is
		// still replaced.
		if (currentVersion == null || "".equals(currentVersion)) {
			currentVersion = "1.5alpha";
		}
		url = url.replace("@Version", currentVersion);
		url = url.replace("@MAC", DeviceUtil.getMacAddress(context));
		url = url.replace("@mobileType", "Android");
		Log.e("FJ", "URL: " + url);

		HttpXmlClient httpclient = new HttpXmlClient(url,
				new UrlMarkHandler());
		try {
			// On first launch message 1 is always sent, whatever was fetched. Otherwise message 0
			// is sent only when the fetched info is non-null and isShown is false.
			AppConfig.currentAccount = (VersionInfo) httpclient.fetch();
			if (AppConfig.isFirstLaunch) {
				handler.sendEmptyMessage(1);
			} else {
				if (AppConfig.currentAccount != null
						&& !AppConfig.currentAccount.isShown()) {
					handler.sendEmptyMessage(0);
				} else {
					Toast.makeText(context.getApplicationContext(),
							getResources().getText(R.string.versions_noupdate),
							Toast.LENGTH_SHORT).show();
				}
			}
		} catch (IOException e) {
			Log.e("FJ", "IOException");
			e.printStackTrace();
			handler.sendEmptyMessage(1);
		} catch (RuntimeException e2) {
			Log.e("FJ", "RuntimeException");
			e2.printStackTrace();
			handler.sendEmptyMessage(1);
		} catch (Exception e3) {
			Log.e("FJ", "Exception");
			handler.sendEmptyMessage(1);
		}
	}

	/**
	 * Replaces the static loadingDialog with a new non-cancelable exit dialog before showing the
	 * prompt, so the dialog exists before the confirm button acts. The cancel button only closes
	 * the prompt.
	 */
	public final void showExitConfirm(Context context) {
		loadingDialog = new LoadingDialog(context, "退出中，请稍候...");
		loadingDialog.setCancelable(false);

		// The prompt is built on this activity, while the progress dialog uses the context
		// argument.
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setMessage("你确定要退出系统吗?");
		dialogBuilder.setTitle("提示");
		dialogBuilder.setPositiveButton("确定",
				new YTCancelClickListener(this));
		dialogBuilder.setNegativeButton("取消", null);
		dialogBuilder.show();
	}

	/**
	 * Uses the context and activity fields, so it must be called only after onCreate has set them.
	 */
	public final void showNotice(String url) {
		new UpdateProgressDialog(context, activity, url).show();
	}

	/**
	 * Needs context from onCreate; it checks only the GPS provider.
	 */
	protected final boolean isGpsEnabled() {
		LocationManager locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			notificationManager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Helpers and listeners read these two fields rather than holding this instance directly.
		context = this;
		activity = this;
	}

	public void onDestroy() {
		super.onDestroy();
		// System.gc only requests a collection; the VM may ignore it.
		System.gc();
	}

	@Override
	protected void onPause() {
		super.onPause();
		try {
			// Uses the app_name resource id, the same id under which onStop posts the
			// notification.
			notificationManager.cancel(R.string.app_name);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onRestart() {
		super.onRestart();
		try {
			notificationManager.cancel(R.string.app_name);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			notificationManager.cancel(R.string.app_name);
			// overridePendingTransition(0, 0) turns off the transition animation when the activity
			// comes back.
			overridePendingTransition(0, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		try {
			notificationManager.cancel(R.string.app_name);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onStop() {
		super.onStop();
		// The session is cleared on every stop, whatever the notification check decides.
		SessionManager.getInstance().clearSession();
		boolean isRunningOnForeground = AppConfig.isRunning;
		if (isRunningOnForeground) {
			ActivityManager activityManager = ((ActivityManager) getSystemService(ACTIVITY_SERVICE));
			List<ActivityManager.RunningTaskInfo> runningTaskInfoList = activityManager
					.getRunningTasks(100);
			try {
				// If the front task's top activity is not from this package, the app has left the
				// foreground. The first task whose top activity is in this package then becomes
				// the notification's target.
				if (!((ActivityManager.RunningTaskInfo) runningTaskInfoList
						.get(0)).topActivity.toString().contains(
								getPackageName())) {
					for (int i = 0; i < runningTaskInfoList.size(); i++) {
						ComponentName topActivity = ((ActivityManager.RunningTaskInfo) runningTaskInfoList
								.get(i)).topActivity;
						if (topActivity.toString().contains(getPackageName())) {
							Intent intent = new Intent();
							intent.setComponent(topActivity);
							intent.setAction(Intent.ACTION_MAIN);
							intent.addCategory(Intent.CATEGORY_LAUNCHER);
							// NEW_TASK with RESET_TASK_IF_NEEDED, plus the MAIN action and
							// LAUNCHER category, brings that task forward the way a launcher tap
							// does.
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
							PendingIntent contentIntent = PendingIntent
									.getActivity(this, 0, intent, 0);
							Notification notification = new Notification(
									R.drawable.icon_notifiaction, "海川银行",
									System.currentTimeMillis());
							notification.setLatestEventInfo(this, "海川银行",
									"海川银行手机银行[已登录]", contentIntent);
							NotificationManager barManager = (NotificationManager) getSystemService("notification");
							// Posted under the app_name id, so the cancel calls in the other
							// lifecycle methods remove it.
							barManager.notify(R.string.app_name, notification);
							break;
						}
					}
					// Returns whether or not a matching task was found.
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
