/*
 * Runs a startup screen that mirrors Splash, but with a 300 ms start message, a single start
 * thread, and a payment-page check on both create and resume. onCreate stores the screen metrics
 * and app version, may open the payment or guide page, and posts message 1 to the handler.
 * initialize loads settings, builds the AppConfig URLs, and starts both the init thread and the
 * start thread. Payment extras are only kept in fields and are not written to preferences.
 */
package com.brinevik.fjnx.mbank.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.per.activity.SettingActivity;
import cn.com.pelvitia.mobilebank.per.activity.YTActivity;
import cn.com.pelvitia.mobilebank.per.activity.account.GuideActivity;
import cn.com.pelvitia.qixing.backtage.QxPayPage;
import cn.com.brinevik.mobilebank.util.PrefUtil;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.ViewUtils;

public class SplashCopy extends YTActivity {
    private final int startWhat = 0;
    /**
     * Matches the 300 ms delay used in sendStartMessage.
     */
    private final long startDelay = 300;
    private Context context = null;
    private Activity activity = null;
    private String imgTimeKey = "IMGTIME";
    int count = 0;
    Boolean dialogShown = false;
    private Thread initThread = null;
    Handler handler = new SplashCopyHandler(this);
    /**
     * Created together with the activity and started in initialize. A Thread can be started only
     * once, so a second initialize call throws IllegalThreadStateException.
     */
    Thread startThread = new Thread(new SplashCopyDelayTask(this));
    final Message startMessage = new Message();
    String clientId = null;
    String billNo = null;
    String sign = null;

    /**
     * Opens the payment page only when all three extras are present and AppConfig.isRunning is
     * true. It rereads the intent each time, so calls from both onCreate and onResume see the
     * current extras.
     */
    private void openPayPageIfNeeded() {
        readIntentExtras();
        if (this.billNo != null && this.sign != null && this.clientId != null) {
            Intent intent = new Intent();
            intent.putExtra("clientId", this.clientId);
            intent.putExtra("billNo", this.billNo);
            intent.putExtra("sign", this.sign);
            if (AppConfig.isRunning) {
                intent.setClass(this.context, QxPayPage.class);
                Log.d("FJ", "====================从启动页SplashCopy进入支付页面===========================");
                startActivity(intent);
                finish();
            }
        }
    }

    final void readIntentExtras() {
        Intent intent = getIntent();
        this.billNo = intent.getStringExtra("billNo");
        this.clientId = intent.getStringExtra("clientId");
        this.sign = intent.getStringExtra("sign");
        // Unlike Splash, this logs the billNo and clientId values themselves and does not store
        // them in preferences.
        Log.d("FJ", "SplashCopy: " + this.billNo + "    " + this.clientId);
    }

    /**
     * Posts what = 0 with a 300 ms delay, shorter than the 1000 ms delay used in Splash.
     */
    static void sendStartMessage(SplashCopy copy) {
        Message message = new Message();
        message.what = 0;
        copy.handler.sendMessageDelayed(message, 300L);
    }

    public final void initialize() {
        SettingActivity.loadSettings(this.context.getSharedPreferences(AppConfig.settingsKey, Context.MODE_PRIVATE));
        // Builds the URLs the same way as Splash. For example, basePath "8080" adds ":8080" after
        // the host, and a blank basePath adds nothing.
        String str = ViewUtils.isEmpty(AppConfig.basePath.trim()) ? "" : ":";
        AppConfig.serverUrl = String.valueOf(AppConfig.protocol) + AppConfig.host + str + AppConfig.basePath + "/" + AppConfig.serverName + "/";
        AppConfig.managerUrl = String.valueOf(AppConfig.protocol) + AppConfig.host + str + AppConfig.basePath + "/" + AppConfig.managerName + "/";
        AppConfig.actionUrlTemplate = String.valueOf(AppConfig.managerUrl) + "mobile.shtml?action=act022&typeA=@typeA&typeB=@typeB";
        Log.d("保存的地址：", String.valueOf(AppConfig.serverUrl) + "\n" + AppConfig.managerUrl);
        this.initThread = new SplashCopyInitThread(this);
        this.initThread.start();
        this.startThread.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        this.context = this;
        this.activity = this;
        AppConfig.debugMode = false;
        MainMenu.activities.add(this);
        Log.d("FJ", "splash------------onCreate--------copy-----" + this.activity.toString());
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        AppConfig.screenOrientation = dm.widthPixels;
        AppConfig.themeIndex = dm.heightPixels;
        Log.e("TAG", "屏幕宽度-----》" + AppConfig.screenOrientation + "屏幕高度" + dm.heightPixels);
        // The payment check runs before the guide check here, the reverse of the order in Splash.
        openPayPageIfNeeded();
        if ("0".equals(PrefUtil.getString("GUIDE", "0"))) {
            startActivity(new Intent(this.context, GuideActivity.class));
            overridePendingTransition(R.anim.enteralpha, R.anim.exitalpha);
            finish();
        }
        // Posted even if finish() was called above. The handler sees it after onCreate returns.
        this.handler.sendEmptyMessage(1);
        PackageManager pm = this.context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(this.context.getPackageName(), 0);
            Log.d("版本号", "");
            AppConfig.appVersion = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, "1.6" is used as the version.
            AppConfig.appVersion = "1.6";
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK finishes and then kills the whole process.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        return true;
    }

    @Override
    protected void onPause() {
        Log.d("FJ", "1onPause======copy==");
        super.onPause();
    }

    @Override
    public void onRestart() {
        Log.d("FJ", "1onRestart======copy==");
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Log.d("FJ", "1onResume======copy==");
        // Repeats the payment check on every resume, so a paused screen can still redirect when it
        // returns with a payment intent.
        openPayPageIfNeeded();
        super.onResume();
    }

    @Override
    public void onStart() {
        Log.d("FJ", "1onStart======copy==");
        super.onStart();
    }

    @Override
    public void onStop() {
        Log.d("FJ", "1onStop========");
        super.onStop();
        AppConfig.debugMode = true;
    }
}
