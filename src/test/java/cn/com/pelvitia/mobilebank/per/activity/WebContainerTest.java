package cn.com.pelvitia.mobilebank.per.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;
import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;

import com.brinevik.fjnx.mbank.android.LaunchTest;
import com.brinevik.fjnx.mbank.android.R;

import org.apache.http.impl.cookie.BasicClientCookie;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WebContainerTest {
	private String url;
	private BBarActivity bar;
	private WebView web;

	@Before
	public void openPage() {
		AppConfig.serverUrl = "http://127.0.0.1:1/FJNXMBankServer/";
		BasicClientCookie cookie = new BasicClientCookie("JSESSIONID", "s1");
		cookie.setDomain("127.0.0.1");
		LoginActivity.loginCookie = cookie;
		url = UrlConfig.buildBankUrl("LINK_01_URL");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BBarActivity.class).putExtra("loadUrl", url);
		bar = Robolectric.buildActivity(BBarActivity.class, intent).setup().get();
		web = SysClientJsImpl.getInstance().webView;
	}

	@After
	public void clearSession() {
		LoginActivity.loginCookie = null;
		AppConfig.loggedIn = false;
		AppConfig.loginFailCount = 0;
		AppConfig.isDirty = false; // the NFC check leaves it set
	}

	// The page's URL is loaded with the login's session cookie and the bridges attached.
	@Test
	public void loadsThePageWithSessionCookieAndBridges() {
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		assertTrue(CookieManager.getInstance().getCookie(url).contains("JSESSIONID=s1"));
		assertNotNull(shadowOf(web).getJavascriptInterface("SysClientJs"));
		assertNotNull(shadowOf(web).getJavascriptInterface("MsgJs"));
	}

	// Page start shows the wait panel, page finish hides it and runs the page's init().
	@Test
	public void waitPanelAndInitFollowThePage() {
		WebViewClient client = shadowOf(web).getWebViewClient();
		client.onPageStarted(web, url, null);
		ShadowLooper.idleMainLooper();
		android.app.Dialog panel = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		assertTrue(panel.isShowing());
		client.onPageFinished(web, url);
		ShadowLooper.idleMainLooper();
		assertFalse(panel.isShowing());
		assertEquals("javascript:init();", shadowOf(web).getLastLoadedUrl());
	}

	// Server links stay in the WebView, other links go to the system browser; a load error
	// shows its message.
	@Test
	public void linkRuleAndErrorDialog() {
		WebViewClient client = shadowOf(web).getWebViewClient();
		String next = AppConfig.serverUrl + "pages/next.html";
		assertTrue(client.shouldOverrideUrlLoading(web, next));
		assertEquals(next, shadowOf(web).getLastLoadedUrl());
		assertTrue(client.shouldOverrideUrlLoading(web, "http://other.example/x"));
		Intent browser = shadowOf(bar).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		client.onReceivedError(web, -8, "timeout", next);
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("网络连接超时", ((TextView) error.findViewById(android.R.id.message)).getText().toString());
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(LoginActivity.class.getName(), shadowOf(bar).getNextStartedActivity().getComponent().getClassName());
	}

	// The page's title bar: its left button becomes the back key.
	@Test
	public void titleFromThePageAndBackKey() {
		SysClientJsImpl.getInstance().updataTitleInfo("{\"title\":\"转账\",\"leftButton\":{\"exist\":true,\"func\":\"goPrev()\"}}");
		ShadowLooper.idleMainLooper();
		assertEquals("转账", ((TextView) bar.findViewById(R.id.title_bar_title_textview)).getText().toString());
		bar.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("javascript:goPrev()", shadowOf(web).getLastLoadedUrl());
		assertFalse(bar.isFinishing());
	}

	/** The user's way to a bank page: the start, the login, then the main menu's entry LINK_01_URL. */
	public static BBarActivity openFromTheStart() throws Exception {
		LaunchTest.start();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.table3).performClick();
		((EditText) login.findViewById(R.id.login_account_edit)).setText("13900005678");
		((EditText) login.findViewById(R.id.login_pwd_edit)).setText("123456");
		login.findViewById(R.id.login_btn).performClick();
		MainMenu main = Robolectric.buildActivity(MainMenu.class, LaunchTest.awaitStarted(login)).setup().get();
		shadowOf(main).clearNextStartedActivities();
		Intent page = MainMenuTest.pressEntry(main, "LINK_01_URL");
		assertEquals(BBarActivity.class.getName(), page.getComponent().getClassName());
		return Robolectric.buildActivity(BBarActivity.class, page).setup().get();
	}

	// The page's two buttons are shown over it: NFC runs the card check (this device has no NFC),
	// 分享 opens the system share chooser.
	@Test
	public void nfcAndShareButtons() throws Exception {
		bar = openFromTheStart();
		assertTrue(bar.findViewById(R.id.testbtn).isShown());
		assertTrue(bar.findViewById(R.id.testbtn1).isShown());
		int tabs = bar.findViewById(R.id.bottom_layout).getTop();
		assertTrue(tabs > 0 && bar.findViewById(R.id.testbtn).getBottom() <= tabs && bar.findViewById(R.id.testbtn1).getBottom() <= tabs);
		android.view.View title = bar.findViewById(R.id.title_bar_title_textview);
		int[] titleAt = new int[2], buttonAt = new int[2];
		title.getLocationInWindow(titleAt);
		bar.findViewById(R.id.testbtn).getLocationInWindow(buttonAt);
		assertTrue(buttonAt[1] >= titleAt[1] + title.getHeight());
		bar.findViewById(R.id.testbtn).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("您的设备不支持该功能！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		bar.findViewById(R.id.testbtn1).performClick();
		Intent chooser = shadowOf(bar).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
	}

	// The page's share image goes to the chooser as a PNG that only the chosen app may read.
	@Test
	public void pageShareImage() throws Exception {
		SysClientJsImpl.getInstance().getShareImg();
		ShadowLooper.idleMainLooper();
		Intent image = (Intent) shadowOf(bar).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/png", image.getType());
		android.net.Uri stream = image.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", stream.getScheme());
		assertTrue((image.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		assertTrue(bar.getContentResolver().openInputStream(stream).read() != -1);
	}

	// A bottom tab opens the home screen on the tab pressed.
	@Test
	public void bottomTabOpensHomeOnItsTab() {
		MainMenu.activity = bar;
		bar.findViewById(R.id.rbtn_more_service_bottom).performClick();
		assertEquals(1, AppConfig.loginFailCount);
		assertEquals(MainMenu.class.getName(), shadowOf(bar).getNextStartedActivity().getComponent().getClassName());
	}

	// With the page's gestures on, a rightward fling asks the page to go back.
	@Test
	public void flingCallsThePage() {
		SysClientJsImpl.getInstance().openGestureDetector("{\"callback\":\"cb\"}");
		long t = android.os.SystemClock.uptimeMillis();
		bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 300, 0));
		bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 200, 300, 0));
		bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, 400, 300, 0));
		ShadowLooper.idleMainLooper();
		assertEquals("javascript:handleTheFling()", shadowOf(web).getLastLoadedUrl());
	}
}
