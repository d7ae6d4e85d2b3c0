/*
 * Entry screen for another app whose package is AppConstants.appPackageId. onCreate starts
 * QxCheckTask on a background thread, wires the three bottom radio buttons to onClick, copies
 * clientId and sign from the launching intent, and builds the title bar. It also chooses the
 * download button's listener: OpenClickListener when the package is installed,
 * DownloadClickListener otherwise. launchPackage starts that package's main activity and forwards
 * clientId and sign.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.per.activity.YTActivity;
import cn.com.pelvitia.qixing.backtage.AppConstants;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.util.PrefUtil;
import cn.com.brinevik.mobilebank.views.TitleBarView;

import com.brinevik.fjnx.mbank.android.R;

import java.util.ArrayList;
import java.util.List;

public class QxEntryInfoActivity extends YTActivity implements
		View.OnClickListener {
	
	static String downloadUrl = "https://downloads.example/app/downloadApk.do?systemType=android";
	public RadioButton mobileBankRadio;
	public RadioButton moreServiceRadio;
	public RadioButton abusRadio;
	/**
	 * Set to this in onCreate and null before then. QxExitClickListener and launchPackage read it,
	 * and FinishLaunchedActivityTask finishes it.
	 */
	Activity hostActivity = null;
	private Context context10;
	private Button downloadButton;
	/**
	 * Filled by QxExitClickListener with a non-cancelable dialog before the exit confirmation.
	 */
	LoadingDialog progressDialog;

	private String clientId;
	private String sign;
	String enabledFlag = "true";
	private PackageInfo packageInfo = null;
	private LinearLayout titleBarLayout;
	private TitleBarView titleBar;
	private View.OnClickListener backClickListener = new QxMenuClickListener(this);
	String qixingPackageName = AppConstants.appPackageId;

	/**
	 * 判断包名是否已安装
	 */
	private static boolean isPackageInstalled(Context context,
			String packageName) {
		// Collects every installed package name and checks membership; a null or empty list gives
		// false.
		PackageManager manager = context.getPackageManager();
		List<PackageInfo> pinfo = manager.getInstalledPackages(0);
		List<String> pName = new ArrayList<String>();
		if (pinfo != null && pinfo.size() != 0) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				pName.add(pn);
			}
		}
		return pName.contains(packageName);
	}

	/**
	 * 根据包名启动应用程序
	 */
	public final void launchPackage(String packageName) {
		try {
			// getPackageInfo throws when the package is missing, and next() throws on an empty
			// activity list. The catch below logs both, and nothing is started.
			PackageInfo pi = getPackageManager().getPackageInfo(packageName, 0);
			Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
			resolveIntent.setPackage(pi.packageName);
			PackageManager pManager = getPackageManager();
			List<ResolveInfo> apps = pManager.queryIntentActivities(
					resolveIntent, 0);

			ResolveInfo ri = apps.iterator().next();
			if (ri != null) {
				String packageName_ = ri.activityInfo.packageName;
				String className = ri.activityInfo.name;

				Intent intent = new Intent();
				ComponentName cn = new ComponentName(packageName_, className);
				intent.setComponent(cn);
				// NEW_TASK starts the other app in its own task; SINGLE_TOP avoids a second
				// instance when that activity is already on top.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra("clientId", this.clientId);
				intent.putExtra("sign", this.sign);
				// 保存离开手机银行的时间
				long systemTime = System.currentTimeMillis();
				PrefUtil.putString("SysTime0", systemTime + "");
				Log.e("FJ", "保存了离开手机银行的时间" + "------");
				startActivity(intent);
				// ScheduleFinishRunnable is handed this activity and runs on the UI thread only
				// after startActivity has returned.
				hostActivity.runOnUiThread(new ScheduleFinishRunnable(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		// The tapped tab is stored as 0, 1 or 2 in AppConfig.loginFailCount. Any other view leaves
		// it unchanged, and MainMenu is started in every case.
		switch (v.getId()) {
		case R.id.rbtn_Mobile_bank_bottom:
			AppConfig.loginFailCount = 0;
			break;
		case R.id.rbtn_more_service_bottom:
			AppConfig.loginFailCount = 1;
			break;
		case R.id.rbtn_abus_bottom:
			AppConfig.loginFailCount = 2;
			break;
		default:
			break;
		}
		Intent intent = new Intent().setClass(
				QxEntryInfoActivity.this.getApplicationContext(),
				MainMenu.class);
		startActivity(intent);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The preference check starts before the layout is set and runs alongside the rest of
		// onCreate.
		new Thread(new QxCheckTask(this)).start();

		setContentView(R.layout.qx_ntry_nfo_main);
		hostActivity = this;
		context10 = this;
		MainMenu.activities.add(hostActivity);

		downloadButton = (Button) findViewById(R.id.btn_down);

		mobileBankRadio = (RadioButton) findViewById(R.id.rbtn_Mobile_bank_bottom);
		moreServiceRadio = (RadioButton) findViewById(R.id.rbtn_more_service_bottom);
		abusRadio = (RadioButton) findViewById(R.id.rbtn_abus_bottom);

		// 底部按钮监听
		mobileBankRadio.setOnClickListener(this);
		moreServiceRadio.setOnClickListener(this);
		abusRadio.setOnClickListener(this);

		Intent intent;
		intent = getIntent();
		// Both extras are null when the launching intent lacks them; launchPackage forwards them
		// as they are.
		this.clientId = intent.getStringExtra("clientId");
		this.sign = intent.getStringExtra("sign");

		titleBarLayout = (LinearLayout) findViewById(R.id.title_bar_layout);
		titleBar = new TitleBarView(hostActivity);
		titleBarLayout.addView(titleBar.createView());

		titleBar.setTitle("七星生活");
		titleBar.setLeftButtonIcon(R.drawable.left_back);
		titleBar.showExitButton();
		titleBar.setLeftButtonListener(backClickListener);
		titleBar.setRightImageListener(new QxExitClickListener(this));

		AppConfig.globalClickListener = backClickListener;
		// setChecked does not invoke the click listener, so loginFailCount is untouched here.
		moreServiceRadio.setChecked(true);
		// 点击下载
		if (isPackageInstalled(hostActivity, qixingPackageName)) {
			final String packageName = qixingPackageName;

			downloadButton
					.setBackgroundResource(R.drawable.qx_btn_off);
			downloadButton.setOnClickListener(new OpenClickListener(this,// 开启
					packageName));

		} else {
			// 下载按钮
			downloadButton.setOnClickListener(new DownloadClickListener(this));
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

}
