/*
 * Bridge object exposed to page JavaScript. Each @JavascriptInterface method hands its work to a
 * Runnable that runs on the UI thread, through either act.runOnUiThread or the static handler
 * mhandler, because dialogs and the WebView must be touched from that thread. Alert listeners call
 * back into the page by loading javascript: URLs into webView. The two wait dialogs are static and
 * shared by all instances. Showing one starts a CloseThread that, after 30 seconds, makes
 * BusyMessageHandler replace the dialogs with a busy notice; closing a panel stops that timer.
 * Each show task does nothing while the other wait dialog is showing.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.brinevik.mobilebank.adapter.AppState;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.control.PeriodPicker;

import org.json.JSONObject;

/**
 * 供网页调用的提示框、等待框等接口
 * 
 */
public class MsgClientJsImpl {
	
	/**
	 * Target of every javascript: callback that the dialog listeners load.
	 */
	WebView webView;
	/**定制对话框**/
	AlertDialog.Builder builder;
	/**
	 * Builder for the year-month picker, rebuilt by ShowYearMonthPickTask on every
	 * showSelectYearMonthPick call.
	 */
	AlertDialog.Builder yearmPick;
	/**
	 * Picker view, created on first use and then reused by every later pick.
	 */
	PeriodPicker ymdp; 
	
	/** 等待框 **/
	static LoadingDialog progressBar;
	/**
	 * Wait dialog for showWaitPanel; progressBar serves showWaitPanelClient. Both are static, so
	 * each new instance replaces them for all instances.
	 */
	static LoadingDialog sysProgressBar;
	private String msg = "正在加载,请稍等....";
	
	/**
	 * Created when the class loads and bound to that thread's Looper; the show and close wait
	 * panel tasks are posted here.
	 */
	private static Handler mhandler = new Handler();
	
	/**
	 * Static, so the latest constructor call wins; listeners and the picker use it as their
	 * Context or cast it to Activity.
	 */
	static Context ctx;
	Activity act;
	/**
	 * At most one timer exists, because startThread creates one only when this is null and
	 * closeThread sets it back to null.
	 */
	private CloseThread closeThread;
	/**
	 * Receives CloseThread's message and shows the busy notice.
	 */
	Handler mHandler = new BusyMessageHandler(MsgClientJsImpl.this);

	/**
	 * Both wait dialogs are rebuilt here with the fixed loading text, so this must run before any
	 * show call.
	 */
	public MsgClientJsImpl(AlertDialog.Builder builder,Context cx,WebView webView,Activity act) {
		this.builder = builder;
		MsgClientJsImpl.ctx = cx;
		this.webView = webView;
		this.act = act;
		progressBar = new LoadingDialog(cx,msg);
		sysProgressBar = new LoadingDialog(cx, msg);
		progressBar.setIndeterminate(false);
		sysProgressBar.setIndeterminate(false);
	}
	
	/**
	 * 关闭倒计时线程
	 */
	final void closeThread() {
		// isTrue is cleared before the interrupt, so when the sleep breaks, CloseThread's loop
		// test fails and the thread ends.
		if (closeThread != null) {
			isTrue = false;
			closeThread.interrupt();
			closeThread = null;
		}
	}

	/**
	 * 启动倒计时线程
	 */
	final void startThread() {
		if (this.closeThread == null) {
			this.closeThread = new CloseThread(MsgClientJsImpl.this);
			this.closeThread.start();
		}
	}
	
	/**
	 * 提示对话框
	 */
	@JavascriptInterface
	public void alertinfo(String text, String callbackFun) {
		// JavaScript calls arrive off the UI thread, so the dialog is built by ShowAlertTask on
		// that thread.
		this.act.runOnUiThread(new ShowAlertTask(MsgClientJsImpl.this, text, callbackFun));		
	}
	
	/**
	 * 清除登陆缓存信息
	 */
	@JavascriptInterface
	public void cleanLoginStatus() {
		try {
			AppState.getInstance().clear();
			// Saved login state is cleared first, then MainMenu is started from the static
			// context.
			Intent intent = new Intent(act,MainMenu.class);
			((Activity) ctx).startActivityForResult(intent, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 关闭等待框
	 */
	@JavascriptInterface
	public void closeWaitPanel() {
		// The null check guards only the post; the task itself cancels the dialog and stops the
		// timer.
		if(sysProgressBar != null){
			mhandler.post(new CloseSysWaitPanelTask(MsgClientJsImpl.this));
		}
	}
	
	/**
	 * 关闭等待框
	 */
	@JavascriptInterface
	public void closeWaitPanelClient() {
		if(progressBar != null){
			mhandler.post(new CloseWaitPanelClientTask(MsgClientJsImpl.this));
		}
	}
	
	/**
	 * 退出系统
	 */
	@JavascriptInterface
	public void exitSystem() {
		AppState.getInstance().clear();
		
    	// Every tracked activity that is still open is finished before the process ends.
    	for (int i = 0; i < MainMenu.activities.size(); i++) {
			if (MainMenu.activities.get(i) != null && !MainMenu.activities.get(i).isFinishing()) {
				MainMenu.activities.get(i).finish();
			}
		}
    	// The package is asked to restart, then the process is killed and the VM exited, so
    	// nothing after these calls runs.
    	ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);  
        am.restartPackage(ctx.getPackageName());  
    	android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}
	
	/**
	 * session过期
	 */
	@JavascriptInterface
	public void sessionTimeOut(String text) {
		this.act.runOnUiThread(new SessionTimeOutTask(MsgClientJsImpl.this, text));
	}

	/**
	 * 显示信息
	 */
	@JavascriptInterface
	public void setAlertInfo(String alertJson) {
		this.act.runOnUiThread(new ShowJsonAlertTask(MsgClientJsImpl.this, alertJson));
	}
	
	/**
	 * 年月选择
	 * 弹出年月选择的选择框
	 * @param json
	 */
	@JavascriptInterface
	public void showSelectYearMonthPick(String json) {		
		try {
			JSONObject jobj = new JSONObject(json);
			String initData = jobj.getString("text");
			String callback = jobj.getString("callback");
			// A missing text or callback key throws before any dialog is queued, and the error is
			// only logged.
			this.act.runOnUiThread(new ShowYearMonthPickTask(MsgClientJsImpl.this, initData, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Loop flag that CloseThread reads from its own thread; its constructor sets it to true and
	 * closeThread clears it.
	 */
	boolean isTrue;
	
	/**
	 * 显示等待框
	 */
	@JavascriptInterface
	public void showWaitPanel(String text) {
		// The text argument is not used; the dialog keeps the loading message from the
		// constructor. It is made non-cancelable so the back key cannot dismiss it.
		sysProgressBar.setCancelable(false);
		mhandler.post(new ShowSysWaitPanelTask(MsgClientJsImpl.this));
	}
	
	/**
	 * 显示等待框
	 */
	@JavascriptInterface
	public void showWaitPanelClient(String text) {
		// As with showWaitPanel, text is not used and the back key cannot dismiss the dialog.
		progressBar.setCancelable(false);
		mhandler.post(new ShowWaitPanelClientTask(MsgClientJsImpl.this));
	}
}
