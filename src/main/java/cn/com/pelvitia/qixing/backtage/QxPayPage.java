/*
 * Opens a bill payment web page once the server confirms the stored session parameters. onCreate
 * registers the page in MainMenu.activities, wires the three bottom radio buttons, and calls
 * verifyLogin. verifyLogin reads clientId, billNo and sign from preferences, encrypts them as JSON
 * and posts them to the check URL. On success a WebKitView loads the pay URL with clientId and
 * billNo; otherwise the page opens LoginActivity and finishes. A caught network or parse error
 * also sends message 0 to PayPageHandler, which shows a re-login alert. The saved parameters are
 * cleared right after the check.
 */
package cn.com.pelvitia.qixing.backtage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.per.activity.YTActivity;
import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.util.PrefUtil;
import cn.com.brinevik.mobilebank.views.WebKitView;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;

import com.brinevik.fjnx.mbank.android.R;
import com.brinevik.mbank.util.security.CryptoUtil;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 缴费页面
 */
public class QxPayPage extends YTActivity implements View.OnClickListener {

	// 参数
	/** 账单编号 */
	public String billNo;
	/** 客户号 */
	String clientId;

	/**
	 * Set to this activity in onCreate; ExitConfirmListener passes it to MainMenu.exitApp.
	 */
	Context context;
	LoadingDialog loadingDialog;
	// 页面的底部于顶部选项
	public RadioButton mobileBankRadio, moreServiceRadio, abusRadio;

	/** 缴费者浏览器动态添加 */
	public WebKitView browser;

	/** 活动的浏览器 */
	private WebKitView activeBrowser;

	/** 动态创建的容器 */
	public LinearLayout contentLayout;

	/** 临时存储变量 */
	private JSONObject paramsJson = null;

	/** httpclient */
	private HttpClient httpClient;

	/** 验签结果 */
	private boolean verified;

	/** 用于显示错误信息 */
	String errorMessage;

	/** 签名 */
	String sign;

	/** 加密后的参数 */
	private String encryptedParams;

	/** 处理验签异常 */
	Handler handler = new PayPageHandler(this);

	/**
	 * Built and shown by PayPageHandler for the re-login alert.
	 */
	AlertDialog.Builder alertBuilder;

	/**
	 * The same object as context, kept as an Activity for dialogs, LoginActivity intents and
	 * finish.
	 */
	Activity activity;

	/**
	 * 验签
	 * 
	 * @return
	 */
	private boolean verifyLogin() {
		// Re-reads the parameters so encryptedParams matches the current preference values before
		// the request.
		readParams(); // 读取参数
		// 通过httpclient进行
		try {
			if (httpClient == null) {
				// Fetched once from LoginActivity and reused on later calls.
				httpClient = LoginActivity.getHttpClient();
			}

			String url = UrlConfig.buildBankUrl("QXPAY_URL_JUDGE"); // URL
			HttpPost httpPost = new HttpPost(url);
			httpPost.setHeader("X-Requested-With", "headerAjax");

			StringEntity se = new StringEntity(encryptedParams, HTTP.UTF_8);
			httpPost.setEntity(se);

			// Timeouts, protocol errors and other I/O failures from this call are caught
			// separately below. The two specific exceptions must come before IOException, their
			// superclass, as Java requires.
			HttpResponse response = httpClient.execute(httpPost);

			int code = response.getStatusLine().getStatusCode();
			Log.d("QX", "code=" + code);
			// Only a 200 reply can set verified; any other status leaves it at its previous value,
			// which is false on a fresh page.
			if (code == HttpStatus.SC_OK) {
				HttpEntity entity = response.getEntity();
				String value = EntityUtils.toString(entity);
				JSONObject loginResult = new JSONObject(value);
				Log.d("Log", loginResult.toString());
				// A missing "jungesR" key throws JSONException, which the last catch reports as a
				// system error. Boolean.parseBoolean gives true only for "true" in any letter
				// case.
				String isLogined = loginResult.getString("jungesR");
				Log.d("QX", isLogined);
				verified = Boolean.parseBoolean(isLogined);
			}
		} catch (SocketTimeoutException e) {
			Log.e("FJ", "验签异常： " + e.getMessage());
			errorMessage = "会话超时。请重新登录!";
			verified = false;
			// errorMessage is set before message 0 is sent, because PayPageHandler reads that
			// field later, when the message runs on the handler's looper.
			handler.sendEmptyMessage(0);
		} catch (ProtocolException e) {
			Log.e("FJ", "验签异常： " + e.getMessage());
			errorMessage = "系统登录通信协议异常,请重新登录!";
			verified = false;
			handler.sendEmptyMessage(0);
		} catch (IOException e) {
			Log.e("FJ", "验签异常： " + e.getMessage());
			errorMessage = "系统登录通信异常,请重新登录!";
			verified = false;
			handler.sendEmptyMessage(0);
			e.printStackTrace();
		} catch (Exception e) {
			Log.e("FJ", "验签异常： " + e.getMessage());
			e.printStackTrace();
			errorMessage = "系统异常,请重新登录!";
			verified = false;
			handler.sendEmptyMessage(0);
		}

		return verified;
	}

	/*
	 * 获取intent传递过来的 sign clientId billNo
	 */
	private void readParams() {
		Intent intent = getIntent();
		clientId = intent.getStringExtra("clientId"); // 客户号
		billNo = intent.getStringExtra("billNo"); // 账单编号
		sign = intent.getStringExtra("sign"); // 签名
		// 参数改从存储文件中获取，覆盖intent传递的值
		sign = PrefUtil.getString("Splash_sign");
		clientId = PrefUtil.getString("Splash_clientId");
		billNo = PrefUtil.getString("Splash_billNo");

		// JSONObject.put with a null value removes the key, so a missing parameter is left out of
		// the request rather than sent as null.
		paramsJson = new JSONObject();
		try {
			paramsJson.put("clientId", clientId);
			paramsJson.put("sign", sign);
			paramsJson.put("billNo", billNo);
			// 签名不写入日志
			Log.e("Log", "验签的参数： clientId=" + clientId + ", billNo=" + billNo);
			// If a put throws, encryption is skipped and encryptedParams keeps its previous value.
			encryptedParams = CryptoUtil.encrypt(this.getApplication(),
					paramsJson.toString()); // 加密发送的JSON字符串
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/** 主页面的下方点击事件 */
	@Override
	public void onClick(View v) {

		// The bank radio resets AppConfig.loginFailCount to 0, the more-service radio sets it to
		// 1, and the third radio leaves it unchanged. A click on any of the three then asks
		// whether to exit.
		switch (v.getId()) {
		// 手机银行
		case R.id.rbtn_Mobile_bank_bottom:
			AppConfig.loginFailCount = 0;
			break;
		// 更多服务
		case R.id.rbtn_more_service_bottom:
			AppConfig.loginFailCount = (2 - 1);
			break;
		default:
			break;
		}
		final android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(context);
		alertDialog.setTitle("温馨提示");
		alertDialog.setMessage("您确定要退出应用吗？");
		// Not cancelable, so only the two buttons close the dialog.
		alertDialog.setCancelable(false);
		alertDialog.setPositiveButton("确定", new ExitConfirmListener(this));
		alertDialog.setNegativeButton("取消", new CancelListener(this));
		alertDialog.setCancelable(false);
		alertDialog.show();

	}

	/**
	 * 复写onCreate方法
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qx_pay_page);

		context = this;
		activity = this;
		MainMenu.activities.add(this);

		/** 从main_page.xml中找到底下的单选按钮 */
		mobileBankRadio = (RadioButton) findViewById(R.id.rbtn_Mobile_bank_bottom);
		moreServiceRadio = (RadioButton) findViewById(R.id.rbtn_more_service_bottom);
		abusRadio = (RadioButton) findViewById(R.id.rbtn_abus_bottom);
		/** 侦听底部的单选按钮的点击事件 */
		mobileBankRadio.setOnClickListener(this);
		moreServiceRadio.setOnClickListener(this);
		abusRadio.setOnClickListener(this);
		// Stores "1" under "FirstPay" each time the page is created.
		PrefUtil.putString("FirstPay", "1");

		Log.d("FJ", "QQQQQXXXXXXXXX: " + MainMenu.activities.size());

		/* 从main_page.xml找到界面元素 */
		browser = null;
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		contentLayout = (LinearLayout) findViewById(R.id.contentlayout);
		String loadUrl = UrlConfig.buildBankUrl("QXPAY_URL");

		String loadData = getIntent().getStringExtra("loadData");
		// A literal "null" string extra is treated the same as an absent one.
		if ("null".equals(loadData)) {
			loadData = null;
		}

		// 读取登陆返回的参数信息
		readParams();

		// 如果登陆session失效则重新登陆
		boolean isLogined = verifyLogin();
		// The stored parameters are cleared once verification has run, whatever its result.
		PrefUtil.putString("Splash_sign", null);
		PrefUtil.putString("Splash_clientId", null);
		PrefUtil.putString("Splash_billNo", null);

		Log.e("FJ", "当前系统时间 ： " + System.currentTimeMillis());
		// Logs whole seconds since onPause stored SysTime0: a time saved 65,000 ms earlier prints
		// 65. With no saved time, the default "0" gives seconds since the epoch.
		Log.e("FJ",
				"置于后台的时间： "
						+ ((System.currentTimeMillis() - Long
								.parseLong(PrefUtil.getString("SysTime0", "0"))) / 1000)
						+ " 秒");

		if (isLogined) {
			String url = UrlConfig.buildBankUrl("QXPAY_URL") + "&clientId="
					+ clientId + "&billNo=" + billNo;
			// The browser is created only after verification succeeds. On the login path
			// activeBrowser stays null, and the back key and onPause then skip it.
			browser = new WebKitView(context, activity);
			contentLayout.addView(browser.createView(),
					new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
							WindowManager.LayoutParams.MATCH_PARENT));
			browser.loadUrl(url, "");
			activeBrowser = browser; // 当前激活的浏览器
		} else {
			// 重新获取参数
			sign = PrefUtil.getString("Splash_sign");
			clientId = PrefUtil.getString("Splash_clientId");
			billNo = PrefUtil.getString("Splash_billNo");

			Log.d("FJ", "qxPayPage: " + clientId + "    " + billNo);

			Intent intent = new Intent();
			intent.putExtra("sign", sign);
			intent.putExtra("clientId", clientId);
			intent.putExtra("billNo", billNo);
			intent.setClass(activity, LoginActivity.class);
			// LoginActivity receives the three extras under the same names, and this page finishes
			// rather than staying in the back stack.
			startActivity(intent);
			activity.finish();
		}
		// 选中底部第一个按钮
		mobileBankRadio.setChecked(true);

	}

	/**
	 * 返回键处理：有软键盘时先隐藏，否则将应用移到后台
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is consumed: it hides an open keyboard first, and otherwise sends the whole task to
		// the background instead of closing the page. Other keys, or an exception here, fall
		// through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {
				if (activeBrowser != null && activeBrowser.hasKeyboardShow()) {
					activeBrowser.hideAllKeyboard();
				} else {
					activity.moveTaskToBack(true);
				}
				return true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();
		// 后台的时间
		PrefUtil.putString("SysTime0", System.currentTimeMillis() + "");

		Log.e("FJ", "保存了离开手机银行的时间------");

		try {
			// Hides the browser's wait panel and any showing loading dialog so neither stays up
			// while the page is in the background.
			if (activeBrowser != null) {
				activeBrowser.hideWaitPanel();
			}
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public void onStop() {
		super.onStop();
	}

}
