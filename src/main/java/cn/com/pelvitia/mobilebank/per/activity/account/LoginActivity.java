package cn.com.pelvitia.mobilebank.per.activity.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

import cn.com.brinevik.mobilebank.adapter.AppState;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.util.DeviceUtil;
import cn.com.brinevik.mobilebank.util.MessageUtil;
import cn.com.brinevik.mobilebank.util.PrefUtil;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.update.UpdateProgressDialog;

import com.app.payment.CardTransaction;
import com.brinevik.fjnx.mbank.android.R;

/**
 * 登录界面：用户名/证件号/手机号三种登录方式、验证码、加密登录请求及设备绑定各分支。
 * 它交出的所有 HttpClient 共用一个 CookieStore，登录应答设置的会话由它们一起携带。
 */
public class LoginActivity extends Activity {

	public static Context sContext;
	static Context currentContext;
	static LoginActivity instance;
	static DefaultHttpClient httpClient4;
	static final CookieStore cookieStore = new BasicCookieStore();
	public static Cookie loginCookie;

	EditText accountEdit;
	EditText pwdText;
	EditText captchaEdit;
	ImageView captchaImage;
	View accountLayout;
	View pwdLayout;
	View captchaLayout;
	TextView tabAccountButton;
	TextView tabPhoneButton;
	CheckBox saveNameBox;
	String saveNameFlag = "1";
	View textImage;
	View midLayout;
	Animation shakeAnim;
	Animation loginAreaAnim;
	int tabIndex = 1;
	SharedPreferences loginPrefs;

	Activity activity5;
	Activity hostActivity;
	Handler uiHandler;
	Handler spareHandler;
	PasswordCheckHandler passwordCheckHandler;
	LoadingDialog waitDialog;
	LoadingDialog progressDialog;
	LoadingDialog versionDialog;

	// 登录应答的提示信息(LoginRequestTask 写入，各提示框读取)
	String resultMessage;
	String loginFlag;
	String apkUrl;
	String transPwdParam;
	String deviceInfo;
	AppState userInfo;
	AlertDialog.Builder exitDialogBuilder;
	AlertDialog.Builder unusedDialogBuilder;

	String nfcMessage;
	Thread nfcThread;
	NfcCheckView nfcCheckView;
	View overlayView;
	View dialogView;
	String pendingText1;
	String pendingText2;
	String pendingText3;
	JSONObject unusedJson;
	NfcAdapter nfcAdapter;
	PendingIntent nfcPendingIntent;
	// 登录成功后要启动的界面动作
	String nextAction;

	public static LoginActivity getInstance() {
		return instance;
	}

	public static DefaultHttpClient createHttpClient() {
		DefaultHttpClient client = new DefaultHttpClient();
		client.setCookieStore(cookieStore);
		return client;
	}

	public static HttpClient getHttpClient() {
		if (httpClient4 == null) {
			httpClient4 = createHttpClient();
		}
		return httpClient4;
	}

	static HttpResponse postRequest(String urlKey, String body) throws IOException {
		if (httpClient4 == null) {
			// 新的会话：不带旧的会话Cookie
			cookieStore.clear();
			httpClient4 = createHttpClient();
		}
		HttpPost post = new HttpPost(UrlConfig.buildBankUrl(urlKey));
		post.setEntity(new StringEntity(body, "UTF-8"));
		return httpClient4.execute(post);
	}

	static boolean isNotMasked(String text) {
		return text.indexOf('*') == -1;
	}

	// 证件号只显示前4位和后4位
	static String maskMiddle(String idNo) {
		if (idNo.length() <= 8) {
			return idNo;
		}
		StringBuilder sb = new StringBuilder(idNo.substring(0, 4));
		for (int i = 4; i < idNo.length() - 4; i++) {
			sb.append('*');
		}
		return sb.append(idNo.substring(idNo.length() - 4)).toString();
	}

	// 手机号显示前3位和后4位
	static String maskPhone(String phone) {
		if (phone.length() < 11) {
			return phone;
		}
		return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
	}

	static String restoreMaskedId(String typed, String masked, String original) {
		return typed.equals(masked) ? original : typed;
	}

	static void showMessage(final Activity activity, final String message) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				MessageUtil.showMessage(activity, message);
			}
		});
	}

	// 密码强度检查通过后进入主界面
	static void openMainMenu(final LoginActivity activity) {
		activity.uiHandler.post(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(activity.nextAction);
				intent.setClassName(activity, "cn.com.pelvitia.mobilebank.per.activity.MainMenu");
				activity.startActivity(intent);
				activity.finish();
			}
		});
	}

	// 卡片数据上传结束后停止NFC轮询
	static void stopNfcCheck(LoginActivity activity) {
		activity.nfcThread = null;
		if (activity.nfcCheckView != null) {
			activity.nfcCheckView.stopPolling();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		instance = this;
		sContext = this;
		currentContext = this;
		activity5 = this;
		hostActivity = this;
		MainMenu.activities.add(this);
		uiHandler = new Handler();
		spareHandler = new LoginResultHandler(this);
		passwordCheckHandler = new PasswordCheckHandler(this);
		loginPrefs = getSharedPreferences("LOGIN_INFOS", Context.MODE_PRIVATE);
		deviceInfo = DeviceUtil.getClientInfo(this);

		accountLayout = findViewById(R.id.login_account_layout);
		accountEdit = (EditText) findViewById(R.id.login_account_edit);
		pwdLayout = findViewById(R.id.login_pwd_layout);
		pwdText = (EditText) findViewById(R.id.login_pwd_edit);
		captchaLayout = findViewById(R.id.login_captcha_layout);
		captchaEdit = (EditText) findViewById(R.id.login_captcha_edit);
		captchaImage = (ImageView) findViewById(R.id.login_captcha_image);
		saveNameBox = (CheckBox) findViewById(R.id.login_save_name);
		textImage = findViewById(R.id.login_text_image);
		midLayout = findViewById(R.id.login_mid_layout);
		tabAccountButton = (TextView) findViewById(R.id.table1);
		tabPhoneButton = (TextView) findViewById(R.id.table3);
		shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
		loginAreaAnim = AnimationUtils.loadAnimation(this, R.anim.login_area_in);

		LoginTabClickListener tabListener = new LoginTabClickListener(this);
		findViewById(R.id.table1).setOnClickListener(tabListener);
		findViewById(R.id.table2).setOnClickListener(tabListener);
		findViewById(R.id.table3).setOnClickListener(tabListener);
		findViewById(R.id.login_btn).setOnClickListener(new LoginClickListener(this, (byte) 0));
		captchaImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new Thread(new LoadCaptchaTask(LoginActivity.this)).start();
			}
		});

		saveNameFlag = loginPrefs.getString("saveName", "1");
		uiHandler.post(new LoginRememberCheckRunnable(this));
		int tab = loginPrefs.getInt("TabNo", 1);
		findViewById(tab == 2 ? R.id.table2 : tab == 3 ? R.id.table3 : R.id.table1).performClick();

		Intent intent = getIntent();
		if (intent.getBooleanExtra("Anim", false)) {
			uiHandler.post(new ShowLoginBackgroundRunnable(this));
		}
		if (intent.getStringExtra("sign") != null) {
			PrefUtil.putString("Splash_sign", intent.getStringExtra("sign"));
			PrefUtil.putString("Splash_clientId", intent.getStringExtra("clientId"));
			PrefUtil.putString("Splash_billNo", intent.getStringExtra("billNo"));
		}
		nfcAdapter = NfcAdapter.getDefaultAdapter(this);
		if (nfcAdapter != null) {
			nfcPendingIntent = PendingIntent.getActivity(this, 0,
					new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (nfcAdapter != null) {
			nfcAdapter.enableForegroundDispatch(this, nfcPendingIntent, null, null);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (nfcAdapter != null) {
			nfcAdapter.disableForegroundDispatch(this);
		}
	}

	// 登录时的IC卡校验：读卡后上传卡片数据
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (!AppConfig.isPushEnabled) {
			return;
		}
		if (!checkNfcAvailable()) {
			new AlertDialog.Builder(this).setTitle("温馨提示").setMessage(nfcMessage)
					.setPositiveButton("确定", new NfcSettingsClickListener(this))
					.setNegativeButton("取消", new ClosePayToolClickListener(this)).show();
			return;
		}
		CardTransaction card = new CardTransaction(this, intent.getParcelableExtra(NfcAdapter.EXTRA_TAG));
		if ("2".equals(card.initTransaction())) {
			AppConfig.lastSyncTime = card.buildResultJson();
			card.close();
			progressDialog = new LoadingDialog(this, "卡片信息校验中，请稍候...");
			progressDialog.show();
			new CardDataUploadThread(this).start();
		} else {
			card.close();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("确定要退出吗？")
					.setPositiveButton("确定", new LogoutDialogListener(this))
					.setNegativeButton("取消", null).show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 登录(或绑定)成功的应答：保存用户信息和会话。在工作线程中调用。action 不为空时，
	 * 经过弱密码检查后启动该动作的界面。
	 */
	public void handleLoginResponse(JSONObject json, String action) {
		AppState state = AppState.getInstance();
		state.setUrl(json.optString("userName"));
		state.setCount(json.optInt("loginCount"));
		state.setContent(json.optString("lastLoginTime"));
		state.setTitle(json.optString("lastLoginPhone"));
		state.setStatus(String.valueOf(json.optInt("unreadCount")));
		state.setAddress(json.optString("noticeTitle"));
		state.setPhone(json.optString("noticeContent"));
		state.setType(json.optString("custType"));
		state.setJsonData(json);
		AppConfig.imei = json.optString("weakPassword");
		AppConfig.loggedIn = true;
		for (Cookie cookie : cookieStore.getCookies()) {
			loginCookie = cookie;
		}
		String tabKey = tabIndex == 2 ? "Useridentitycard" : tabIndex == 3 ? "phoneNum" : "UserNos";
		String loginId = accountEdit.getText().toString().trim();
		saveNameFlag = saveNameBox.isChecked() ? "1" : "0";
		SharedPreferences.Editor editor = loginPrefs.edit().putString("saveName", saveNameFlag);
		if (!saveNameBox.isChecked()) {
			editor.remove(tabKey);
		} else if (isNotMasked(loginId)) {
			editor.putString(tabKey, loginId);
		}
		editor.commit();
		uiHandler.post(new DismissDialogRunnable(this));
		if (action != null) {
			nextAction = action;
			passwordCheckHandler.sendEmptyMessage(0);
		}
	}

	void restoreSavedAccount() {
		if (tabIndex == 2) {
			accountEdit.setText(maskMiddle(loginPrefs.getString("Useridentitycard", "")));
		} else if (tabIndex == 3) {
			accountEdit.setText(maskPhone(loginPrefs.getString("phoneNum", "")));
		} else {
			accountEdit.setText(loginPrefs.getString("UserNos", ""));
		}
	}

	byte[] readResponseBytes(InputStream in) throws IOException {
		return IOUtils.toByteArray(in);
	}

	// 登录被拒且需短信绑定时：提示信息，重新取验证码
	void refreshCaptcha() {
		spareHandler.sendEmptyMessage(0);
		if (captchaLayout.getVisibility() == View.VISIBLE) {
			new Thread(new LoadCaptchaTask(this)).start();
		}
	}

	public void setLoginFlag() {
		PrefUtil.putString("login", "1");
	}

	public void clearPassword() {
		pwdText.setText("");
	}

	void downloadUpdate(String url) {
		new UpdateProgressDialog(this, this, url).show();
	}

	void showVersionDialog(LoadingDialog dialog) {
		if (dialog != null) {
			dialog.show();
		}
	}

	void handoverView() {
		uiHandler.post(new ShowTransPwdPanelRunnable(this));
	}

	void hideOverlay() {
		if (overlayView != null) {
			((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(overlayView);
			overlayView = null;
		}
	}

	// IC卡校验框：提示贴卡，轮询等待读卡(onNewIntent)
	void showTransPwdPanel() {
		String cardTail = transPwdParam == null || transPwdParam.length() < 4 ? ""
				: transPwdParam.substring(transPwdParam.length() - 4);
		nfcCheckView = new NfcCheckView(this, sContext, cardTail);
		dialogView = nfcCheckView.createView();
		uiHandler.post(new ShowDialogViewRunnable(this));
		nfcCheckView.startPolling();
		nfcThread = nfcCheckView.pollThread;
	}

	void showCardDialog(String name, String bankName, String cardNo, String cardJson) {
		// 取代窗口中的IC卡校验框
		hideCardDialog();
		dialogView = new NfcPayView(this, sContext, name, bankName, cardNo, false, "", "", cardJson).createView();
		uiHandler.post(new ShowDialogViewRunnable(this));
	}

	void hideCardDialog() {
		if (dialogView != null) {
			((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(dialogView);
			dialogView = null;
		}
	}

	public void cancelCardDialog() {
		hideCardDialog();
	}

	public boolean checkNfcAvailable() {
		NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
		if (adapter == null) {
			nfcMessage = "您的设备不支持该功能！";
		} else if (!adapter.isEnabled()) {
			nfcMessage = "该功能需要使用手机的NFC功能，是否去开启？";
		} else {
			return true;
		}
		AppConfig.pendingMessage = nfcMessage;
		return false;
	}
}
