/*
 * Bridges a WebView page to native Android features. The page calls the @JavascriptInterface
 * methods with JSON strings; each method parses its argument, keeps any callback function name in
 * a field, and moves UI work onto the main thread through activity.runOnUiThread or mHandler.
 * Results go back to the page by loading "javascript:name('value')" into webView, mostly through
 * encryptDataThread, CallBackFunc and the hide runnables. Keypad and panel overlays are built
 * lazily, attached once with addContentView under a per-overlay loaded flag, and afterwards only
 * toggled between VISIBLE and GONE. Most navigation methods start another activity and finish the
 * current one, and shared state lives in static fields of AppConfig, AppState and InstallmentData
 * and in the static instance.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Process;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;
import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.per.activity.MyWebViewActivity;
import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.pelvitia.mobilebank.per.activity.account.PayToolView;
import cn.com.pelvitia.mobilebank.per.activity.account.NfcCheckView;
import cn.com.pelvitia.mobilebank.per.activity.account.NfcPayView;
import cn.com.pelvitia.mobilebank.per.activity.LoginKeypad;
import cn.com.pelvitia.mobilebank.per.activity.letter.BankNameListActivity;
import cn.com.pelvitia.mobilebank.per.activity.letter.LetterActivity;
import cn.com.pelvitia.mobilebank.per.activity.letter.adapter.SchoolFeeAdapter;
import cn.com.pelvitia.mobilebank.per.activity.wtbao.WTBDetailActivity;
import cn.com.pelvitia.mobilebank.per.activity.wtbao.WTBMainActivity;
import cn.com.pelvitia.mobilebank.per.tool.InstallmentData;
import cn.com.pelvitia.mobilebank.per.tool.ScreenShot;
import cn.com.pelvitia.qixing.backtage.QxPayPage;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.adapter.AppState;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.web.ViewUtils;
import cn.com.brinevik.mobilebank.control.MenuPanel;
import cn.com.brinevik.mobilebank.control.DigitKeypad;
import cn.com.brinevik.mobilebank.control.DigitPasswordKeypadView;
import cn.com.brinevik.mobilebank.control.NewPasswdPad;
import cn.com.brinevik.mobilebank.util.ClickUtil;
import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.views.WebKitView;

import com.brinevik.fjnx.mbank.android.R;
import com.brinevik.mbank.util.security.CryptoUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SysClientJsImpl {
	/**
	 * Last constructed bridge. Each constructor overwrites it and getInstance hands it out, so it
	 * is null until the first construction.
	 */
	private static SysClientJsImpl instance = null;
	PopupWindow popup;// 弹出框
	private View popWindowView;
	private WebKitView webKitView;
	/**
	 * Created during field initialisation, so it is bound to the Looper of the thread that runs
	 * the constructor. Work posted here by encryptMsg, popWindow, setWebKitSession, showdatepick
	 * and useCall runs on that thread.
	 */
	private Handler mHandler = new Handler();
	private DigitKeypad digitKeypad;
	public WebView webView;
	Context content;
	Activity activity;
	Activity act;
	View view1;
	/**
	 * When this is null, the left-button queries report false and clickLeftButton does nothing.
	 */
	TitleBarView titleBarView = null;
	View view;
	View contextview;
	private MenuPanel contextPanel;
	View passwdview;
	View passwdviewNew;
	private NewPasswdPad passwdPadNew;
	/**
	 * Parallel arrays filled by getFeeType: names[i] and nameCodes[i] come from the same
	 * RECODE_COUNT_ARRAY entry, and typeLength equals their length.
	 */
	String[] names;
	String[] nameCodes;
	int typeLength;
	private DigitPasswordKeypadView passwdPad;
	PayToolView payTool;
	NfcPayView nfcPayView;
	private LoginKeypad loginKeypad;
	private ClickUtil commonutils = new ClickUtil();
	TextView editText;
	/**
	 * Name of the page function that receives a result. openSchoolList, chooseBank, getFeeType,
	 * openGestureDetector, the pay-tool openers and showSelectView overwrite it. retrunPayTool,
	 * retrunDateNum and the installment dialog read it, so the most recent setter decides which
	 * function is called back.
	 */
	public String callbackFun = "";
	RelativeLayout titleBarLayout;
	LoadingDialog pd;
	AlertDialog.Builder builder;
	/**
	 * getFeeType resets this to null, and closeFeeView hides the type list only while it is
	 * non-null.
	 */
	SchoolFeeAdapter fta = null;
	HttpClient httpClient;
	/**
	 * HTTP status code of the latest getWTBData request; only 200 leads to parsing the body.
	 */
	private int wtbCode = 0;
	/**
	 * The pay-result handlers write payStatus and payMsg before posting their toasts, so the
	 * posted runnables read the values of the latest response.
	 */
	String payStatus;
	String payMsg;
	String passwdtcallback;
	String passwordcallback;
	/**
	 * Static, so the 800 ms double-click window is shared by every instance. It is updated only
	 * when isFastDoubleClick accepts a call.
	 */
	private static long lastClickTime;
	String callback;
	String typeTitle;
	String qxTitle = "";
	private NfcCheckView nfcCheckView;
	String returnCode1 = null;
	String returnMsg1 = null;
	String signs1 = null;
	/**
	 * Chooses how the pay, NFC-check and NFC-pay views are shown: when true they are only made
	 * VISIBLE, otherwise they are attached with addContentView.
	 */
	private boolean ispayToolLoad = false;
	View payToolView;
	/**
	 * Current popup menu entries, each a map with "name" and "func". An entry's list index doubles
	 * as the id of its button.
	 */
	List<Map<String, String>> menuList = new ArrayList<Map<String, String>>();
	/**
	 * Click latch for the menu listener. It is cleared while a click is handled and set back when
	 * the popup closes or is shown again.
	 */
	private boolean enabled = true;
	/**
	 * Dismisses the popup, then looks for the menu entry whose index equals the clicked view's id
	 * and passes its "func" string to CallBackFunc, which loads it in the WebView. For example, a
	 * click on the button with id 2 loads menuList.get(2).get("func").
	 */
	private View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (!enabled)
				return;
			enabled = false;
			if (popup != null) {
				popup.dismiss();
				popup = null;
			}
			enabled = true;
			for (int i = 0; i < menuList.size(); i++) {
				if (v.getId() == i) {
					CallBackFunc(menuList.get(i).get("func"));
					break;
				}
			}
		}
	};
	/**
	 * Call-number keypad view and its pad, created by the first showCallNumFun call and then
	 * reused.
	 */
	View callNumview;
	private DigitPasswordKeypadView callNumPad;
	/**
	 * True while the digit keypad is meant to be showing. showFakeTitleBar sets it and
	 * hideDigitPad clears it.
	 */
	boolean isShow = false;
	String callNumcallback;
	/**
	 * isLoad, iscontextLoad and iscallNumLoad record whether the digit keypad, context panel and
	 * call-number view have been attached. Each is set inside the UI runnable that calls
	 * addContentView.
	 */
	boolean isLoad = false;
	/**
	 * Flipped by each hideDigitPad call made while isShow is false; see hideDigitPad.
	 */
	boolean tempFlag = false;
	boolean iscontextLoad = false;
	/**
	 * passwdLoaded and passwdNewLoaded are set on the calling thread before the attaching runnable
	 * is posted. A second show request queued behind it therefore takes the visibility branch
	 * instead of attaching the same view twice.
	 */
	private boolean passwdLoaded = false;
	private boolean passwdNewLoaded = false;
	/**
	 * Nesting counter for again, againnumber and againgold. Each forwards to its show method only
	 * while the counter is 0, raises it for the nested call and resets it afterwards, so re-entry
	 * stops after one level.
	 */
	int reentryGuard = 0;
	boolean iscallNumLoad = false;

	/**
	 * Both constructors keep the same Activity in activity and act, keep the WebView in webView
	 * and view1, and register the new object as the static instance. This one leaves editText
	 * null.
	 */
	public SysClientJsImpl(RelativeLayout titleBarLayout, Activity activity,
			Context mthis, WebView mWebkit) {
		this.content = mthis;
		this.titleBarLayout = titleBarLayout;
		this.webView = mWebkit;
		this.activity = activity;
		this.act = activity;
		this.view1 = mWebkit;
		instance = this;
	}

	/**
	 * Same as the four-argument constructor, but also keeps editText.
	 */
	public SysClientJsImpl(RelativeLayout titleBarLayout, Activity activity,
			Context mthis, WebView mWebkit, TextView editText) {
		this.content = mthis;
		this.titleBarLayout = titleBarLayout;
		this.activity = activity;
		this.act = activity;
		this.view1 = mWebkit;
		instance = this;
		this.editText = editText;
		this.webView = mWebkit;
	}

	public static SysClientJsImpl getInstance() {
		return instance;
	}

	/**
	 * Asks for confirmation first. Only the positive button calls exit(); the negative button just
	 * closes the dialog.
	 */
	public void exitMobileBank() {

		builder = new AlertDialog.Builder((activity));
		builder.setMessage("你确定要退出系统吗?");
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				exit();
			}
		});
		builder.setNegativeButton("取消", null);
		builder.show();
	}

	/**
	 * Shows the loading dialog pd, then runs ExitRequestTask on a new thread so the request to the
	 * server happens off the UI thread. pd must already be assigned.
	 */
	final void exit() {
		pd.show();

		new Thread(new Runnable() {

			@Override
			public void run() {
				// 先向服务器发送退出请求
				new ExitRequestTask(SysClientJsImpl.this).run();
			}
		}).start();
	}

	/**
	 * Tears the app down in order: clears AppState, finishes each tracked activity that is not
	 * already finishing, asks ActivityManager to restart the package, and kills the current
	 * process. System.exit is reached only if killProcess returns.
	 */
	public void exitSystem() {

		AppState.getInstance().clear();
		for (int i = 0; i < MainMenu.activities.size(); i++) {

			if (MainMenu.activities.get(i) != null
					&& !MainMenu.activities.get(i).isFinishing()) {
				MainMenu.activities.get(i).finish();
			}
		}

		ActivityManager manager = (ActivityManager) content
				.getSystemService(Context.ACTIVITY_SERVICE);
		manager.restartPackage(content.getPackageName());
		Process.killProcess(Process.myPid());
		System.exit(0);
	}

	/**
	 * js调用该方法，加密密码或sessionId
	 */
	@JavascriptInterface
	public void encryptMsg(String content) {
		// Encryption does not run on the JavaScript bridge thread. EncryptMsgThread is posted to
		// mHandler and delivers its result through runOnUiThread.
		mHandler.post(new EncryptMsgThread(content));
	}

	/**
	 * 判断当前页面是否处于打开软键盘的状态(true,打开状态/false,关闭状态，或未执行该操作)
	 */
	@JavascriptInterface
	public boolean hasKeybordShow() {
		// Checks the digit keypad, context panel, old and new password pads and call-number pad in
		// that order, and returns true at the first VISIBLE one. It returns false when none is
		// visible, none was created, or a check throws.
		boolean res = false;
		try {
			if (view != null && view.getVisibility() == View.VISIBLE)
				return true;
			if (contextview != null
					&& contextview.getVisibility() == View.VISIBLE)
				return true;
			if (passwdview != null
					&& passwdview.getVisibility() == View.VISIBLE)
				return true;
			if (passwdviewNew != null
					&& passwdviewNew.getVisibility() == View.VISIBLE)
				return true;
			if (callNumview != null
					&& callNumview.getVisibility() == View.VISIBLE)
				return true;
		} catch (Exception e) {
			e.printStackTrace();

		}
		return res;
	}

	/**
	 * js调用该方法，加密传入的json数据，并通过其中的callback返回加密结果
	 */
	@JavascriptInterface
	public void encryptData(String jsondata) {

		// The argument is parsed before encryption, so text that is not a JSON object fails first.
		// The whole JSON text, including its callback key, is what gets encrypted, and content
		// must be an Activity for the cast.
		try {// 传递的变量封装成json
			JSONObject jsonObjects = new JSONObject(jsondata);
			String Encrypt = CryptoUtil.encrypt(((Activity) content).getApplication(), jsondata);
			String callMethod = jsonObjects.getString("callback");
			activity.runOnUiThread(new encryptDataThread(callMethod, Encrypt));

		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	/**
	 * Calls the page function callMethod with one string argument on the UI thread: callMethod
	 * "onEnc" with result "abc" loads javascript:onEnc('abc'). The value is placed between single
	 * quotes as it is, so it must contain no single quote or line break to form a valid call.
	 */
	class encryptDataThread implements Runnable {
		private String result;
		private String callMethod;

		public encryptDataThread(String callMethod, String result) {
			this.callMethod = callMethod;
			this.result = result;
		}

		@Override
		public void run() {

			webView.loadUrl("javascript:" + callMethod + "('" + result + "')");
		}

	}

	/**
	 * Same flow as encryptData, but it runs through mHandler and uses activity for the
	 * Application. Parse or encryption failures are only logged, and no callback is made.
	 */
	class EncryptMsgThread implements Runnable {
		private String content;

		public EncryptMsgThread(String content) {
			this.content = content;
		}

		@Override
		public void run() {
			JSONObject jsonObjects;
			try {
				jsonObjects = new JSONObject(content);
				String Encrypt = CryptoUtil.encrypt(activity.getApplication(),
						content);
				String callMethod = jsonObjects.getString("callback");
				activity.runOnUiThread(new encryptDataThread(callMethod, Encrypt));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 获取设备标识，并通过回调方法返回
	 * 
	 * @param callMethod
	 *            回调方法名
	 */
	@JavascriptInterface
	public void getMobileType(String callMethod) {
		// The device id is read even when no callback is named; only a non-empty callMethod
		// receives it.
		String softCode = ((TelephonyManager) content
				.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		if (callMethod != null && !"".equals(callMethod)) {

			activity.runOnUiThread(new encryptDataThread(callMethod, softCode));
		}
	}

	/**
	 * Loads key unchanged on the UI thread. Callers pass full "javascript:" URLs, while the popup
	 * menu passes the page-supplied func string as it is.
	 */
	public void CallBackFunc(final String key) {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				webView.loadUrl(key);
			}
		});

	}

	/**
	 * Builds the menu popup without showing it, from a layout with six fixed buttons. Entry i is
	 * bound to button i, whose id becomes i so the shared listener can map a click back to
	 * menuList. A list with more than six entries makes btn_list.get throw before the PopupWindow
	 * is created, and runpopwindow's catch absorbs it.
	 */
	private void initKeyPopupWindow(List<Map<String, String>> camNum) {

		popWindowView = LayoutInflater.from(content).inflate(
				R.layout.sx_popwindow, null);

		popWindowView.findViewById(R.id.top).getBackground().setAlpha(140); // 设置弹出框窗体灰色背景
		Button exitBtn = (Button) popWindowView.findViewById(R.id.exit);
		LinearLayout parent = (LinearLayout) popWindowView
				.findViewById(R.id.top);

		List<Button> btn_list = new ArrayList<Button>();
		btn_list.add((Button) popWindowView.findViewById(R.id.sx_btn_1));
		btn_list.add((Button) popWindowView.findViewById(R.id.sx_btn_2));
		btn_list.add((Button) popWindowView.findViewById(R.id.sx_btn_3));
		btn_list.add((Button) popWindowView.findViewById(R.id.sx_btn_4));
		btn_list.add((Button) popWindowView.findViewById(R.id.sx_btn_5));
		btn_list.add((Button) popWindowView.findViewById(R.id.sx_btn_6));

		for (int i = 0; i < camNum.size(); i++) {

			Button btn = btn_list.get(i);
			btn.setVisibility(2);
			btn.setId(i);
			btn.setText(camNum.get(i).get("name"));
			btn.setOnClickListener(listener);
		}

		// The close button and a tap on the dimmed area both dismiss the popup and reopen the
		// click latch.
		exitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (popup != null) {
					popup.dismiss();
					popup = null;
					enabled = true;
				}
			}
		});

		parent.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) { // 添加点击事件
				if (popup != null) {
					popup.dismiss();
					popup = null;
					enabled = true;
				}
			}
		});

		// 创建PopupWindow对象
		popup = new PopupWindow(popWindowView,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT);

		// 设置弹出框显示动画
		popup.setAnimationStyle(R.style.menushow);

		// 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的Background
		popup.setBackgroundDrawable(new BitmapDrawable());
		popup.setFocusable(true);// 使所有事件获得焦点
		popup.update(); // 直接刷新popWindow
	}

	@JavascriptInterface
	public void popWindow(String json) {
		// Stores the JSON for runpopwindow, but builds the popup only when the call is not within
		// 800 ms of the last accepted one. A rejected call still overwrites runevtName.
		runevtName = json;
		if (!isFastDoubleClick()) {
			runpopwindow();
		}
	}

	/**
	 * JSON array of {name, func} objects from the latest popWindow call.
	 */
	private String runevtName;

	/**
	 * Expects an array such as [{"name":"A","func":"javascript:f()"}]. A missing name or func
	 * makes getString throw, and the catch then skips the whole popup. menuList is cleared first
	 * so the listener cannot match entries from an earlier menu.
	 */
	private void runpopwindow() {

		try {
			JSONArray arry = new JSONArray(runevtName);

			menuList.clear();

			for (int i = 0; i < arry.length(); i++) {

				String name = arry.getJSONObject(i).getString("name");
				String func = arry.getJSONObject(i).getString("func");

				Map<String, String> menuMap = new HashMap<String, String>();
				menuMap.put("name", name);
				menuMap.put("func", func);
				menuList.add(menuMap);
			}

			initKeyPopupWindow(menuList);

			mHandler.post(new Runnable() {

				@Override
				public void run() {
					// Re-checked on mHandler's thread because the popup may have been dismissed
					// and cleared between posting and running.
					if (popup != null && webView != null) {

						enabled = true;
						// enabled is reset so the first click on the new menu is handled. The
						// popup is anchored to the bottom of the WebView's window.
						popup.showAtLocation(webView, Gravity.BOTTOM, 0, 0);

					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@JavascriptInterface
	public void gotoBar(String index) {
		activity.runOnUiThread(new gotoBar(index));
	}

	class gotoBar implements Runnable {

		private String index;

		public gotoBar(String index) {
			this.index = index;
		}

		@Override
		public void run() {
			Intent intent = new Intent(activity, BBarActivity.class);
			intent.putExtra("index", index);
			// index must be a decimal string within the bounds of AppConfig.urlKeys. It selects
			// the tab URL and is also passed on unchanged as the "index" extra.
			intent.putExtra("loadUrl", UrlConfig.buildBankUrl(AppConfig.urlKeys[Integer.parseInt(index)]));
			activity.startActivity(intent);
			activity.finish();
		}
	}

	@JavascriptInterface
	public void openContactsList(String json) {
	}

	@JavascriptInterface
	public void setWebKitSession(String json) { // 设置webkitview页面的session
		// Expects {"name":..., "value":...}; the cookie is written on mHandler's thread.
		mHandler.post(new webviewRun(json));
	}

	@JavascriptInterface
	public void handleTheFling() {
		// Invokes the page's own handleTheFling() on the UI thread; the function name is fixed,
		// not taken from the caller.
		activity.runOnUiThread(new handleTheFling());
	}

	class handleTheFling implements Runnable {

		@Override
		public void run() {
			webView.loadUrl("javascript:" + "handleTheFling" + "()");
		}
	}

	class webviewRun implements Runnable {

		private String json;

		public webviewRun(String json) {
			this.json = json;
		}

		@Override
		public void run() {

			try {
				// optString gives "" for a missing key, so a missing name or value leaves cookies
				// untouched. Only the part of value before the first ';' is kept: "abc; Path=/"
				// becomes "abc" and is stored as name=abc for AppConfig.serverUrl.
				JSONObject cookie = new JSONObject(json);
				String name = cookie.optString("name");
				String value = cookie.optString("value");
				if (value != null && !value.equalsIgnoreCase("")) {
					if (value.contains(";")) {
						String str[] = value.split(";");
						value = str[0];
					}
					if (name != null && !name.equalsIgnoreCase("")) {

						CookieManager cookieManager = CookieManager.getInstance();
						cookieManager.setCookie(AppConfig.serverUrl, name + "="
								+ value);

						// The cookie has to be persisted explicitly: through CookieSyncManager
						// before API 21, and through CookieManager.flush from then on.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {// 5.0以下
							CookieSyncManager.getInstance().sync();
						} else {
							cookieManager.flush();
						}
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	@JavascriptInterface
	public void openSchoolList(String json) {
		// Needs callback, AREACODE and BUSITYPE; any missing key throws and no activity starts.
		// The callback name replaces callbackFun before LetterActivity opens with the two codes.
		try {
			JSONObject jsonObject = new JSONObject(json);
			callbackFun = jsonObject.getString("callback");
			String areaCode = jsonObject.getString("AREACODE");
			String busiType = jsonObject.getString("BUSITYPE");
			Log.d("FJ", "选择学校/单位： " + jsonObject.toString());

			Intent intent = new Intent();
			intent.putExtra("AREACODE", areaCode);
			intent.putExtra("BUSITYPE", busiType);
			intent.setClass(content, LetterActivity.class);
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 刷新标题栏信息
	@JavascriptInterface
	public void updataTitleInfo(String json) {
		// updataTitleInfo and singLoginupdataTitleInfo behave the same: both run
		// TitleBarSetupRunnable with the JSON on the UI thread.
		activity.runOnUiThread(new updataTitleInfoRun(json));
	}

	class updataTitleInfoRun implements Runnable {

		private String json;

		public updataTitleInfoRun(String json) {
			this.json = json;
		}

		public void run() {

			// run() is called directly, so the title-bar setup happens inside this UI-thread
			// runnable.
			new TitleBarSetupRunnable(SysClientJsImpl.this, json).run();
		}
	}

	// 登陆界面刷新内容
	@JavascriptInterface
	public void singLoginupdataTitleInfo(String json) {
		activity.runOnUiThread(new singLoginupdataTitleInfoRun(json));
	}

	class singLoginupdataTitleInfoRun implements Runnable {

		private String json;

		public singLoginupdataTitleInfoRun(String json) {
			this.json = json;
		}

		public void run() {

			new TitleBarSetupRunnable(SysClientJsImpl.this, json).run();

		}
	}

	// 返回按钮
	@JavascriptInterface
	public void goBack() {
		// Finishes the activity from the calling thread; goBackBack does the same through
		// runOnUiThread.
		try {
			if (activity != null) {
				activity.finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 返回按钮
	@JavascriptInterface
	public void goBackBack() {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				activity.finish();
			}
		});
	}

	/**
	 * js调用，打开开户行选择列表
	 * 
	 * @param data
	 *            json参数，其中callback为选择后回调的方法
	 */
	@JavascriptInterface
	public void chooseBank(String data) {
		// callback is optional here, since optString yields "". The full JSON goes to
		// BankNameListActivity as the "json" extra.
		try {

			Log.d("FJ", "开户行选择控件：" + data);
			JSONObject jsonObject = new JSONObject(data);
			callbackFun = jsonObject.optString("callback");
			Intent intent = new Intent();
			intent.putExtra("json", data);
			intent.setClass(content, BankNameListActivity.class);
			activity.startActivity(intent);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@JavascriptInterface
	public void closeFeeView() {
		// Runs HideTypeListTask on the UI thread, but only while fta is non-null.
		activity.runOnUiThread(new closeFeeViewThread());
	}

	class closeFeeViewThread implements Runnable {

		@Override
		public void run() {
			if (fta != null) {
				new HideTypeListTask(SysClientJsImpl.this).run();
			}
		}

	}

	// 获取缴费项目类型
	@JavascriptInterface
	public void getFeeType(String data) {
		// Clears the previous list state first so a failed call leaves no stale names. With STATUS
		// "1", each RECODE_COUNT_ARRAY entry adds ITEM_NAME and ITEM_CODE at the same index; three
		// entries give typeLength 3 and names[0..2], which ShowTypeListTask then shows. Any other
		// status or any parse error shows the data-error toast. callbackFun and typeTitle are set
		// before STATUS is checked.
		try {
			callbackFun = null;
			typeLength = 0;
			names = null;
			nameCodes = null;
			fta = null;

			JSONObject jsonObject = new JSONObject(data);
			callbackFun = jsonObject.getString("callback");
			final String STATUS = jsonObject.getString("STATUS");
			typeTitle = jsonObject.getString("TITLE");

			if ("1".equals(STATUS)) {
				JSONArray jsonArray = jsonObject
						.getJSONArray("RECODE_COUNT_ARRAY");
				typeLength = jsonArray.length();

				JSONObject[] jsonObs = new JSONObject[typeLength];
				names = new String[typeLength];
				nameCodes = new String[typeLength];

				for (int i = 0; i < typeLength; i++) {
					jsonObs[i] = (JSONObject) jsonArray.get(i);
					names[i] = jsonObs[i].getString("ITEM_NAME");
					nameCodes[i] = jsonObs[i].getString("ITEM_CODE");
				}

				activity.runOnUiThread(new ShowTypeListTask(this));

			} else {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(content, "数据异常", Toast.LENGTH_LONG).show();
					}
				});

			}

		} catch (Exception e) {
			e.printStackTrace();
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(content, "数据异常", Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	// 返货上一页列表页面
	@JavascriptInterface
	public void goBackMenu() {
		// On the UI thread, finishes every other tracked BBarActivity, then starts a fresh
		// BBarActivity with the current intent's loadUrl and finishes this one. A failure to
		// finish one activity is logged and the loop continues.
		try {
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					for (Activity activty : MainMenu.activities) {
						try {
							if (!activty.equals(activity)
									&& BBarActivity.class.equals(activty
											.getClass())) {
								activty.finish();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					Intent intent = new Intent(activity, BBarActivity.class);
					intent.putExtra("loadUrl", activity.getIntent().getStringExtra("loadUrl"));
					activity.startActivity(intent);

					activity.finish();

				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Launches the first ACTION_MAIN activity of the given installed package with NEW_TASK plus
	 * SINGLE_TOP and a custom action. getPackageInfo throws when the package is absent, and next()
	 * throws on an empty result; both are caught and nothing starts.
	 */
	public void startSevenStarApp1(String packageName) {
		try {
			PackageInfo pInfo;
			pInfo = content.getPackageManager().getPackageInfo(packageName,
					0);

			Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
			resolveIntent.setPackage(pInfo.packageName);
			PackageManager pManager = content.getPackageManager();
			List<ResolveInfo> apps = pManager.queryIntentActivities(
					resolveIntent, 0);

			ResolveInfo ri = apps.iterator().next();
			if (ri != null) {
				String packageName1 = ri.activityInfo.packageName;
				String className = ri.activityInfo.name;

				Intent intent = new Intent();
				ComponentName cn = new ComponentName(packageName1, className);

				intent.setComponent(cn);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.setAction("com.sinlff.plugin.broadcast.pay");
				activity.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 启动消费消筹app
	public void startSevenStarApp(String packageName, String returnCode1,
			String returnMsg1, String signs1) {
		// Same launch as startSevenStarApp1, but it also passes the returnCode, returnMsg and sign
		// extras to the target app.
		try {
			PackageInfo pInfo;
			pInfo = content.getPackageManager()
					.getPackageInfo(packageName, 0);

			Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
			resolveIntent.setPackage(pInfo.packageName);
			PackageManager pManager = content.getPackageManager();
			List<ResolveInfo> apps = pManager.queryIntentActivities(
					resolveIntent, 0);

			ResolveInfo ri = apps.iterator().next();
			if (ri != null) {
				String packageName1 = ri.activityInfo.packageName;
				String className = ri.activityInfo.name;

				Intent intent = new Intent();
				ComponentName cn = new ComponentName(packageName1, className);

				intent.setComponent(cn);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.setAction("com.sinlff.plugin.broadcast.pay");
				intent.putExtra("returnCode", returnCode1);
				intent.putExtra("returnMsg", returnMsg1);
				intent.putExtra("sign", signs1);
				activity.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 返回登陆页面
	@JavascriptInterface
	public void goLoginView() {
		// Replaces the current activity with LoginActivity on the UI thread.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
				activity.finish();
			}
		});
	}

	// 更新账户信息
	public void updataAccountInfo(String data) {
		// data must be JSON array text. It is parsed before the put, so a parse error leaves
		// AppState's JSON unchanged; otherwise it replaces the "custAccountIcoll" entry and the
		// object is stored back.
		try {

			AppState appState = AppState.getInstance();
			JSONObject jsonObjects = appState.getJsonData();
			JSONArray jsonArray = new JSONArray(data);
			jsonObjects.put("custAccountIcoll", jsonArray);
			appState.setJsonData(jsonObjects);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@JavascriptInterface
	public void goBackLogin(String json) {
		// A non-empty argument is trimmed and saved as "UserNos" in the LOGIN_INFOS preferences
		// with commit, which writes synchronously. Then every other tracked LoginActivity or
		// BBarActivity is finished and a new LoginActivity replaces the current one, all on the
		// calling thread.
		try {
			if (activity != null) {
				if (ViewUtils.isNotEmpty(json)) {
					SharedPreferences sharedPrefence = activity
							.getSharedPreferences("LOGIN_INFOS",
									Context.MODE_PRIVATE);
					sharedPrefence.edit().putString("UserNos", json.trim())
							.commit();
				}
				for (Activity activty : MainMenu.activities) {
					try {
						if (!activty.equals(activity)
								&& (LoginActivity.class
										.equals(activty.getClass()) || BBarActivity.class
										.equals(activty.getClass()))) {
							activty.finish();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);

				activity.finish();

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends a blocking HTTP POST to the REQUEST_WTB URL, so this must run off the UI thread. The
	 * AppConfig arrays are nulled first. On status 200, each RESULT_LIST_ARRAY entry fills index i
	 * of every array.
	 */
	private void getWTBData() {
		AppConfig.bannerTitles = null;
		AppConfig.bannerUrls = null;
		AppConfig.newsUrls = null;
		AppConfig.newsTitles = null;
		AppConfig.productNames = null;
		AppConfig.productUrls = null;
		AppConfig.rates = null;
		AppConfig.productUrls = null;
		AppConfig.areaNames = null;

		try {
			if (httpClient == null) {
				// Reuses LoginActivity's client, fetched once and then kept in httpClient.
				httpClient = LoginActivity.getHttpClient();
			}

			HttpPost httpPost = new HttpPost(UrlConfig.getUrl("REQUEST_WTB"));
			HttpResponse response = httpClient.execute(httpPost);
			wtbCode = response.getStatusLine().getStatusCode();
			if (wtbCode == 200) {
				try {
					String entity = EntityUtils.toString(response.getEntity());
					JSONObject jsonObject = new JSONObject(entity);
					JSONArray jsonArrays = jsonObject
							.getJSONArray("RESULT_LIST_ARRAY");
					if (!"".equals(jsonArrays)) {
						JSONObject[] jsonObjects = new JSONObject[jsonArrays
								.length()];
						AppConfig.bannerTitles = new String[jsonObjects.length];// 支行
						AppConfig.bannerUrls = new String[jsonObjects.length];// 产品名
						AppConfig.newsUrls = new String[jsonObjects.length];// 开始时间
						AppConfig.newsTitles = new String[jsonObjects.length];// 到期日

						AppConfig.productNames = new String[jsonObjects.length];// 已摘取额度
						AppConfig.productUrls = new String[jsonObjects.length];// 总额度
						AppConfig.rates = new Double[jsonObjects.length];// 已使用额度和总额度比

						AppConfig.productUrls = new String[jsonObjects.length];// 总额度
						AppConfig.areaNames = new String[jsonObjects.length];// 合同号
						for (int i = 0; i < jsonObjects.length; i++) {
							jsonObjects[i] = (JSONObject) jsonArrays.get(i);
							AppConfig.bannerTitles[i] = jsonObjects[i]
									.getString("BRANCH_NAME");
							AppConfig.newsUrls[i] = WTBDetailActivity
									.formatDate(jsonObjects[i]
											.getString("START_DATE"));
							AppConfig.newsTitles[i] = WTBDetailActivity
									.formatDate(jsonObjects[i]
											.getString("EXPIRY_DATE"));

							AppConfig.productNames[i] = jsonObjects[i]
									.getString("CONTRACT_ACTUAL_AMT");
							AppConfig.productUrls[i] = jsonObjects[i]
									.getString("CONTRACT_AMT");
							// Share of the contract amount already drawn. Thousands separators are
							// removed before parsing, so "1,500.00" over "3,000.00" gives 0.5. A
							// zero CONTRACT_AMT gives Infinity or NaN rather than an exception.
							AppConfig.rates[i] = Double
									.parseDouble(AppConfig.productNames[i].replace(",",
											""))
									/ Double.parseDouble(AppConfig.productUrls[i]
											.replace(",", ""));
							AppConfig.bannerUrls[i] = "循环贷";
							AppConfig.areaNames[i] = jsonObjects[i]
									.getString("CONTRACT_NO");
							AppConfig.productUrls[i] = jsonObjects[i]
									.getString("CONTRACT_AMT");

							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {

								}
							});
						}

					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Nulls every array again when bannerTitles ended null or empty, that is after a
			// failed request, a non-200 status or an empty list.
			if (AppConfig.bannerTitles == null || AppConfig.bannerTitles.length == 0) {
				AppConfig.bannerTitles = null;
				AppConfig.bannerUrls = null;
				AppConfig.newsUrls = null;
				AppConfig.newsTitles = null;
				AppConfig.productNames = null;
				AppConfig.productUrls = null;
				AppConfig.rates = null;
				AppConfig.productUrls = null;
				AppConfig.areaNames = null;
			}

		}
	}

	@JavascriptInterface
	public void closeGestureDetector(String json) {
		// Only clears the static AppConfig.loggedIn flag; the argument is not read.
		AppConfig.loggedIn = false;
	}

	@JavascriptInterface
	public void openGestureDetector(String json) {
		// loggedIn is set before parsing, so it becomes true even when the JSON has no callback.
		AppConfig.loggedIn = true;
		try {
			JSONObject jsonObject = new JSONObject(json);
			callbackFun = jsonObject.getString("callback");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@JavascriptInterface
	public boolean isLeftButtonVisible() {
		if (titleBarView == null)
			return false;

		return titleBarView.isLeftButtonShowing();
	}

	@JavascriptInterface
	public void clickLeftButton() {
		if (isLeftButtonVisible()) {
			titleBarView.clickLeftButton();
		}
	}

	/**
	 * Polling controls for the NFC check view. Both do nothing before openNfcCheckDialog has built
	 * it.
	 */
	public void closeNfcThread() {
		if (nfcCheckView != null) {
			nfcCheckView.stopPolling();
		}
	}

	@JavascriptInterface
	public void retrunPayTool(String oldCallBack) {
		Log.d("FJ", "retrunPayTool:  " + callbackFun + "   param: "
				+ oldCallBack);
		// Every "@" in callbackFun is replaced by the quoted argument: callbackFun "payDone(@)"
		// with "123" loads javascript:payDone('123'). callbackFun must have been set by an earlier
		// call.
		String callback = callbackFun.replace("@", "'" + oldCallBack + "'");
		CallBackFunc("javascript:" + callback);
	}

	@JavascriptInterface
	public void retrunDateNum(String oldCallBack) {
		Log.d("FJ", "retrunDateNum:  " + callbackFun + "   param: "
				+ oldCallBack);
		// Unlike retrunPayTool, the argument replaces "@" unquoted and is then appended as a
		// quoted parameter. callbackFun "pickStage" with "6" loads javascript:pickStage('6').
		String callback = callbackFun.replace("@", oldCallBack);
		CallBackFunc("javascript:" + callback + "('" + oldCallBack + "')");
	}

	// 开启支付控件
	@JavascriptInterface
	public void openNewPayTool(String flag) {
		// Clears AppConfig.isLocked and reads the display fields with optString, so missing ones
		// become "". The callBack key is required. The view is built on the calling thread and
		// only attached or shown on the UI thread. isDirty is set in finally, so it becomes true
		// even when parsing fails.
		Log.e("FJ", "支付控件服务端返回报文已收到");
		AppConfig.isLocked = false;
		try {
			JSONObject jsonObject = new JSONObject(flag);
			String personName = jsonObject.optString("personName");
			String bankName = jsonObject.optString("bankName");
			String cardNum = jsonObject.optString("cardNum");
			String amount = jsonObject.optString("amount");
			String severFee = jsonObject.optString("severFee");
			callbackFun = jsonObject.getString("callBack");

			// content must be a BBarActivity for this constructor; otherwise the cast throws and
			// only a log entry results.
			payTool = new PayToolView((BBarActivity) content, activity, content, personName,
					bankName, cardNum, amount, severFee, flag);
			payToolView = payTool.createView();

			// 控件已加载则直接显示，否则添加到界面
			if (ispayToolLoad) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						payToolView.setVisibility(View.VISIBLE);
					}
				});
			} else {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						activity.addContentView(payToolView, new LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT));
					}
				});
			}
		} catch (Exception e) {
			Log.e("FJ", e.getMessage());
		} finally {
			AppConfig.isDirty = true;
		}
	}

	public void startNfcThread() {
		if (nfcCheckView != null)
			nfcCheckView.startPolling();
	}

	@JavascriptInterface
	public void openNfcCheckDialog(String json) {
		try {
			// An empty argument skips parsing and keeps the previous callbackFun.
			if (!"".equals(json)) {
				JSONObject jsonObject = new JSONObject(json);
				callbackFun = jsonObject.getString("callBack");
			}
			// When NFC is available, isLocked is raised, the check view is built, and polling
			// starts before the view is attached or shown.
			boolean checked = LoginActivity.getInstance().checkNfcAvailable();
			if (checked) {
				AppConfig.isLocked = true;
				nfcCheckView = new NfcCheckView(activity, content);
				payToolView = nfcCheckView.createView();
				nfcCheckView.startPolling();
				if (ispayToolLoad) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							payToolView.setVisibility(View.VISIBLE);
						}
					});
				} else {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							activity.addContentView(payToolView,
									new LayoutParams(
											LayoutParams.MATCH_PARENT,
											LayoutParams.MATCH_PARENT));
						}
					});
				}
			} else {
				// 不支持或未开启NFC：提示并可去开启
				activity.runOnUiThread(new NfcSettingsDialogRunnable(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			AppConfig.isDirty = true;
		}
	}

	// 调用校验成功后开启Nfc支付
	@JavascriptInterface
	public void openNfcSucPayTool(String flag) {
		Log.d("FJ", "身份认证成功、。。。。。。。。。。");
		// Drops the previous pay view reference and builds an NfcPayView from the same optString
		// fields as openNewPayTool; cardType is always passed empty. isDirty is set in finally, as
		// in the other openers.
		AppConfig.isLocked = false;
		payToolView = null;
		try {
			JSONObject jsonObject = new JSONObject(flag);
			String personName = jsonObject.optString("personName");
			String bankName = jsonObject.optString("bankName");
			String cardNum = jsonObject.optString("cardNum");
			String cardType = "";
			String amount = jsonObject.optString("amount");
			String severFee = jsonObject.optString("severFee");
			callbackFun = jsonObject.getString("callBack");

			nfcPayView = new NfcPayView(activity, content, personName,
					bankName, cardNum, true, amount, severFee, cardType);
			payToolView = nfcPayView.createView();

			if (ispayToolLoad) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						payToolView.setVisibility(View.VISIBLE);
					}
				});
			} else {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						activity.addContentView(payToolView, new LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT));
					}
				});
			}
		} catch (Exception e) {
			Log.e("FJ", e.getMessage());
		} finally {
			AppConfig.isDirty = true;
		}
	}

	// 开启首页
	@JavascriptInterface
	public void backQXLife(String params) {
		Log.e("FJ", "-----------111--------------");
		activity.runOnUiThread(new BackQXlifeThread(params));
	}

	class BackQXlifeThread implements Runnable {

		private String param;

		public BackQXlifeThread(String params) {
			this.param = params;
		}

		@Override
		public void run() {
			try {
				// Expects {"param": query, "HSZPAGE": page}. status "0" is committed to the
				// PREFERENCE file before BBarActivity opens serverUrl + page + "?" + query; page
				// "a.html" with query "x=1" gives serverUrl + "a.html?x=1". The raw page and query
				// also go along as qixingUrl and qixingHeader.
				JSONObject obj = new JSONObject(param);
				String pro = obj.optString("param");
				String url = obj.optString("HSZPAGE");
				SharedPreferences sp = activity.getSharedPreferences(
						"PREFERENCE", Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = sp.edit();
				edit.putString("status", "0");
				edit.commit();

				Intent intent = new Intent(activity, BBarActivity.class);
				intent.putExtra("qixingUrl", url);
				intent.putExtra("qixingHeader", pro);
				intent.putExtra("loadUrl", AppConfig.serverUrl + url + "?" + pro);
				activity.startActivity(intent);

				activity.finish();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	// 进入订单详情
	@JavascriptInterface
	public void backOrder(String orderno) {
		Log.e("FJ", "-----------222--------------");
		activity.runOnUiThread(new BackQXlifeThread1(orderno));
	}

	class BackQXlifeThread1 implements Runnable {
		private String orderno;

		public BackQXlifeThread1(String orderno) {
			this.orderno = orderno;

		}

		@Override
		public void run() {
			// Same as BackQXlifeThread, but with a fixed order-detail page. orderno "42" gives the
			// query orderNo=42, and orderno is also passed as its own extra.
			try {
				String url = "orderPages/orderDetail.html";
				String pro = "orderNo" + "=" + orderno;
				SharedPreferences sp = activity.getSharedPreferences(
						"PREFERENCE", Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = sp.edit();
				edit.putString("status", "0");
				edit.commit();

				Intent intent = new Intent(activity, BBarActivity.class);
				intent.putExtra("qixingUrl", url);
				intent.putExtra("qixingHeader", pro);
				intent.putExtra("orderno", orderno);
				intent.putExtra("loadUrl", AppConfig.serverUrl + url + "?" + pro);
				activity.startActivity(intent);

				activity.finish();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	@JavascriptInterface
	public void backOrder2() {
		Log.e("FJ", "-----------333-------------");
		QxPayPage an = new QxPayPage();
		// Sends the whole task to the background and finishes the current activity, on the calling
		// thread.
		activity.moveTaskToBack(true);
		activity.finish();
		an.finish();

	}

	@JavascriptInterface
	public void backQXBankPay(String msgnote) {
		Log.e("FJ", "-----------444--------------");
		// Broadcasts returnCode, empty when absent, under the custom action. The activity is
		// finished afterwards even when the JSON cannot be parsed, because that step is outside
		// the try.
		try {
			JSONObject jsonObject = new JSONObject(msgnote);
			String returnCode = jsonObject.optString("returnCode");
			Intent intent = new Intent();
			intent.setAction("com.sinlff.plugin.broadcast.pay");
			intent.putExtra("returnCode", returnCode);
			activity.sendBroadcast(intent);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		activity.runOnUiThread(new BackBank());
	}

	class BackBank implements Runnable {

		@Override
		public void run() {
			activity.finish();
		}

	}

	public void hidePasswordPad(String callback) {
		// PasswordCallbackRunnable does the hiding and reporting of callback on the UI thread.
		activity.runOnUiThread(new PasswordCallbackRunnable(this, callback));
	}

	@JavascriptInterface
	public void toWTBDetail() {
		// Replaces eight AppConfig lists with new empty ones. WTBDetailActivity then opens with
		// AppConfig.searchKeyword as its "position" extra, and the current activity is finished.
		AppConfig.favoriteList = new ArrayList<>();
		AppConfig.searchHistory = new ArrayList<>();
		AppConfig.selectedItems = new ArrayList<>();
		AppConfig.recentList = new ArrayList<>();
		AppConfig.tagList = new ArrayList<>();
		AppConfig.keywordList = new ArrayList<>();
		AppConfig.branchList = new ArrayList<>();

		AppConfig.cityList = new ArrayList<>();
		Intent intent = new Intent(activity, WTBDetailActivity.class);
		intent.putExtra("position", AppConfig.searchKeyword);
		activity.startActivity(intent);
		activity.finish();
	}

	@JavascriptInterface
	public void toWTBMain() {
		Intent intent = new Intent(activity, WTBMainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

	/**
	 * Returns true for a call 1 to 799 ms after the last accepted one; only accepted calls move
	 * lastClickTime. With calls at 0, 500 and 1000 ms, the first is accepted, the second rejected,
	 * and the third accepted because it is measured from 0. A clock that moved backwards gives
	 * timeD <= 0 and is accepted.
	 */
	public boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		if (0 < timeD && timeD < 800) {
			return true;
		}
		lastClickTime = time;
		return false;
	}

	/**
	 * Shows the digit keypad view. The first call attaches it with WRAP_CONTENT height; later
	 * calls hide the context panel and make it VISIBLE again. isShow becomes true and tempFlag is
	 * reset for hideDigitPad.
	 */
	private void showFakeTitleBar() {
		isShow = true;
		tempFlag = false;
		if (isLoad) {
			activity.runOnUiThread(new Runnable() {
				public void run() {
					hideContentPad();
					view.setVisibility(View.VISIBLE);
				}
			});
		} else {
			activity.runOnUiThread(new Runnable() {
				public void run() {
					isLoad = true;
					activity.addContentView(view, new LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT));
				}
			});
		}

	}

	@JavascriptInterface
	public void loginchangekeypad(String key) {

		// Ignored when ClickUtil reports a fast repeat. Otherwise a LoginKeypad is created with
		// the page's text and length, and its callback name is kept in passwordcallback.
		if (!ClickUtil.isFastClick()) {
			try {
				JSONObject json = new JSONObject(key);
				loginKeypad = new LoginKeypad(content, activity, this,
						json.getString("text"), json.getInt("length"));
				passwordcallback = json.getString("callback");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	@JavascriptInterface
	public void getShareImg() {

		// The previous share image in the cache directory is deleted and rewritten on each call.
		final File pictureFile = new File(activity.getCacheDir(),
				"fjnx_img11.png");

		if (pictureFile.exists()) {
			pictureFile.delete();
		}

		FileOutputStream fileOutputStream = null;
		try {
			if (webView != null) {
				fileOutputStream = new FileOutputStream(pictureFile);

				Bitmap bitmap = null;

				// The WebView is captured on the calling thread and written as PNG, which is
				// lossless, so the quality value has no effect.
				bitmap = ScreenShot.capture(webView);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100,
						fileOutputStream);
				fileOutputStream.flush();
				fileOutputStream.close();

				// Shared through FileProvider under the authority packageName + ".fileprovider",
				// with read permission granted to the receiving app; the chooser starts on the UI
				// thread.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// 分享截图
						Intent intent = new Intent(Intent.ACTION_SEND);
						intent.setType("image/png");
						intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity,
								activity.getPackageName() + ".fileprovider", pictureFile));
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						activity.startActivity(Intent.createChooser(intent, null));
					}
				});

			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closing again after the earlier close has no effect; this matters only when an
			// exception skipped that close.
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}

	@JavascriptInterface
	public void closeNewPayTool() {
		// Hides the current pay view without removing it, drops the reference, clears isDirty and
		// lastSyncTime, and stops NFC polling. Does nothing when no pay view is open.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (payToolView != null) {
					payToolView.setVisibility(View.GONE);
					payToolView = null;
					AppConfig.isDirty = false;
					AppConfig.lastSyncTime = "";
					closeNfcThread();
				}
			}
		});
	}

	@JavascriptInterface
	public void getPayToolResp(String json) {
		// Stops the pay tool's timer and loading indicator, then reads STATUS and MSG. STATUS "1"
		// clears isDirty, shows a long toast and calls backLoginOrMenu after 1000 ms; any other
		// status only shows a short toast. The delay Handler is created inside the UI runnable, so
		// it posts to the main thread.
		Log.d("FJ", "返回报文： " + json);
		if (payTool != null) {
			payTool.stopTimer();
			payTool.dismissLoading();
		}

		try {
			JSONObject jsonObject = new JSONObject(json);
			payStatus = jsonObject.optString("STATUS");
			payMsg = jsonObject.optString("MSG");

			if ("1".equals(payStatus)) {
				AppConfig.isDirty = false;
				activity.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(activity, payMsg, Toast.LENGTH_LONG).show();
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								payTool.backLoginOrMenu();
							}
						}, 1000);
					}
				});
			} else {
				activity.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(activity, payMsg, Toast.LENGTH_SHORT).show();
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@JavascriptInterface
	public void getNfcToolResp(String json) {
		// Same handling for the NFC pay view, except that a successful STATUS "1" leaves
		// AppConfig.isDirty unchanged.
		Log.d("FJ", "返回报文1： " + json);

		if (nfcPayView != null) {
			nfcPayView.stopRefresh();
			nfcPayView.dismissBusyDialog();
		}

		try {
			JSONObject jsonObject = new JSONObject(json);
			payStatus = jsonObject.optString("STATUS");
			payMsg = jsonObject.optString("MSG");

			if ("1".equals(payStatus)) {
				activity.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(activity, payMsg, Toast.LENGTH_LONG).show();
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								nfcPayView.backLoginOrMenu();
							}
						}, 1000);
					}
				});
			} else {
				activity.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(activity, payMsg, Toast.LENGTH_SHORT).show();
					}
				});
			}
		} catch (Exception e) {
			Log.e("FJ", "出了异常： " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Concatenating null yields the text "null", so the page function receives the string 'null',
	 * as in javascript:f('null').
	 */
	class hidePassThread implements Runnable {

		private String key;

		public hidePassThread(String key) {
			this.key = key;
		}

		public void run() {
			webView.loadUrl("javascript:" + key + "('" + null + "')");
		}
	}

	@JavascriptInterface
	public void hideCallNumPad(String key) {

		// Does nothing before the call-number pad exists.
		if (activity != null && callNumview != null) {
			activity.runOnUiThread(new hideCallNumPasPadThread(key));
		}

	}

	class hideCallNumPasPadThread implements Runnable {

		private String key;

		public hideCallNumPasPadThread(String key) {
			this.key = key;
		}

		/**
		 * Passes key to the callback saved by showCallNumFun, then hides the pad; callback
		 * "gotNum" with key "1234" loads javascript:gotNum('1234'). With no saved callback, it
		 * only hides.
		 */
		public void run() {
			if (callNumcallback != null) {
				webView.loadUrl("javascript:" + callNumcallback + "(" + "'"
						+ key + "')");
			}
			callNumview.setVisibility(View.GONE);
		}
	}

	@JavascriptInterface
	public void hidePasswdPad(String key) {
		// Both tasks may run when both password views exist; each handles its own pad.
		if (activity != null && passwdview != null) {
			activity.runOnUiThread(new PasswordCallbackTask(this, key));
		}
		if (activity != null && passwdviewNew != null) {
			activity.runOnUiThread(new PasswordNewCallbackTask(this, key));
		}
	}

	class hidePasswdPasPadThread implements Runnable {

		private String key;

		public hidePasswdPasPadThread(String key) {
			this.key = key;
		}

		/**
		 * Reports the text 'null' to key when a name is given, then hides the old password pad.
		 */
		public void run() {
			if (key != null && !"".equals(key)) {
				webView.loadUrl("javascript:" + key + "(" + "'" + null + "'" + ")");
			}
			passwdview.setVisibility(View.GONE);
		}
	}

	class hidePasswdPasPadThreadNew implements Runnable {

		private String key;

		public hidePasswdPasPadThreadNew(String key) {
			this.key = key;
		}

		/**
		 * Same as hidePasswdPasPadThread for the new pad, but it calls key unconditionally.
		 */
		public void run() {
			webView.loadUrl("javascript:" + key + "(" + "'" + null + "'" + ")");
			passwdviewNew.setVisibility(View.GONE);
		}
	}

	@JavascriptInterface
	public void showContextPadFun(final String key) {

		// The menu panel and its view are built once, on the calling thread. The items are set on
		// the UI thread before the panel is shown.
		if (contextview == null) {
			contextPanel = new MenuPanel(content, this, webView);

			contextview = contextPanel.createView();

		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				contextPanel.setMenuItems(key);
			}
		});
		showContextPad();
	}

	@JavascriptInterface
	public void hideAllKeybord() {
		try {
			if (activity != null) {
				activity.runOnUiThread(new hideAllKeybordThread());
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * The first call attaches the panel with WRAP_CONTENT height; later calls only make it
	 * VISIBLE.
	 */
	private void showContextPad() {
		if (iscontextLoad) {
			activity.runOnUiThread(new contextThread());
		} else {
			activity.runOnUiThread(new contextThreadLoad());
		}
	}

	@JavascriptInterface
	public void showPasswdPadFun(final String key) {
		try {
			final JSONObject json = new JSONObject(key);
			// Type "5" is routed to the new password pad. Other types use a
			// DigitPasswordKeypadView that is built once and reused.
			if (json.optString("type").equals("5")) {
				showPasswdPadNewFun(key);
			} else {

				if (passwdview == null) {
					passwdPad = new DigitPasswordKeypadView(activity,
							content, this);
					passwdview = passwdPad.createView();
				}

				// While reentryGuard is 0, againnumber runs this method once more with the guard
				// raised. The nested run skips this step and completes the setup and show, and the
				// outer run then repeats them on the already attached view.
				againnumber(key);

				passwdPad.setValue(json.getString("text"),
						json.getInt("length"));
				passwdPad.setPasswordMode(true);
				passwdtcallback = json.getString("callback");

				showPassWdPadView();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * loginActivity value from the last type-"5" request that carried one.
	 */
	String loginText = null;

	@JavascriptInterface
	public void showPasswdPadNewFun(final String key) {
		if (passwdviewNew == null) {
			passwdPadNew = new NewPasswdPad(content, this);
			passwdviewNew = passwdPadNew.getView();
		}
		try {
			final JSONObject json = new JSONObject(key);
			passwdPadNew.setTextAndLength(json.getString("text"), json.getInt("length"));
			// getString throws when type is absent, so such a request ends in the catch after text
			// and length have been set.
			if (json.getString("type").equals("5")) {
				// JSON object text starts with '{', so any occurrence of the key lies at index 1
				// or later.
				if (key.indexOf("loginActivity") > 0) {
					loginText = json.getString("loginActivity");
				}
				// again re-enters through showPasswdPadFun, which routes type "5" back here. In
				// that nested run reentryGuard is raised, so again returns at once, and the setup
				// below runs twice per outer call.
				again(key);
				passwdPadNew.useLoginLayout();
			} else {
				passwdPadNew.useDefaultLayout();
			}

			passwdtcallback = json.getString("callback");

			showPassWdPadViewNew();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private boolean isRunNum = true;

	@JavascriptInterface
	public void showCallNumFun(final String key) {

		// isRunNum is cleared on both the success path and the exception path, so the body runs
		// once per call.
		do {
			isRunNum = true;

			try {
				if (callNumview == null) {
					callNumPad = new DigitPasswordKeypadView(activity, content,
							this);
					callNumview = callNumPad.createView();
				}
				JSONObject json = new JSONObject(key);
				callNumPad.setValue(json.getString("text"), json.getInt("length"));
				// Same keypad class as the password pad, but with password mode off.
				callNumPad.setPasswordMode(false);
				callNumcallback = json.getString("callback");
				showCallNumView();
				isRunNum = false;

			} catch (Exception e) {
				e.printStackTrace();
				isRunNum = false;
			}

		} while (isRunNum);

	}

	/**
	 * Because it is private, only this class can reach it despite the annotation;
	 * addJavascriptInterface exposes public methods only.
	 */
	@JavascriptInterface
	private void showCallNumView() {
		if (iscallNumLoad) {
			activity.runOnUiThread(new Runnable() {
				public void run() {
					callNumview.setVisibility(View.VISIBLE);
				}
			});
		} else {
			activity.runOnUiThread(new Runnable() {
				public void run() {
					iscallNumLoad = true;
					activity.addContentView(callNumview, new LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT));
				}
			});
		}
	}

	@JavascriptInterface
	public void againnumber(String key) {
		if (reentryGuard == 0) {
			reentryGuard++;
			showPasswdPadFun(key);
			reentryGuard = 0;
		}
	}

	@JavascriptInterface
	public void again(String key) {
		if (reentryGuard == 0) {
			reentryGuard++;
			showPasswdPadFun(key);
			reentryGuard = 0;
		}
	}

	@JavascriptInterface
	public void showdigitpad(final String key) {
		try {
			// The focus listener captures the key of the first call, so later calls with other
			// JSON still re-enter with that first key.
			if (view == null) {
				digitKeypad = new DigitKeypad(content, this);
				view = digitKeypad.createView();
				view.setOnFocusChangeListener(new View.OnFocusChangeListener() {

					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						if (hasFocus) {
							againgold(key);
						}
					}
				});
			}
			// The keypad is shown before the JSON is read, so a malformed argument still shows it
			// but leaves callback unchanged.
			showFakeTitleBar();
			JSONObject json = new JSONObject(key);
			digitKeypad.setAmount(json.getString("text"));
			callback = json.getString("callback");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void againgold(String key) {
		if (reentryGuard == 0) {
			reentryGuard++;
			showdigitpad(key);
			reentryGuard = 0;
		}
	}

	public void hideDigitPad(boolean flag) {
		// When the keypad is not marked as showing, each call flips tempFlag, and a call with flag
		// false continues only when tempFlag became true. Starting from false, the first such call
		// hides the view, the second returns early and the third hides again. A flag of true, or
		// isShow true, always reaches the hide and clears isShow.
		try {
			// 未显示时每次调用切换一次临时标记
			if (!isShow) {
				tempFlag = !tempFlag;
				if (!tempFlag && !flag) {
					return;
				}
			}
			isShow = false;
			// hideContextPadThread hides the digit keypad view, not the context panel.
			if (activity != null && view != null) {
				activity.runOnUiThread(new hideContextPadThread());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Hides the digit keypad, then passes a non-empty key to the callback saved by showdigitpad.
	 * Callback "setAmt" with key "100.00" loads javascript:setAmt('100.00').
	 */
	public void hideFake(final String key) {
		try {
			if (activity != null) {
				activity.runOnUiThread(new Runnable() {
					public void run() {
						hideDigitPad(true);
						if (key != null && !"".equals(key)) {
							webView.loadUrl("javascript:" + callback + "('" + key + "')");
						}
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	class contextThread implements Runnable {

		public void run() {
			contextview.setVisibility(View.VISIBLE);
		}
	}

	class contextThreadLoad implements Runnable {

		public void run() {
			iscontextLoad = true;
			activity.addContentView(contextview, new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		}
	}

	/**
	 * Closes every overlay that exists: the call-number pad, context panel, digit keypad (forced
	 * with true) and both password pads.
	 */
	class hideAllKeybordThread implements Runnable {

		public void run() {
			if (callNumview != null) {
				callNumview.setVisibility(View.GONE);
			}
			hideContentPad();
			hideDigitPad(true);
			if (passwdview != null) {
				passwdview.setVisibility(View.GONE);
			}
			if (passwdviewNew != null) {
				passwdviewNew.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Hides the context panel only if it exists and is VISIBLE.
	 */
	public void hideContentPad() {
		if (activity != null && contextview != null) {
			activity.runOnUiThread(new Runnable() {
				public void run() {
					if (contextview.getVisibility() == View.VISIBLE) {
						contextview.setVisibility(View.GONE);
					}

				}
			});
		}

	}

	@JavascriptInterface
	private void showPassWdPadView() {
		// The old password pad is attached full screen on first use. After that it is made VISIBLE
		// only when GONE, so an INVISIBLE pad stays as it is.
		if (passwdLoaded) {
			activity.runOnUiThread(new Runnable() {
				public void run() {
					if (passwdview.getVisibility() == View.GONE) {
						passwdview.setVisibility(View.VISIBLE);
					}
				}
			});
		} else {
			passwdLoaded = true;
			activity.runOnUiThread(new Runnable() {
				public void run() {
					activity.addContentView(passwdview, new LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT));
				}
			});
		}

	}

	@JavascriptInterface
	private void showPassWdPadViewNew() {
		if (passwdNewLoaded) {
			activity.runOnUiThread(new Runnable() {
				public void run() {
					if (passwdviewNew.getVisibility() == View.GONE) {
						passwdviewNew.setVisibility(View.VISIBLE);
					}
				}
			});
		} else {
			passwdNewLoaded = true;
			activity.runOnUiThread(new Runnable() {
				public void run() {
					activity.addContentView(passwdviewNew, new LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT));
				}
			});
		}

	}

	class hideContextPadThread implements Runnable {

		public void run() {

			view.setVisibility(View.GONE);
		}
	}

	/**
	 * content must be a BBarActivity. The arrays are sized by selectList, so actionList needs at
	 * least as many entries; otherwise get throws and no dialog appears. removeDialog(1) discards
	 * any cached dialog with id 1, so showDialog builds it again from the new choices.
	 */
	@JavascriptInterface
	public void showSelect(String parameter) {

		try {
			BBarActivity bar = (BBarActivity) content;
			JSONObject obj = new JSONObject(parameter);
			String title = obj.get("title").toString();
			JSONArray arryTemp = (JSONArray) obj.get("selectList");
			JSONArray arryTemp1 = (JSONArray) obj.get("actionList");

			String[] arry = new String[arryTemp.length()];
			String[] arry1 = new String[arryTemp.length()];
			for (int i = 0; i < arryTemp.length(); i++) {
				arry[i] = arryTemp.get(i).toString();
				arry1[i] = arryTemp1.get(i).toString();
			}
			bar.setDialogChoices(title, arry, arry1);
			bar.removeDialog(1);
			bar.showDialog(1);

		} catch (Exception e1) {
			e1.printStackTrace();
		}

	}

	@JavascriptInterface
	public void showSelectView(String str) {
		try {

			DisplayMetrics metrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			// 得到屏幕的宽度
			String contentWidth = new StringBuilder().append(metrics.widthPixels)
					.toString();
			// Of the measured metrics, only the width is kept, in AppConfig.screenWidth.
			AppConfig.screenWidth = metrics.widthPixels;

			JSONObject jsonObject = new JSONObject(str);
			JSONArray jsonArray = (JSONArray) jsonObject.get("list");
			double price = Double.parseDouble(jsonObject.getString("amount"));

			callbackFun = jsonObject.getString("callback");
			JSONObject[] selectList = new JSONObject[jsonArray.length()];
			// stageNumbers, percents and fees are parallel static arrays indexed like the list
			// entries and replaced on every call.
			InstallmentData.stageNumbers = new String[jsonArray.length()];
			InstallmentData.percents = new String[jsonArray.length()];
			InstallmentData.fees = new String[jsonArray.length()];

			DecimalFormat df = new DecimalFormat("######0.00");
			for (int i = 0; i < jsonArray.length(); i++) {
				selectList[i] = (JSONObject) jsonArray.get(i);

				InstallmentData.stageNumbers[i] = "" + selectList[i].getString("STAGENUMBER") + "";
				InstallmentData.percents[i] = selectList[i].getString("PERCENT");
				// Each fee is PERCENT percent of amount, formatted to two decimals: amount 1000
				// with PERCENT 0.6 gives 0.01 × 1000 × 0.6 = 6.00.
				InstallmentData.fees[i] = "" + df.format(0.01 * price * Double.parseDouble(InstallmentData.percents[i])) + "";
			}

			// 宿主为BBarActivity时用滚轮选择，选中值经retrunDateNum回调
			InstallmentData.items = InstallmentData.stageNumbers;
			if (content instanceof BBarActivity) {
				activity.runOnUiThread(new ShowDialogTask(this));
			} else
			new Handler().post(new Runnable() {

				@Override
				public void run() {
					// 弹出分期选择框，选中后回调
					new AlertDialog.Builder(activity).setItems(
							InstallmentData.stageNumbers,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Without a BBarActivity host, a plain list of stage numbers
									// is shown instead. Choosing entry which sends
									// stageNumbers[which], so index 1 of ["3","6"] loads
									// callbackFun('6').
									webView.loadUrl("javascript:" + callbackFun + "('"
											+ InstallmentData.stageNumbers[which] + "')");
								}
							}).show();
				}
			});

		} catch (Exception e) {
			Log.e("FJ", "解析报文出现异常");
			e.printStackTrace();
		}
	}

	@JavascriptInterface
	public void showdatepick(final String json) {
		// 页面给出当前日期（及上下限）时用容器的日期框
		try {
			// A malformed argument falls through to the generic picker, whose own parse then fails
			// and is only logged.
			if (content instanceof BBarActivity && new JSONObject(json).has("text")) {
				activity.runOnUiThread(new ShowPickerDialogRunnable(this, json));
				return;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Generic picker that opens at today's date and sends the chosen date to the callback
		// named in the JSON.
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				try {
					JSONObject jsonObject = new JSONObject(json);
					final String method = jsonObject.getString("callback");
					Calendar calendar = Calendar.getInstance();
					new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
						@Override
						public void onDateSet(DatePicker view, int year, int month, int day) {
							// DatePicker months start at 0, hence month + 1. %04d%02d%02d
							// zero-pads the result into an eight-digit year-month-day string.
							String date = String.format("%04d%02d%02d", year, month + 1, day);
							webView.loadUrl("javascript:" + method + "('" + date + "')");
						}
					}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
							calendar.get(Calendar.DAY_OF_MONTH)).show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Opens the dialer with the number filled in, via mHandler; ACTION_DIAL does not place the
	 * call itself.
	 */
	public void useCall(final String number) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
				activity.startActivity(intent);
			}
		});
	}

	// FJ： 跳转到网页
	@JavascriptInterface
	public void openWebUrl(String json) {
		// URL and TITLE become "" when missing. MyWebViewActivity opens with them and with
		// Curren_Pager "0".
		try {
			JSONObject jsonObject = new JSONObject(json);

			Log.e("FJ", "---------" + jsonObject.toString());
			String url = jsonObject.optString("URL");
			String title = jsonObject.optString("TITLE");
			Intent intent = new Intent();
			intent.setClass(content, MyWebViewActivity.class);
			intent.putExtra("loadUrl", url);
			intent.putExtra("TITLE", title);
			intent.putExtra("Curren_Pager", "0");
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
