package cn.com.brinevik.mobilebank.webkitjsimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;
import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.per.activity.MyWebViewActivity;
import cn.com.pelvitia.mobilebank.per.activity.WebContainerTest;
import cn.com.pelvitia.mobilebank.per.activity.wtbao.WTBMainActivity;
import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;

import com.brinevik.fjnx.mbank.android.R;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.LoginEndpoints;
import stub.server.StubServers;

/** Each bridge method called as a page calls it: what the app shows and the callback it loads. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
	private BBarActivity bar;
	private SysClientJsImpl js;
	private WebView web;

	@Before
	public void openPage() {
		AppConfig.serverUrl = "http://127.0.0.1:1/FJNXMBankServer/";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BBarActivity.class)
				.putExtra("loadUrl", UrlConfig.buildBankUrl("LINK_01_URL"));
		bar = Robolectric.buildActivity(BBarActivity.class, intent).setup().get();
		js = SysClientJsImpl.getInstance();
		web = js.webView;
	}

	private String lastUrl() {
		ShadowLooper.idleMainLooper();
		return shadowOf(web).getLastLoadedUrl();
	}

	// The phone-number pad: the typed number goes to the page's callback once, and hiding the
	// pads afterwards sends nothing more.
	@Test(timeout = 20000)
	public void callNumberPadReturnsTheTypedNumberOnce() throws Exception {
		js.showCallNumFun("{\"text\":\"\",\"length\":11,\"callback\":\"onTel\"}");
		ShadowLooper.idleMainLooper();
		assertTrue(js.hasKeybordShow());
		for (int id : new int[] { R.id.digitkeypad_1, R.id.digitkeypad_3, R.id.digitkeypad_8 }) {
			js.callNumview.findViewById(id).performClick();
		}
		js.callNumview.findViewById(R.id.digitkeypad_ok).performClick();
		assertEquals("javascript:onTel('138')", lastUrl());
		assertFalse(js.hasKeybordShow());
		js.hideAllKeybord();
		assertEquals("javascript:onTel('138')", lastUrl());
		// A page's call without text and length returns on the bridge thread, shows no pad and
		// sends nothing.
		Thread bridge = new Thread(() -> js.showCallNumFun("{\"callback\":\"onTel\"}"));
		bridge.setDaemon(true);
		bridge.start();
		bridge.join(5000);
		assertFalse(bridge.isAlive());
		assertFalse(js.hasKeybordShow());
		assertEquals("javascript:onTel('138')", lastUrl());
	}

	// A date asked without the page's date gets the plain picker, which returns yyyyMMdd; the
	// single choice returns the chosen item's action and a second choice shows its own items.
	@Test
	public void datePickAndSelect() {
		js.showdatepick("{\"callback\":\"onDate\"}");
		ShadowLooper.idleMainLooper();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(2026, 0, 5);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("javascript:onDate('20260105')", lastUrl());

		js.showSelect("{\"title\":\"账户\",\"selectList\":[\"活期\",\"定期\"],\"actionList\":[\"pick(0)\",\"pick(1)\"]}");
		ShadowLooper.idleMainLooper();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("javascript:pick(1)", lastUrl());
		js.showSelect("{\"title\":\"期限\",\"selectList\":[\"三个月\"],\"actionList\":[\"term(3)\"]}");
		ShadowLooper.idleMainLooper();
		assertEquals("三个月", ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(0));
	}

	private void openFromTheStart() throws Exception {
		bar = WebContainerTest.openFromTheStart();
		js = SysClientJsImpl.getInstance();
		web = js.webView;
	}

	// Dates on a page reached from the start: a month-only date opens in its month and OK sends
	// the chosen date back; with a range, a date before it shows the page's message and calls
	// nothing back, a date inside it goes back through the @.
	@Test
	public void dateWithRange() throws Exception {
		openFromTheStart();
		js.showdatepick("{\"callback\":\"setMonth(@)\",\"text\":\"2027-06\"}");
		ShadowLooper.idleMainLooper();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		assertEquals(5, picker.getDatePicker().getMonth());
		picker.updateDate(2027, 7, 1);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("javascript:setMonth('2027-08-01')", lastUrl());
		String page = lastUrl();
		String ask = "{\"callback\":\"onDay(@)\",\"text\":\"2026-01-05\",\"min\":\"2026-01-01\","
				+ "\"max\":\"2026-12-31\",\"minErrMsg\":\"日期过早\",\"maxErrMsg\":\"日期过晚\"}";
		js.showdatepick(ask);
		ShadowLooper.idleMainLooper();
		assertEquals(5, picker.getDatePicker().getDayOfMonth());
		picker.updateDate(2025, 11, 1);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("日期过早", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(page, lastUrl());
		js.showdatepick(ask);
		ShadowLooper.idleMainLooper();
		picker.updateDate(2026, 1, 1);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("javascript:onDay('2026-02-01')", lastUrl());
	}

	// Instalments on a page reached from the start: the wheel dragged up one row, its OK returns
	// that row's stage number; 取消 closes the wheel and sends nothing.
	@Test
	public void instalmentWheel() throws Exception {
		openFromTheStart();
		String ask = "{\"list\":[{\"STAGENUMBER\":\"3\",\"PERCENT\":\"1.5\"},{\"STAGENUMBER\":\"6\",\"PERCENT\":\"2\"}],"
				+ "\"amount\":\"1000\",\"callback\":\"onStage\"}";
		js.showSelectView(ask);
		ShadowLooper.idleMainLooper();
		AlertDialog wheel = ShadowAlertDialog.getLatestAlertDialog();
		View rows = wheel.findViewById(R.id.my_wheelview);
		int row = ((android.view.ViewGroup) rows).getChildAt(0).getHeight();
		long t = android.os.SystemClock.uptimeMillis();
		rows.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 50, 3 * row, 0));
		rows.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 400, android.view.MotionEvent.ACTION_MOVE, 50, 2 * row, 0));
		rows.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 800, android.view.MotionEvent.ACTION_UP, 50, 2 * row, 0));
		ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
		wheel.findViewById(R.id.ok_Btn).performClick();
		assertEquals("javascript:onStage('6')", lastUrl());
		assertFalse(wheel.isShowing());

		js.showSelectView(ask);
		ShadowLooper.idleMainLooper();
		wheel = ShadowAlertDialog.getLatestAlertDialog();
		wheel.findViewById(R.id.cancle_Btn).performClick();
		assertFalse(wheel.isShowing());
		assertEquals("javascript:onStage('6')", lastUrl());
	}

	// Fee types: the list opens in the page's pop layout and closeFeeView closes it, a row returns
	// name and code; a bad status shows 数据异常.
	@Test
	public void feeTypeList() {
		String fees = "{\"callback\":\"onFee\",\"STATUS\":\"1\",\"TITLE\":\"缴费项目\",\"RECODE_COUNT_ARRAY\":"
				+ "[{\"ITEM_NAME\":\"学费\",\"ITEM_CODE\":\"XF\"},{\"ITEM_NAME\":\"住宿费\",\"ITEM_CODE\":\"ZSF\"}]}";
		js.getFeeType(fees);
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, bar.popLayout.getVisibility());
		assertEquals("缴费项目", bar.topText.getText().toString());
		js.closeFeeView();
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, bar.popLayout.getVisibility());
		js.getFeeType(fees);
		ShadowLooper.idleMainLooper();
		bar.listView.performItemClick(null, 1, 1);
		assertEquals("javascript:onFee('{\"ITEM_NAME\":\"住宿费\",\"ITEM_CODE\":\"ZSF\"}')", lastUrl());
		assertEquals(View.GONE, bar.popLayout.getVisibility());
		assertNull(js.fta);

		js.getFeeType("{\"callback\":\"onFee\",\"STATUS\":\"0\",\"TITLE\":\"x\"}");
		ShadowLooper.idleMainLooper();
		assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
	}

	// goBackMenu, gotoBar and backQXLife open the container again with a page to load, openWebUrl
	// and toWTBMain open their screens, goBackLogin keeps the user for the login screen; the
	// gesture switch is the flag the container reads; the pay result goes out as a broadcast.
	@Test
	public void navigationCarriesThePage() {
		js.goBackMenu();
		ShadowLooper.idleMainLooper();
		assertEquals(UrlConfig.buildBankUrl("LINK_01_URL"), shadowOf(bar).getNextStartedActivity().getStringExtra("loadUrl"));
		js.gotoBar("0");
		ShadowLooper.idleMainLooper();
		Intent next = shadowOf(bar).getNextStartedActivity();
		assertEquals(UrlConfig.buildBankUrl(AppConfig.urlKeys[0]), next.getStringExtra("loadUrl"));
		assertTrue(bar.isFinishing());

		js.backQXLife("{\"param\":\"a=1\",\"HSZPAGE\":\"qx/home.html\"}");
		ShadowLooper.idleMainLooper();
		assertEquals(AppConfig.serverUrl + "qx/home.html?a=1", shadowOf(bar).getNextStartedActivity().getStringExtra("loadUrl"));
		js.openWebUrl("{\"URL\":\"http://127.0.0.1:1/notice.html\",\"TITLE\":\"公告\"}");
		next = shadowOf(bar).getNextStartedActivity();
		assertEquals(MyWebViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("http://127.0.0.1:1/notice.html", next.getStringExtra("loadUrl"));
		js.toWTBMain();
		assertEquals(WTBMainActivity.class.getName(), shadowOf(bar).getNextStartedActivity().getComponent().getClassName());
		js.goBackLogin("zhangsan");
		assertEquals(LoginActivity.class.getName(), shadowOf(bar).getNextStartedActivity().getComponent().getClassName());
		assertEquals("zhangsan", bar.getSharedPreferences("LOGIN_INFOS", 0).getString("UserNos", null));

		js.openGestureDetector("{\"callback\":\"cb\"}");
		assertTrue(AppConfig.loggedIn);
		js.closeGestureDetector("");
		assertTrue(!AppConfig.loggedIn);

		js.backQXBankPay("{\"returnCode\":\"0000\"}");
		java.util.List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		assertEquals("com.sinlff.plugin.broadcast.pay", sent.get(sent.size() - 1).getAction());
		assertEquals("0000", sent.get(sent.size() - 1).getStringExtra("returnCode"));
	}

	// MsgJs: the JSON alert shows its text and runs ok_func, the plain alert runs its callback;
	// the year-month picker returns the period; clearing the login opens the home screen; a
	// session time-out leads to the login screen.
	@Test
	public void jsonAlert() {
		MsgClientJsImpl msg = (MsgClientJsImpl) shadowOf(web).getJavascriptInterface("MsgJs");
		msg.setAlertInfo("{\"msg\":\"余额不足\",\"title\":\"提示\",\"ok_btn\":true,\"ok_text\":\"好\",\"ok_func\":\"afterOk()\"}");
		ShadowLooper.idleMainLooper();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("余额不足", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("javascript:afterOk()", lastUrl());
		msg.setAlertInfo("{\"msg\":\"已受理\",\"title\":\"提示\",\"ok_btn\":false}");
		ShadowLooper.idleMainLooper();
		alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("已受理", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
		assertEquals("确定", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals(View.GONE, alert.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(alert.isShowing());
		msg.alertinfo("转账成功", "done()");
		ShadowLooper.idleMainLooper();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("javascript:done()", lastUrl());

		msg.showSelectYearMonthPick("{\"text\":\"2026-03\",\"callback\":\"onYm\"}");
		ShadowLooper.idleMainLooper();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("javascript:onYm('2026-3')", lastUrl());

		msg.cleanLoginStatus();
		assertEquals(MainMenu.class.getName(), shadowOf(bar).getNextStartedActivity().getComponent().getClassName());
		msg.sessionTimeOut("会话超时，请重新登录");
		ShadowLooper.idleMainLooper();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(LoginActivity.class.getName(), shadowOf(bar).getNextStartedActivity().getComponent().getClassName());
		assertTrue(bar.isFinishing());
	}

	// The page's session value goes with the bank pages of the configured server.
	@Test
	public void sessionCookieGoesToTheServer() {
		js.setWebKitSession("{\"name\":\"JSESSIONID\",\"value\":\"s42;Path=/\"}");
		ShadowLooper.idleMainLooper();
		String cookie = android.webkit.CookieManager.getInstance().getCookie(UrlConfig.buildBankUrl("LINK_01_URL"));
		assertTrue(cookie, cookie != null && cookie.contains("JSESSIONID=s42"));
	}

	// Encryption, synchronous or posted: the page's JSON comes back to its callback as cipher text.
	@Test
	public void encryptDataReturnsCipherToCallback() {
		js.encryptData("{\"callback\":\"onEnc\",\"pwd\":\"135790\"}");
		String url = lastUrl();
		assertTrue(url, url.matches("javascript:onEnc\\('[0-9A-Fa-f]{32,}'\\)"));
		js.encryptMsg("{\"callback\":\"onSid\",\"sid\":\"s1\"}");
		url = lastUrl();
		assertTrue(url, url.matches("javascript:onSid\\('[0-9A-Fa-f]{32,}'\\)"));
	}

	// The pay tool opens over the page and asks the bank server for the session user's SMS
	// code; closing it clears the flag the back key reads; the page's paid answer shows its
	// message, then the login screen.
	@Test
	public void payToolRequestsSmsCode() throws Exception {
		AppConfig.serverUrl = "http://127.0.0.1:" + StubServers.start() + "/FJNXMBankServer/";
		BasicClientCookie session = new BasicClientCookie("JSESSIONID", StubServers.openSession("zhangsan"));
		session.setDomain("127.0.0.1");
		session.setPath("/");
		((DefaultHttpClient) LoginActivity.getHttpClient()).getCookieStore().addCookie(session);
		int sent = StubServers.LOG.size();
		js.openNewPayTool("{\"personName\":\"张三\",\"bankName\":\"农商银行\",\"cardNum\":\"6228****5678\","
				+ "\"amount\":\"100.00\",\"severFee\":\"免费\",\"callBack\":\"onPay(@)\"}");
		ShadowLooper.idleMainLooper();
		assertTrue(AppConfig.isDirty);
		assertEquals(View.VISIBLE, js.payToolView.getVisibility());
		for (int i = 0; i < 100 && StubServers.LOG.size() == sent; i++) {
			Thread.sleep(50);
		}
		assertTrue(StubServers.LOG.get(sent).contains("account/OuterBank.do?method=ajaxResendCode"));
		Thread.sleep(300);
		assertNotNull(LoginEndpoints.lastSms("13800001234"));
		js.closeNewPayTool();
		assertFalse(AppConfig.isDirty);
		AppConfig.isRunning = false;
		js.getPayToolResp("{\"STATUS\":\"1\",\"MSG\":\"支付成功\"}");
		ShadowLooper.idleMainLooper();
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
		assertEquals(LoginActivity.class.getName(), shadowOf(bar).getNextStartedActivity().getComponent().getClassName());
		((DefaultHttpClient) LoginActivity.getHttpClient()).getCookieStore().clear();
	}

	// The bottom menu runs the chosen item's script.
	@Test
	public void bottomMenuRunsTheChosenScript() {
		js.popWindow("[{\"name\":\"转账\",\"func\":\"javascript:goTransfer()\"}]");
		ShadowLooper.idleMainLooper();
		assertTrue(js.popup.isShowing());
		js.popup.getContentView().findViewById(0).performClick();
		assertEquals("javascript:goTransfer()", lastUrl());
	}
}
