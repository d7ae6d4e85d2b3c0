/*
 * Runs the startup screen. onCreate records the screen size and app version, may redirect to a
 * guide or payment page, and posts message 1 to the handler. initialize loads saved settings,
 * builds the server and manager URLs in AppConfig, starts an init thread, and schedules a delayed
 * start whose length depends on the payment extras and AppConfig.isRunning. checkVersion fetches
 * version info into AppConfig.currentAccount, and checkUpdate reads that same static field to
 * either continue or show an update dialog. State passes between these steps mostly through static
 * AppConfig fields.
 */
package com.brinevik.fjnx.mbank.android;

import android.app.Activity;
import android.app.AlertDialog;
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
import cn.com.brinevik.mobilebank.xml.HttpXmlClient;
import cn.com.brinevik.mobilebank.xml.UrlMarkHandler;
import cn.com.brinevik.mobilebank.xml.model.VersionInfo;
import cn.com.brinevik.mobilebank.util.DeviceUtil;
import cn.com.brinevik.mobilebank.util.PrefUtil;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.web.ViewUtils;

import java.io.IOException;

public class Splash extends YTActivity {
    /**
     * Created lazily by checkUpdate on first use and then reused, so later calls overwrite the
     * title, message and buttons on the same builder.
     */
    private AlertDialog.Builder dialogBuilder = null;
    private final int startWhat = 0;
    private final long startDelay = 1000;
    Context context = null;
    private Activity activity = null;
    private String imgTimeKey = "IMGTIME";
    int count = 0;
    /**
     * Set to true whenever checkUpdate handles status 2 or 3, even if the dialog was not shown
     * because the activity was finishing.
     */
    Boolean dialogShown = false;
    private Thread initThread = null;
    Handler handler = new SplashHandler(this);
    /**
     * A single Message instance that checkUpdate reuses for its delayed start with what = 0.
     */
    final Message startMessage = new Message();
    /**
     * These three extras are filled by readIntentExtras. When all three are non-null, the launch
     * is treated as a payment request.
     */
    String clientId = null;
    String sign = null;
    String billNo = null;

    /**
     * Starts a new thread per call with the given delay in milliseconds. initialize chooses 0,
     * 1500 or 3000.
     */
    private void scheduleStart(long delay) {
        new Thread(new SplashDelayTask(this, delay)).start();
    }

    /**
     * Reads the three payment extras and writes them to preferences under the Splash_ keys,
     * including nulls. This lets later screens read them after this activity finishes. The log
     * records only whether each value is present, not the value itself.
     */
    final void readIntentExtras() {
        Intent intent = getIntent();
        this.billNo = intent.getStringExtra("billNo");
        this.clientId = intent.getStringExtra("clientId");
        this.sign = intent.getStringExtra("sign");
        PrefUtil.putString("Splash_sign", this.sign);
        PrefUtil.putString("Splash_clientId", this.clientId);
        PrefUtil.putString("Splash_billNo", this.billNo);
        Log.d("FJ", "====================从启动页拿到数据：   billNo  clientId sign" + (this.billNo != null) + "   " + (this.clientId != null) + "   " + (this.sign != null));
    }

    /**
     * Every path ends by posting a message. Code 2 is sent only when the result is non-null, not
     * yet shown, and isFirstLaunch is off. Every other path, including any exception, posts
     * code 0 after 1000 ms, so startup always continues.
     */
    static void checkVersion(Splash splash) {
        Message message = new Message();
        String template = UrlConfig.getUrl("VersionCheck");
        String version = AppConfig.appVersion;
        // Fills the @Version, @MAC and @mobileType placeholders in the template. A null or empty
        // app version becomes "1.5.2". For example, version "2.0" gives a URL with @Version
        // replaced by "2.0" and @mobileType by "Android".
        String url = template.replace("@Version", version == null || "".equals(version) ? "1.5.2" : version)
                .replace("@MAC", DeviceUtil.getMacAddress(splash.context)).replace("@mobileType", "Android");
        Log.e("FJ", "更新url的值" + url);
        HttpXmlClient request = new HttpXmlClient(url, new UrlMarkHandler());
        try {
            try {
                // The fetched result goes into the shared AppConfig.currentAccount field, which
                // checkUpdate later reads. A null result falls through to the code 0 branch.
                // isFirstLaunch is tested first, so a first launch never posts code 2.
                AppConfig.currentAccount = (VersionInfo) request.fetch();
                if (AppConfig.isFirstLaunch) {
                    message.what = 0;
                    splash.handler.sendMessageDelayed(message, 1000L);
                } else if (AppConfig.currentAccount != null && !AppConfig.currentAccount.isShown()) {
                    splash.handler.sendEmptyMessage(2);
                } else {
                    message.what = 0;
                    splash.handler.sendMessageDelayed(message, 1000L);
                }
            } catch (IOException e) {
                Log.d("FJ", "IOException--------");
                e.printStackTrace();
                message.what = 0;
                splash.handler.sendMessageDelayed(message, 1000L);
            }
        } catch (RuntimeException e) {
            Log.d("FJ", "RuntimeException--------");
            e.printStackTrace();
            message.what = 0;
            splash.handler.sendMessageDelayed(message, 1000L);
        } catch (Exception e) {
            Log.d("FJ", "Exception--------");
            message.what = 0;
            splash.handler.sendMessageDelayed(message, 1000L);
        }
    }

    /**
     * Expects this.context to be set already (onCreate sets it), because settings are read from
     * its private SharedPreferences.
     */
    public final void initialize() {
        SettingActivity.loadSettings(this.context.getSharedPreferences(AppConfig.settingsKey, Context.MODE_PRIVATE));
        String str = ViewUtils.isEmpty(AppConfig.basePath.trim()) ? "" : ":";
        AppConfig.serverUrl = String.valueOf(AppConfig.protocol) + AppConfig.host + str + AppConfig.basePath + "/" + AppConfig.serverName + "/";
        AppConfig.managerUrl = String.valueOf(AppConfig.protocol) + AppConfig.host + str + AppConfig.basePath + "/" + AppConfig.managerName + "/";
        // The @typeA and @typeB placeholders are left in the template for callers to replace.
        AppConfig.actionUrlTemplate = String.valueOf(AppConfig.managerUrl) + "mobile.shtml?action=act022&typeA=@typeA&typeB=@typeB";
        Log.d("保存的地址：", String.valueOf(AppConfig.serverUrl) + "\n" + AppConfig.managerUrl);
        this.initThread = new SplashInitThread(this);
        this.initThread.start();
        // A payment launch waits 3000 ms. Otherwise the wait is 0 ms if the app is already
        // running, or 1500 ms on a fresh start.
        if (this.billNo != null && this.sign != null && this.clientId != null) {
            Log.v("FJ", "-----------------是从七星过来-----------------------");
            scheduleStart(3000L);
        } else {
            if (AppConfig.isRunning) {
                scheduleStart(0L);
            } else {
                scheduleStart(1500L);
            }
            Log.v("FJ", "-----------------正常启动Splash-----------------------");
        }
    }

    /**
     * Requires AppConfig.currentAccount to be non-null. checkVersion posts code 2 only in that
     * case. Status "1" continues after 1000 ms, "2" offers an optional update with update/cancel
     * buttons, and "3" offers update/exit buttons. Any other status posts nothing and shows
     * nothing.
     */
    public final void checkUpdate() {
        String status = AppConfig.currentAccount.getStatus();
        String message = AppConfig.currentAccount.getMark();
        String title = AppConfig.currentAccount.getMessage();
        if (this.dialogBuilder == null) {
            this.dialogBuilder = new AlertDialog.Builder(this.context);
        }
        // Non-cancelable, so the dialog can be left only through one of its two buttons.
        this.dialogBuilder.setCancelable(false);
        Log.e("TAG", "更新状态-----------》" + status);
        if ("1".equals(status)) {
            AppConfig.currentAccount.setShown(false);
            this.startMessage.what = 0;
            this.handler.sendMessageDelayed(this.startMessage, 1000);
        } else if ("2".equals(status)) {
            // An empty mark or message from the server is replaced with a built-in default text
            // and title.
            if (ViewUtils.isEmpty(message)) {
                message = "尊敬的用户，您好！\n示例银行有新版本，为了你操作方便快捷，请更新，谢谢！";
            }
            if (ViewUtils.isEmpty(title)) {
                title = "温馨提示";
            }
            this.dialogBuilder.setMessage(message);
            this.dialogBuilder.setTitle(title);
            this.dialogBuilder.setPositiveButton("更新", new SplashOkListener(this));
            this.dialogBuilder.setNegativeButton("取消", new SplashDelayedStartListener(this));
            // show() is skipped once the activity is finishing. The shown flags below are still
            // set, so the dialog is not offered again.
            if (!isFinishing()) {
                this.dialogBuilder.show();
            }
            this.dialogShown = true;
            AppConfig.currentAccount.setShown(true);
        } else if ("3".equals(status)) {
            if (ViewUtils.isEmpty(message)) {
                message = "尊敬的用户，您好！\n示例银行有新版本，为了你操作方便快捷，请更新，谢谢！";
            }
            if (ViewUtils.isEmpty(title)) {
                title = "温馨提示";
            }
            this.dialogBuilder.setMessage(message);
            this.dialogBuilder.setTitle(title);
            // Status 3 uses different listeners from status 2: its negative button is an exit
            // rather than a delayed start.
            this.dialogBuilder.setPositiveButton("更新", new SplashRetryListener(this));
            this.dialogBuilder.setNegativeButton("退出", new SplashCancelListener(this));
            if (!isFinishing()) {
                this.dialogBuilder.show();
            }
            this.dialogShown = true;
            AppConfig.currentAccount.setShown(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // The rest of this class, including initialize and checkUpdate, uses these fields in place
        // of this. They must be set before any handler message runs.
        this.context = this;
        this.activity = this;
        AppConfig.debugMode = false;
        // Registers this activity in the shared MainMenu.activities list.
        MainMenu.activities.add(this);
        Log.v("FJ", "splash------------onCreate-------------");
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The screen width is stored in AppConfig.screenOrientation and the height in
        // AppConfig.themeIndex.
        AppConfig.screenOrientation = dm.widthPixels;
        AppConfig.themeIndex = dm.heightPixels;
        Log.e("TAG", "屏幕宽度-----》" + AppConfig.screenOrientation + "屏幕高度" + dm.heightPixels);
        // A missing GUIDE preference defaults to "0", so the guide opens until something stores
        // another value. finish() does not return early, so the rest of onCreate still runs.
        if ("0".equals(PrefUtil.getString("GUIDE", "0"))) {
            startActivity(new Intent(this.context, GuideActivity.class));
            overridePendingTransition(R.anim.enteralpha, R.anim.exitalpha);
            finish();
        }
        readIntentExtras();
        // Goes straight to the payment page only when all three extras are present and the app is
        // already running. Otherwise the extras stay in the fields and initialize uses them to
        // pick the 3000 ms delay.
        if (!(this.billNo == null || this.sign == null || this.clientId == null)) {
            Intent intent = new Intent();
            intent.putExtra("clientId", this.clientId);
            intent.putExtra("billNo", this.billNo);
            intent.putExtra("sign", this.sign);
            if (AppConfig.isRunning) {
                intent.setClass(this.context, QxPayPage.class);
                Log.d("FJ", "====================从启动页进入支付页面===========================");
                startActivity(intent);
                finish();
            }
        }
        // This is posted before appVersion is filled in below. The handler runs the message only
        // after onCreate returns to the main looper.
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
        Log.v("FJ", "splash------------onDestroy-------------");
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK finishes and then kills the whole process instead of returning.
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
        Log.v("FJ", "Splash====onPause====");
        super.onPause();
    }

    @Override
    public void onRestart() {
        Log.v("FJ", "Splash====onRestart====");
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Log.v("FJ", "Splash====onResume====");
        super.onResume();
    }

    @Override
    public void onStart() {
        Log.v("FJ", "Splash====onStart====");
        super.onStart();
    }

    @Override
    public void onStop() {
        Log.v("FJ", "Splash=====onStop===");
        super.onStop();
        // onCreate sets debugMode to false, and it is set back to true here once the screen stops.
        AppConfig.debugMode = true;
    }
}
