/*
 * Shows the about screen with the app version and an update marker, and runs a version check whose
 * outcome reaches the UI as messages to handler2. checkVersion fetches a VersionInfo into the
 * shared AppConfig.currentAccount and posts message 0 or 1. showUpdateDialog later reads that
 * object's status, mark and message to pick a toast, an optional-update dialog or an
 * update-or-exit dialog, and it sets the object's shown flag. onCreate uses that flag to show or
 * hide the update marker, and the bottom tabs and the back key close the screen after setting
 * AppConfig navigation flags.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.pelvitia.mobilebank.dialog.TipDialog;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.web.ViewUtils;
import cn.com.brinevik.mobilebank.xml.HttpXmlClient;
import cn.com.brinevik.mobilebank.xml.UrlMarkHandler;
import cn.com.brinevik.mobilebank.xml.model.VersionInfo;
import cn.com.brinevik.mobilebank.util.DeviceUtil;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;

import com.brinevik.fjnx.mbank.android.R;

import java.io.IOException;

public class AboutUsActivity extends YTActivity implements View.OnClickListener {
	// 客服电话
	private TextView tellText;
	// 官方网站
	private TextView netText;
	// 版本信息
	private TextView versionText;
	Context context2;
	Activity activity2;
	// 升级标记图片
	private ImageView updatePicture;
	private RelativeLayout versionLayout;
	LoadingDialog loadingDialog2;
	private RadioButton mobileBankRadio;
	private RadioButton moreServiceRadio;
	private Button backButton;
	private AlertDialog.Builder dialogBuilder2;

	/**
	 * Receives the codes sent by checkVersion; it is built with a reference to this activity.
	 */
	Handler handler2 = new VersionCheckHandler(this);

	// 弹出提示对话框
	static void showTipDialog(AboutUsActivity activity, String message) {
		// Uses context2, so it only works after onCreate has set that field.
		new TipDialog(activity.context2, message).show();
	}

	// 检查版本更新，结果通过handler2通知
	static void checkVersion(AboutUsActivity activity) {
		new Message();
		// The request URL is a template whose @Version, @MAC and @mobileType placeholders are
		// filled in; a null or empty app version falls back to "1.5alpha", so the version
		// placeholder is always replaced.
		String url = UrlConfig.buildUrl("VersionCheck");
		String version = AppConfig.appVersion;
		String requestUrl = url.replace("@Version", version == null || "".equals(version) ? "1.5alpha" : version)
				.replace("@MAC", DeviceUtil.getMacAddress(activity.context2)).replace("@mobileType", "Android");
		HttpXmlClient task = new HttpXmlClient(requestUrl, new UrlMarkHandler());
		try {
			// If fetch throws, currentAccount keeps its previous value.
			AppConfig.currentAccount = (VersionInfo) task.fetch();
			// Message 1 is sent on first launch and after any exception, and message 0 only when a
			// non-null result has not yet been shown; if neither holds, no message is sent.
			if (AppConfig.isFirstLaunch) {
				activity.handler2.sendEmptyMessage(1);
			} else if (AppConfig.currentAccount != null && !AppConfig.currentAccount.isShown()) {
				activity.handler2.sendEmptyMessage(0);
			}
		} catch (IOException e) {
			e.printStackTrace();
			activity.handler2.sendEmptyMessage(1);
		} catch (RuntimeException e) {
			e.printStackTrace();
			activity.handler2.sendEmptyMessage(1);
		} catch (Exception e) {
			// Unlike the two branches above, other exceptions are not printed, but they still send
			// message 1.
			activity.handler2.sendEmptyMessage(1);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both fields must be set before anything else, because showTipDialog, checkVersion and
		// showUpdateDialog read context2.
		this.context2 = this;
		this.activity2 = this;

		setContentView(R.layout.about_us_activity);
		MainMenu.activities.add(this);

		tellText = (TextView) findViewById(R.id.txt_tell);
		netText = (TextView) findViewById(R.id.txt_net);
		versionText = (TextView) findViewById(R.id.txt_version);
		versionLayout = (RelativeLayout) findViewById(R.id.rl_getversion);
		updatePicture = (ImageView) findViewById(R.id.updata_picture);
		mobileBankRadio = (RadioButton) findViewById(R.id.rbtn_Mobile_bank_bottom);
		moreServiceRadio = (RadioButton) findViewById(R.id.rbtn_more_service_bottom);
		backButton = (Button) findViewById(R.id.btn_back);

		versionText.setText(AppConfig.appVersion);
		versionLayout.setOnTouchListener(new VersionCheckTouchListener(this));
		mobileBankRadio.setChecked(false);
		moreServiceRadio.setChecked(true);
		mobileBankRadio.setOnClickListener(this);
		moreServiceRadio.setOnClickListener(this);
		backButton.setOnClickListener(this);

		// When no check result exists yet, the marker keeps its layout-defined visibility;
		// otherwise it is visible only while the result is flagged as shown.
		if (AppConfig.currentAccount != null) {
			if (AppConfig.currentAccount.isShown()) {
				updatePicture.setVisibility(View.VISIBLE);
			} else {
				updatePicture.setVisibility(View.INVISIBLE);
			}
		}

	}

	/**
	 * 根据版本检查结果提示更新
	 */
	@Override
	public final void showUpdateDialog() {
		String isForce = "";
		String updateMessage = "";
		String updateTile = "";

		// Requires AppConfig.currentAccount to be non-null; status "1", "2" and "3" are handled
		// below, and any other status shows nothing but still reaches the loading-dialog dismissal
		// at the end.
		isForce = AppConfig.currentAccount.getStatus();
		updateMessage = AppConfig.currentAccount.getMark();
		updateTile = AppConfig.currentAccount.getMessage();

		// The builder is created once and reused, so title, message and buttons from an earlier
		// call stay set until overwritten; it is made non-cancelable each time so the user has to
		// press a button.
		if (dialogBuilder2 == null) {
			dialogBuilder2 = new AlertDialog.Builder(context2);
		}
		dialogBuilder2.setCancelable(false);

		// For status "1" a toast is shown and the shown flag is cleared, so the next onCreate
		// hides the update marker.
		if ("1".equals(isForce)) {
			Toast.makeText(context2, "当前版本是最新版本", Toast.LENGTH_SHORT).show();
			AppConfig.currentAccount.setShown(false);
		}

		else if ("2".equals(isForce)) {
			// Empty server texts are replaced by a built-in message and title, here and in the
			// status "3" branch.
			if (ViewUtils.isEmpty(updateMessage)) {
				updateMessage = "尊敬的用户，您好！\n示例银行有新版本，为了你操作方便快捷，请更新，谢谢！";
			}
			if (ViewUtils.isEmpty(updateTile)) {
				updateTile = "温馨提示";
			}
			dialogBuilder2.setMessage(updateMessage);
			dialogBuilder2.setTitle(updateTile);
			dialogBuilder2.setPositiveButton("更新",new AboutUsConfirmListener(this));
			dialogBuilder2.setNegativeButton("取消",new AboutUsDismissListener(this));
			dialogBuilder2.show();
			AppConfig.currentAccount.setShown(true);
		}

		else if ("3".equals(isForce)) {
			if (ViewUtils.isEmpty(updateMessage)) {
				updateMessage = "尊敬的用户，您好！\n示例银行有新版本，为了你操作方便快捷，请更新，谢谢！";
			}
			if (ViewUtils.isEmpty(updateTile)) {
				updateTile = "温馨提示";
			}
			dialogBuilder2.setMessage(updateMessage);
			dialogBuilder2.setTitle(updateTile);
			dialogBuilder2.setPositiveButton("更新", new AboutUsUpdateListener(this));

			dialogBuilder2.setNegativeButton("退出", new AboutUsHomeListener(this));
			dialogBuilder2.show();

			AppConfig.currentAccount.setShown(true);
		}
		if (loadingDialog2 != null && loadingDialog2.isShowing()) {
			loadingDialog2.dismiss();
		}

	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_back:
			// Back and the more-service tab behave the same, setting loginFailCount 1 and
			// isCollecting false before finishing; the mobile-bank tab sets 0 and true and opens
			// the MainMenu page first.
			AppConfig.loginFailCount = 1;
			AppConfig.isCollecting = false;
			finish();
			break;
		case R.id.rbtn_Mobile_bank_bottom:
			AppConfig.loginFailCount = 0;
			AppConfig.isCollecting = true;
			MainMenu.startPage(MainMenu.class, "");
			finish();
			break;
		case R.id.rbtn_more_service_bottom:
			AppConfig.loginFailCount = 1;
			AppConfig.isCollecting = false;
			finish();
			break;
		case R.id.iv_menuexit:
			showExitConfirm(context2);//退出
			break;
		}

	}

	// 返回键关闭页面
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed after finishing; other keys get the default handling and its
		// result.
		boolean isKeyDown = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		} else {
			isKeyDown = super.onKeyDown(keyCode, event);
		}
		return isKeyDown;
	}
}
