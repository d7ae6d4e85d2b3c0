/*
 * Hosts the main two-tab screen: a view pager holding a home fragment and a more-services
 * fragment, switched by bottom radio buttons that post message codes to a handler. It keeps a
 * static list of open activities and a static reference to the newest MainMenu, which the static
 * helpers for finishing, exiting and starting pages depend on, so onCreate must have run before
 * they are called. onCreate starts location, may show a one-time notice from the session and
 * builds the pager. Each onResume resets flags, checks stored payment data to open the pay page,
 * and re-posts the last chosen tab index kept in AppConfig.loginFailCount.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.com.pelvitia.mobilebank.per.more.HomeFragment;
import cn.com.pelvitia.mobilebank.per.more.MoreFragment;
import cn.com.pelvitia.qixing.backtage.QxPayPage;
import cn.com.brinevik.mobilebank.adapter.AppState;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.util.PrefUtil;
import cn.com.brinevik.mobilebank.views.Myviewpage;
import cn.com.brinevik.mobilebank.web.AppConfig;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.brinevik.fjnx.mbank.android.R;
import cn.com.brinevik.mobilebank.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.HttpClient;

public class MainMenu extends FragmentActivity implements View.OnClickListener {
	static Myviewpage viewPager;
	HttpClient httpClient;
	private HomeFragment mobileBankFragment;
	private MoreFragment moreServiceFragment;
	/**
	 * Set in onCreate to the most recently created MainMenu; the static helpers below dereference
	 * it and fail before any instance exists.
	 */
	static Activity activity;
	/**
	 * Recreated in each onCreate and shown by startLogout while the logout thread runs.
	 */
	static LoadingDialog loadingDialog;// 退出加载框
	/**
	 * Each MainMenu and MyWebViewActivity adds itself in onCreate; the finishing loops skip null
	 * entries and ones already finishing.
	 */
	public  static List<Activity> activities = new ArrayList<Activity>();

	FragmentStatePagerAdapter pagerAdapter;
	ArrayList<Fragment> fragments;
	public RadioButton mobileBankButton;// 掌上营业厅按钮
	public RadioButton moreServiceButton;// 更多服务按钮
	public RadioButton abusButton;
	private AlertDialog.Builder dialogBuilder;
	AppState userSession;
	/**
	 * Receives tab codes 0 and 1 from the buttons, the stored tab index on resume, and 3 from
	 * onResumeFragments.
	 */
	private Handler mainHandler = new TabSwitchHandler( this);
	LocationClient locationClient = null;
	public Handler locationHandler = null;
	private LocationReceiver locationReceiver = null;
	private SharedPreferences locationPrefs = null;
	private ImageView exitButton;
	
	/**
	 * Clears the session, then finishes every live registered activity; the AppConfig flags are
	 * reset inside the loop, so they stay unchanged when no activity is live.
	 */
	public static void finishAllActivities() {
        AppState.getInstance().clear();
		for (int i = 0; i < activities.size()  ; i++) {
			if (activities.get(i) != null && !activities.get(i).isFinishing()) {
				activities.get(i).finish();
				AppConfig.versionCode = 0;
				AppConfig.isRunning = false;
				AppConfig.isPaused = false;
			}
		}
	}
	/**
	 * Same finishing pass as finishAllActivities, then moves the task to the back and ends the
	 * process; context is used only to get the ActivityManager, while the package name comes from
	 * the static activity.
	 */
	public static void exitApp(Context context) {
		AppState.getInstance().clear();
		for (int i = 0; i < activities.size(); i++) {
			if (activities.get(i) != null && !activities.get(i).isFinishing()) {
				activities.get(i).finish();
				AppConfig.versionCode = 0;
				AppConfig.isRunning = false;
				AppConfig.isPaused = false;
			}
		}
		// 将任务移至后台
		activity.moveTaskToBack(true);
		// 结束本程序的后台进程
		((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
				.restartPackage(activity.getPackageName());
		// 关闭本程序虚拟机
		android.os.Process.killProcess(android.os.Process.myPid());
		// 关闭java虚拟机
		System.exit(0);
	}
	

	/**
	 * Opens mclass with the url as the "loadUrl" extra; only the url "remove" also finishes the
	 * current MainMenu.
	 */
	public static  void startPage(Class<?> mclass,String url) {
		Log.d("TAG", "viewFilperIntent------------------------>");
		Log.e("FJNX", "点击的链接-------------》"+url);
		Intent intent = new Intent(activity, mclass);
		intent.putExtra("loadUrl", url);
		// If an instance of mclass is already in the task, the activities above it are finished
		// and it comes to the front.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if("null".equals(String.valueOf(url)) || !url.equals("remove")){

			activity.startActivity(intent);
			activity.overridePendingTransition(0, 0);

		}else{
			activity.startActivity(intent);
			activity.overridePendingTransition(0, 0);
			activity.finish();

		}

	}

	// 提示是否退出登录
	private void showExitDialog() {
		// The positive button hands off to LogoutDialogListener; the negative button passes null,
		// so it only closes the dialog.
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setMessage("你确定要退出系统吗?");
		dialogBuilder.setTitle("提示");
		dialogBuilder.setPositiveButton("确定", new LogoutDialogListener(this));
		dialogBuilder.setNegativeButton("取消", null);
		dialogBuilder.show();
	}

	// 显示退出加载框并在后台线程中执行退出
	static void startLogout(MainMenu menu) {
		loadingDialog.show();
		new Thread(new LogoutTask(menu)).start();
	}


	/**
	 * Runs on every resume and opens QxPayPage only when all three values read from PrefUtil are
	 * non-null; the intent extras read first are replaced by those values.
	 */
	private void startPendingPayment() {
		Intent intent = getIntent();
		String billNo = intent.getStringExtra("billNo");
		String clientId = intent.getStringExtra("clientId");
		String sign= intent.getStringExtra("sign");
		billNo = PrefUtil.getString("Splash_sign");
		clientId = PrefUtil.getString("Splash_clientId");
		sign = PrefUtil.getString("Splash_billNo");

		Log.d("FJ","====================从MainMenu页拿到数据：   billNo  clientId sign" + (sign != null) + "   " + (clientId != null) + "   " + (billNo != null));
		if(null != sign && null != clientId && null != billNo){
			Intent payIntent = new Intent();
			payIntent.putExtra("clientId",clientId);
			payIntent.putExtra("billNo",sign);
			payIntent.putExtra("sign",billNo);
			payIntent.setClass(activity,QxPayPage.class);
			Log.d("FJ","====================从九宫格进入支付页面===========================");
			startActivity(payIntent);
		}

	}
	// 监听底部单选按钮
	@Override
	public void onClick(View v) {
		// Tab buttons store their index in AppConfig.loginFailCount as well as posting it, so
		// onResume here can re-post the same tab; abusButton has a listener but no case, so its
		// clicks do nothing here.
		switch (v.getId()) {
		case R.id.rbtn_Mobile_bank_bottom:// 掌上营业厅
			mainHandler.sendEmptyMessage(0);
			AppConfig.loginFailCount = 0;
			break;
		case R.id.rbtn_more_service_bottom: // 更多服务
			mainHandler.sendEmptyMessage(1);
			AppConfig.loginFailCount = 1;
			break;
		
		case R.id.iv_menuexit:
			showExitDialog();
			break;
		
			
			
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigned first so the static helpers and the fragments below see this instance.
		activity = this;
		setContentView(R.layout.main_menu);
		activities.add(this);
		// 初始化定位
		
			try{
		     // Location setup is wrapped so a failure is only logged and the screen still builds;
		     // the message with what 0 asks LocationStartHandler to start it.
		     locationPrefs = getSharedPreferences("LOCATION", Context.MODE_PRIVATE);
			 locationClient = new LocationClient(this);
		     LocationClientOption option = new LocationClientOption();
		     option.setOpenGps(true);
		     option.setCoorType("bd09ll");
		     option.setPriority(2);
		     option.setProdName("MBANK");
		     locationClient.setLocOption(option);
		     locationReceiver = new LocationReceiver(this);
		     locationClient.registerLocationListener(locationReceiver);
		     locationHandler = new LocationStartHandler(this);
		     Message msg = new Message();
		     msg.what = 0;
		     locationHandler.sendMessage(msg);
			}catch(Exception e){
				Log.e("FJ", "定位异常：  "+e.getMessage());
				e.printStackTrace();
			}
			//退出
			exitButton=(ImageView) findViewById(R.id.iv_menuexit);
		// 初始化界面元素
		viewPager = (Myviewpage) findViewById(R.id.main_viewpager);
		mobileBankButton = (RadioButton) findViewById(R.id.rbtn_Mobile_bank_bottom);
		moreServiceButton = (RadioButton) findViewById(R.id.rbtn_more_service_bottom);
		abusButton = (RadioButton) findViewById(R.id.rbtn_abus_bottom);
		
		
		// AppConfig.currentPage is incremented when a notice exists, so the notice block runs only
		// for the first MainMenu created while it is 0.
		if (AppConfig.currentPage == 0) {
			userSession = AppState.getInstance();
			// 若是消息提供
			if (userSession.getAddress() != null&& (!userSession.getAddress().equals("null")&& (!userSession.getAddress().equals("")))) {
				AppConfig.currentPage += 1;
				if (!StringUtil.isEmpty(userSession.getAddress()) && !StringUtil.isEmpty(userSession.getPhone())) {
					dialogBuilder = new AlertDialog.Builder(this);
					TextView tv = new TextView(this);
					tv.setText(userSession.getAddress());
					tv.setTextSize(22.f);
					tv.setTextColor(Color.WHITE);
					tv.setGravity(Gravity.CENTER);
					dialogBuilder.setCustomTitle(tv);
					dialogBuilder.setMessage(userSession.getPhone().trim());
					dialogBuilder.setCancelable(false);
					dialogBuilder.setPositiveButton("确定",new NoticeDismissListener(this));
					dialogBuilder.setNegativeButton("不再提示",new NoticeConfirmListener(this));
					Log.e("FJ", "登录得到的未读条数： "+ userSession.getStatus());
					// parseInt needs getStatus() to hold a decimal integer string; the value is
					// the unread count logged above.
					AppConfig.versionCode = Integer.parseInt(userSession.getStatus());
					
					// A notice address not yet stored under New_NOTICE sets isPaused and lowers
					// the count by one, e.g. status "5" gives versionCode 4; storing the address
					// below stops the same notice from being counted again.
					if(!userSession.getAddress().equals(PrefUtil.getString("New_NOTICE", ""))){
						AppConfig.isPaused = true;
						AppConfig.versionCode -=1;
					}
					// The dialog is skipped only when SHOW_NOTICE already holds this exact
					// address.
					if (!userSession.getAddress().equals(PrefUtil.getString("SHOW_NOTICE", "false"))) {
						dialogBuilder.show();
					}
					PrefUtil.putString("READ_MSG", userSession.getAddress());
					PrefUtil.putString("New_NOTICE", userSession.getAddress());
				}
			} else if (userSession.getType() != null && !userSession.getType().equals("null")) {
				userSession.getType().equals("");
			}
		}
		loadingDialog = new LoadingDialog(activity,"退出中，请稍候...");
		loadingDialog.setCancelable(false);
		fragments = new ArrayList<Fragment>();
		mobileBankFragment = new HomeFragment(activity,activity);
		moreServiceFragment = new MoreFragment(activity,activity);
		fragments.add(mobileBankFragment);
		fragments.add(moreServiceFragment);

		// Fragment index 0 is the home page and 1 the more page, matching the tab codes; a limit
		// of 3 keeps both pages alive off screen.
		pagerAdapter = new MainTabPagerAdapter(this,getSupportFragmentManager());
		viewPager.setOffscreenPageLimit(3);
		viewPager.setAdapter(pagerAdapter);
		viewPager.clearFocus();
		
		mobileBankButton.setOnClickListener(this);
		moreServiceButton.setOnClickListener(this);
		abusButton.setOnClickListener(this);
		exitButton.setOnClickListener(this);
		
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and asks for exit confirmation instead of leaving the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 创建退出对话框
			showExitDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onRestart() {
		Log.d("FJ","MainMenu=========OnRestart");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		Log.d("FJ","MainMenu=========OnResume");
		AppConfig.isLocked = false;
		AppConfig.isDirty = false;
		startPendingPayment();
		AppConfig.networkEnabled = true;
		// Posted before super.onResume so the tab picked in either activity is selected on return.
		mainHandler.sendEmptyMessage(AppConfig.loginFailCount);
		super.onResume();
	}

	@Override
	protected void onResumeFragments() {
		mainHandler.sendEmptyMessage(3);
		super.onResumeFragments();
	}

	@Override
	protected void onStart() {
		Log.d("FJ","MainMenu=========OnStart");
		super.onStart();
	}

	@Override
	protected void onDestroy() {
		// Pending location messages are removed and the listener unregistered so no location
		// callback runs after the activity is gone.
		if (locationHandler != null) {
			locationHandler.removeCallbacksAndMessages(null);
		}
		if (locationClient != null) {
			if (locationReceiver != null) {
				locationClient.unRegisterLocationListener(locationReceiver);
			}
			locationClient.stop();
		}
		super.onDestroy();
	}


}
