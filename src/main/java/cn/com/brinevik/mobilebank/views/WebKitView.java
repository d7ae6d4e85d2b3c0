/*
 * Hosts a WebView page under a title bar. createView or createViewWithoutTitle inflates the
 * layout, registers the JavaScript bridge objects, installs the page client and cookie manager,
 * and adds a TitleBarView. loadUrl then sets the title, writes or clears the login session cookie,
 * and loads the page if a network is available. A create method must run before loadUrl, which
 * uses titleBarView, cookieManager and webView. Wait panel, left button and keyboard calls go to
 * the bridge objects and do nothing while those are null.
 */
package cn.com.brinevik.mobilebank.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.web.ViewUtils;
import cn.com.brinevik.mobilebank.web.WebPageClient;
import cn.com.brinevik.mobilebank.webkitjsimpl.MsgClientJsImpl;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

import com.brinevik.fjnx.mbank.android.R;

import org.apache.http.cookie.Cookie;

public final class WebKitView extends View {
	/**
	 * Package-private so ActivityExitListener can finish this activity when the offline dialog is
	 * confirmed.
	 */
	Activity activity;
	private String tag = "WebKitView";

	private WebView webView = null;

	private SysClientJsImpl sysJsImpl;
	private MsgClientJsImpl msgJsImpl;

	private RelativeLayout titleBarLayout;
	private View rootView;
	private Context context = null;
	private String title = null;
	private TitleBarView titleBarView = null;
	private CookieManager cookieManager = null;
	/**
	 * Copy of LoginActivity.loginCookie taken when a create method runs; loadUrl uses this copy,
	 * so a later login is only seen after a create method runs again.
	 */
	private Cookie sessionCookie = null;

	/**
	 * 构造方法
	 * 
	 * @param context
	 * @param act
	 */
	public WebKitView(Context context, Activity act) {
		super(context);
		this.context = context;
		this.title = null;
		activity = act;
	}

	@SuppressLint("NewApi")
	public final View createView() {
		rootView = LayoutInflater.from(context).inflate(R.layout.mobilebank_webkit_layout, null);
		webView = (WebView) rootView.findViewById(R.id.webViewobject);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		titleBarLayout = (RelativeLayout) rootView.findViewById(R.id.title_bar_layout);
		// The returned array is read by position: index 0 must be the SysClientJsImpl and index 1
		// the MsgClientJsImpl, or the casts below throw ClassCastException.
		Object objs[] = ViewUtils.registerJsInterfaces(webView, new AlertDialog.Builder(context), context,
				titleBarLayout, activity);
		sysJsImpl = (SysClientJsImpl) objs[0];
		msgJsImpl = (MsgClientJsImpl) objs[1];

		WebPageClient webPageClient = new WebPageClient(context, this);
		webView.setWebViewClient(webPageClient);
		if (AppConfig.isCompanyMode) {
			// Only in company mode are HTTP auth credentials stored for the host named by
			// AppConfig.reservedText.
			webView.setHttpAuthUsernamePassword(AppConfig.reservedText, "", "", "");
		}

		sessionCookie = LoginActivity.loginCookie;
		// CookieSyncManager must be created here, because loadUrl calls getInstance, which throws
		// IllegalStateException if createInstance was never called.
		CookieSyncManager.createInstance(context);
		cookieManager = CookieManager.getInstance();
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		// 自适应屏幕
		WebSettings webSettings = webView.getSettings();
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setNeedInitialFocus(false);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.requestFocus();

		titleBarView = new TitleBarView(context);
		// 添加顶部标题栏
		titleBarLayout.addView(titleBarView.createView());
		if (null != title) {
			titleBarView.setTitle(title);
		}
		// With null the left button keeps the visibility it has in the layout.
		titleBarView.updateLeftButton(null);
		titleBarView.showExitButton();
		return rootView;
	}

	/**
	 * H5页面加载
	 * 
	 * @param url
	 * @param title
	 */
	public final void loadUrl(String url, String title) {
		// 设置标题
		titleBarView.setTitle(title);
		// 有会话Cookie时写入Cookie，否则清除全部Cookie
		if (null != sessionCookie && url != null) {
			// Builds a value in the form name=value; domain=host, e.g. "sid=42; domain=d" for a
			// cookie named sid with value 42 and domain d.
			String sessionCookieStr = sessionCookie.getName() + "=" + sessionCookie.getValue() + "; domain="
					+ sessionCookie.getDomain();
			cookieManager.setCookie(url, sessionCookieStr);
			// The same cookie goes to the page URL, the server base URL and the transaction URL,
			// so requests to each of them carry the session.
			cookieManager.setCookie(AppConfig.serverUrl, sessionCookieStr);
			cookieManager.setCookie(UrlConfig.buildBankUrl("TRANSACTION_URL"), sessionCookieStr);
			CookieSyncManager.getInstance().sync();
		} else {
			// With no login cookie or no URL, all cookies are removed, so this page is loaded
			// without any earlier session.
			cookieManager.removeAllCookie();
			cookieManager.removeSessionCookie();
			CookieSyncManager.getInstance().sync();
		}

		// 检测网络是否可用
		ConnectivityManager connectivity = (ConnectivityManager) this.context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		// With no active network, or one that is not available, a non-cancelable dialog is shown
		// whose only button closes the activity, and the page is not loaded.
		if (info == null || !info.isAvailable()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
			builder.setTitle("温馨提示");
			builder.setMessage("未连接网络！");
			builder.setPositiveButton("确定", new ActivityExitListener(this));
			builder.setCancelable(false);
			builder.show();
		} else {
			Log.e("FJ", "当前访问的链接为： " + url);
			webView.loadUrl(url);
			webView.requestFocusFromTouch();
		}
	}

	@SuppressLint("NewApi")
	public final View createViewWithoutTitle() {
		rootView = LayoutInflater.from(context).inflate(R.layout.mobilebank_webkit_layout, null);
		webView = (WebView) rootView.findViewById(R.id.webViewobject);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

		titleBarLayout = (RelativeLayout) rootView.findViewById(R.id.title_bar_layout);
		Object objs[] = ViewUtils.registerJsInterfaces(webView, new AlertDialog.Builder(context), context,
				titleBarLayout, activity);
		sysJsImpl = (SysClientJsImpl) objs[0];
		msgJsImpl = (MsgClientJsImpl) objs[1];

		WebPageClient webPageClient = new WebPageClient(context, this);
		webView.setWebViewClient(webPageClient);
		if (AppConfig.isCompanyMode) {
			webView.setHttpAuthUsernamePassword(AppConfig.reservedText, "", "", "");
		}

		sessionCookie = LoginActivity.loginCookie;
		CookieSyncManager.createInstance(context);
		cookieManager = CookieManager.getInstance();
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		// 自适应屏幕
		WebSettings webSettings = webView.getSettings();
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setNeedInitialFocus(false);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.requestFocus();

		titleBarView = new TitleBarView(context);
		// 添加顶部标题栏
		titleBarLayout.addView(titleBarView.createView());
		if (null != title) {
			titleBarView.setTitle(title);
		}
		titleBarView.updateLeftButton(null);
		return rootView;
	}

	public final WebView getWebView() {
		return webView;
	}

	@Override
	protected final void onLayout(boolean flag, int i, int j, int k, int l) {
	}

	/**
	 * Exceptions from the bridge are caught and printed, so a failing wait panel does not reach
	 * the caller.
	 */
	public final void hideWaitPanel() {
		try {
			if (msgJsImpl != null) {
				msgJsImpl.closeWaitPanel();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示等待loading
	 */
	public final void showWaitPanel() {
		try {
			if (msgJsImpl != null) {
				msgJsImpl.showWaitPanel("正在加载，请稍候...");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 左边按钮是否显示
	 */
	public final boolean isLeftButtonVisible() {
		// Asks the bridge, not titleBarView; returns false until a create method has set
		// sysJsImpl.
		if (sysJsImpl == null) {
			return false;
		} else {
			return sysJsImpl.isLeftButtonVisible();
		}
	}

	public final void clickLeftButton() {
		// The visibility check also guards against a null sysJsImpl, so before a create method
		// runs this does nothing.
		if (isLeftButtonVisible()) {
			sysJsImpl.clickLeftButton();
		}
	}

	public final boolean hasKeyboardShow() {
		if (sysJsImpl == null) {
			return false;
		} else {
			return sysJsImpl.hasKeybordShow();
		}
	}

	public final void hideAllKeyboard() {
		// hideAllKeybord runs only when the bridge reports a keyboard shown, and never while
		// sysJsImpl is null.
		if (hasKeyboardShow()) {
			sysJsImpl.hideAllKeybord();
		}
	}

}
