/*
 * Calculator menu screen. Seven menu buttons share menuItemListener, and the title bar's back and
 * exit buttons get their own listeners. Three bottom radio buttons set AppConfig.loginFailCount to
 * 0, 1 or 2 before starting MainMenu. Static helpers finish the registered activities and show a
 * loading dialog while ExitRequestTask runs on a new thread. A separate method builds the exit
 * confirmation dialog.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.brinevik.mobilebank.adapter.AppState;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.views.TitleBarView;

import com.brinevik.fjnx.mbank.android.R;

import org.apache.http.client.HttpClient;

/**
 * 功能菜单类
 */
public class CalculatorMenuActivity extends Activity implements View.OnClickListener {

	Activity activity = null;
	private AlertDialog.Builder exitDialogBuilder;
	LoadingDialog loadingDialog;
	HttpClient httpClient;
	private LinearLayout titleBarLayout;
	private TitleBarView titleBar;
	private View.OnClickListener backListener = new CalculatorMenuBackClickListener(this);
	Intent intent = null;
	public RadioButton mobileBankRadio;// 手机银行
	public RadioButton moreServiceRadio;// 更多业务
	public RadioButton abusRadio;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculator_menu);
		// activity is this screen itself; the title bar and the exit dialog are built with it.
		activity = this;
		MainMenu.activities.add(activity);
		this.titleBarLayout = (LinearLayout) findViewById(R.id.title_bar_layout);
		this.titleBar = new TitleBarView(activity);
		this.titleBarLayout.addView(this.titleBar.createView());
		titleBar.setTitle("金融计算器");
		titleBar.setLeftButtonIcon(R.drawable.left_back);// 设置back键的图标
		titleBar.showExitButton();
		titleBar.setLeftButtonListener(backListener);
		titleBar.setRightImageListener(new CalculatorMenuExitClickListener(this));
		AppConfig.globalClickListener = backListener;
		// menuItemListener is declared below onCreate, but as a field initializer it is set during
		// construction, so it is non-null here.
		findViewById(R.id.calculator_menu_btn_01).setOnClickListener(this.menuItemListener);
		findViewById(R.id.calculator_menu_btn_02).setOnClickListener(this.menuItemListener);
		findViewById(R.id.calculator_menu_btn_03).setOnClickListener(this.menuItemListener);
		findViewById(R.id.calculator_menu_btn_04).setOnClickListener(this.menuItemListener);
		findViewById(R.id.calculator_menu_btn_05).setOnClickListener(this.menuItemListener);
		findViewById(R.id.calculator_menu_btn_06).setOnClickListener(this.menuItemListener);
		findViewById(R.id.calculator_menu_btn_07).setOnClickListener(this.menuItemListener);

		// 完善底端的底部导航
		mobileBankRadio = (RadioButton) findViewById(R.id.rbtn_Mobile_bank_bottom);
		moreServiceRadio = (RadioButton) findViewById(R.id.rbtn_more_service_bottom);
		abusRadio = (RadioButton) findViewById(R.id.rbtn_abus_bottom);
		mobileBankRadio.setOnClickListener(this);
		moreServiceRadio.setOnClickListener(this);
		abusRadio.setOnClickListener(this);
	}

	private View.OnClickListener menuItemListener = new CalculatorMenuItemClickListener(this);

	/**
	 * 清除activity
	 */
	public static void exitAllActivities() {
		// Clears the shared AppState, then calls finish on each non-null entry of
		// MainMenu.activities that is not already finishing. Null entries and finishing ones are
		// skipped.
		AppState.getInstance().clear();
		for (int i = 0; i < MainMenu.activities.size(); i++) {
			if (MainMenu.activities.get(i) != null) {
				Log.e("TAG", "当前的Activity------------>" + MainMenu.activities.get(i));
				if (!MainMenu.activities.get(i).isFinishing()) {
					Log.e("TAG", "当前的Activity22------------>" + MainMenu.activities.get(i) + "==========" + MainMenu.activities.get(i).isFinishing());
					MainMenu.activities.get(i).finish();
				}
			}

		}
	}

	/**
	 * 显示加载框并在子线程中执行任务
	 */
	static void startBackgroundTask(CalculatorMenuActivity activity) {
		// loadingDialog must be non-null here. It is shown before ExitRequestTask starts on its
		// own thread.
		activity.loadingDialog.show();
		new Thread(new ExitRequestTask(activity)).start();
	}

	/**
	 * 显示退出对话框
	 */
	public final void showExitDialog() {
		// A new builder is made on every call. The positive button runs CancelDialogClickListener,
		// while the negative button has no listener and only closes the dialog.
		exitDialogBuilder = new AlertDialog.Builder(activity);
		exitDialogBuilder.setMessage("你确定要退出系统吗?");
		exitDialogBuilder.setTitle("提示");
		exitDialogBuilder.setPositiveButton("确定", new CancelDialogClickListener(this));
		exitDialogBuilder.setNegativeButton("取消", null);
		exitDialogBuilder.show();
	}

	/**
	 * 底部 按钮监听
	 */
	@Override
	public void onClick(View v) {
		// Any other view id leaves loginFailCount unchanged, but MainMenu is still started.
		switch (v.getId()) {
			case R.id.rbtn_Mobile_bank_bottom:// 手机银行
				AppConfig.loginFailCount = 0;
				break;
			case R.id.rbtn_more_service_bottom:// 更多业务
				AppConfig.loginFailCount = 1;
				break;
			case R.id.rbtn_abus_bottom:
				AppConfig.loginFailCount = 2;
				break;
		}
		MainMenu.startPage(MainMenu.class, "");
	}

	/**
	 * 返回键监听
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Starts MainMenu on back but still returns the superclass result, so the default back
		// handling also runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MainMenu.startPage(MainMenu.class, "");
		}
		return super.onKeyDown(keyCode, event);
	}
}
