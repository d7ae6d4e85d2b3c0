/*
 * WebViewClient for the app's web pages. It shows the wait panel on page start, hides it on finish
 * and calls the page's init() script. Load errors go back in history or show an inline message,
 * then raise an alert whose button acts on the error code. Links whose host differs from
 * AppConfig.serverUrl open in an external app via ACTION_VIEW. Server links get the login session
 * cookie written into the WebView cookie store before loading. The constructor casts the context,
 * so it must be an Activity.
 */
package cn.com.brinevik.mobilebank.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.views.WebKitView;

import org.apache.http.cookie.Cookie;

/**
 * 
 * webview浏览器 事件监听类<br/>
 * 
 */
public final class WebPageClient extends WebViewClient {
	/**
	 * context：上下文对象
	 */
	private Context context;
	/**
	 * url：地址
	 */
	private String url = "";
	/**
	 * Package-visible so that ErrorDialogClickListener can finish this activity or start another
	 * from it.
	 */
	Activity activity;
	private ProgressDialog progressDialog;
	private String logTag = "APPWebViewClient";
	private WebKitView pageListener;
	private AlertDialog.Builder alertBuilder;

	public WebPageClient(Context context, WebKitView pageListener) {
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setIndeterminate(false);
		this.context = context;
		activity=(Activity) context;
		this.pageListener = pageListener;
		alertBuilder = new AlertDialog.Builder(context);
		alertBuilder.setTitle("系统提示");
		// The builder is reused for every alert. This default button returns to the main menu.
		// onReceivedError replaces it with an error-specific listener, which then stays for any
		// later alert from this builder.
		alertBuilder.setPositiveButton("确定", new MainMenuClickListener(this, context));
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.webkit.WebViewClient#onPageFinished(android.webkit.WebView,
	 * java.lang.String)
	 */
	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		this.pageListener.hideWaitPanel();
		// Calls the page's JavaScript init() after each finished load.
		view.loadUrl("javascript:init();");
		view.requestFocus();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.webkit.WebViewClient#onPageStarted(android.webkit.WebView,
	 * java.lang.String, android.graphics.Bitmap)
	 */
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		this.pageListener.showWaitPanel();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.webkit.WebViewClient#onReceivedError(android.webkit.WebView,
	 * int, java.lang.String, java.lang.String)
	 */
	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		// Going back keeps the user on the last page that loaded. Only when there is no history is
		// the inline error text loaded instead.
		if (view.canGoBack()) {
			// 遇到错误时返回上一页
			view.goBack();
		} else {
			// 否则载入错误提示页
			view.loadDataWithBaseURL("about:blank", "网络联接有问题", "text/html",
					"utf-8", null);
		}
		String errorMsg = "";
    	
    	// Known WebViewClient error codes get specific messages; all others get the general
    	// network message.
    	switch (errorCode) {
		case WebViewClient.ERROR_HOST_LOOKUP:
			errorMsg = "无法解析服务器地址，请检查网络连接";
			break;
		case WebViewClient.ERROR_AUTHENTICATION:
			errorMsg = "用户认证失败";
			break;
		case WebViewClient.ERROR_PROXY_AUTHENTICATION:
			errorMsg = "用户代理验证失败";
			break;
		case WebViewClient.ERROR_CONNECT:
			errorMsg = "连接服务器失败";
			break;
		case WebViewClient.ERROR_TIMEOUT:
			errorMsg = "网络连接超时";
			break;
		case WebViewClient.ERROR_BAD_URL:
			errorMsg = "URL 格式错误";
			break;
		default:
			errorMsg = "网络连接错误，请检查网络连接";
			break;
		}
    	Log.d("FJ", description);
		// show() throws when the activity no longer has a window, so failures are only printed.
		try {
			alertBuilder.setMessage(errorMsg);
			alertBuilder.setPositiveButton("确定", new ErrorDialogClickListener(this, errorCode));
			alertBuilder.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
		// Returning false lets the WebView handle every key event itself.
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see android.webkit.WebViewClient#shouldOverrideUrlLoading(android.webkit.WebView, java.lang.String)
	 */
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (!isServerUrl(url)) {
			// 非本行服务器的链接交由系统浏览器打开
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				context.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Log.e("FJ", "无法打开链接： " + url);
			}
			// Returns true even when no app can open the link, so external pages never load inside
			// this WebView.
			return true;
		}
		/*增加COOKIE*/
		Cookie PHONESESSIONCookie = LoginActivity.loginCookie;
		// CookieSyncManager.getInstance throws unless createInstance was called first, so this
		// call must come before the sync below.
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		if (PHONESESSIONCookie != null) {
			// The cookie string carries only name, value and domain, with no path or expiry. It is
			// set for both the target URL and the server URL.
			String cookie = PHONESESSIONCookie.getName() + "="
					+ PHONESESSIONCookie.getValue() + "; domain="
					+ PHONESESSIONCookie.getDomain();
			cookieManager.setCookie(url, cookie);
			cookieManager.setCookie(AppConfig.serverUrl, cookie);
			CookieSyncManager.getInstance().sync();
		}
		
		view.requestFocus();
		// The URL is loaded here and true is returned, so the WebView's default navigation does
		// not run a second time.
		view.loadUrl(url);

		Log.e("FJ", "当前访问的链接为： " + url);
		return true;
	}

	/**
	 * Returns true only when both URLs parse to a host and the hosts are equal ignoring case;
	 * scheme, port and path are not compared. A null url or unset serverUrl counts as external.
	 */
	private boolean isServerUrl(String url) {
		if (url == null || AppConfig.serverUrl == null) {
			return false;
		}
		String host = Uri.parse(url).getHost();
		String serverHost = Uri.parse(AppConfig.serverUrl).getHost();
		return host != null && serverHost != null
				&& host.equalsIgnoreCase(serverHost);
	}
}
