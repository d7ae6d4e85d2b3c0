/*
 * Shows one web page in a WebView, taking the URL from the "loadUrl" extra and the title from
 * "TITLE", with a title bar and bottom tab buttons. It registers itself in MainMenu.activities so
 * MainMenu's exit helpers can finish it. The tab buttons store the chosen index in
 * AppConfig.loginFailCount and finish, so MainMenu's onResume shows that tab. The back key walks
 * back through web history before closing, and a returned payment result either rewinds the
 * history or shows a cancel notice.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.web.AppConfig;

import com.brinevik.fjnx.mbank.android.R;

public class MyWebViewActivity extends Activity implements View.OnClickListener {
    public RadioButton mobileBankButton;// 掌上营业厅按钮
    public RadioButton moreServiceButton;// 更多服务按钮

    Context context;
    Activity activity;
    WebView webView;
    private LinearLayout titleBarLayout;
    private TitleBarView titleBar;
    private String loadUrl = "";
    private String pageTitle = "";


    /**
     * Set only by the "cancel" payment result and cleared by "success" and "fail".
     */
    boolean paymentCancelled = false;
    LoadingDialog loadingDialog = null;
    boolean pageLoaded = false;
    /**
     * Built at construction time with this activity, before titleBar exists, and attached to the
     * title bar in onCreate.
     */
    private View.OnClickListener backClickListener = new WebViewCloseListener(this);

    // 页面开始加载时显示标题栏左侧的关闭按钮
    final void setCloseButtonVisibility() {
        titleBar.setLeftButtonIcon(R.drawable.left_back);
    }

    /**
     * Static so code holding only the instance can mark the page as loaded.
     */
    static void setPageLoaded(MyWebViewActivity activity) {
        activity.pageLoaded = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Request and result codes are ignored; the returned extras must contain "pay_result",
        // otherwise getExtras or getString yields null and the calls below throw.
        if (intent != null) {

            Bundle alipayResult = intent.getExtras();

            String newResult = alipayResult.getString("pay_result");

            if (newResult.equalsIgnoreCase("success")) {
                paymentCancelled = false;
                // Steps back one entry at a time until no history is left, landing on the first
                // page loaded in this WebView.
                while (webView.canGoBack()) {
                    webView.goBack();
                }
            } else if (newResult.equalsIgnoreCase("fail")) {
                paymentCancelled = false;
                while (webView.canGoBack()) {
                    webView.goBack();
                }
            } else if (newResult.equalsIgnoreCase("cancel")) {
                paymentCancelled = true;

                // 对话框
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("支付结果通知");
                builder.setMessage("用户取消了支付");
                builder.setInverseBackgroundForced(true);

                builder.setNegativeButton("确定", new WebHistoryResetListener(this));
                builder.create().show();
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Finishing returns to MainMenu, whose onResume posts the stored index to switch to that
        // tab.
        switch (v.getId()) {
            case R.id.rbtn_Mobile_bank_bottom:// 掌上营业厅
                AppConfig.loginFailCount = 0;
                activity.finish();
                break;
            case R.id.rbtn_more_service_bottom: // 更多服务
                AppConfig.loginFailCount = 1;
                activity.finish();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mywebview_activity);


        context = this;
        activity = this;

        MainMenu.activities.add(this);
        // Null when the extra is missing; it is logged and passed to loadUrl as is.
        loadUrl = getIntent().getStringExtra("loadUrl");

        pageTitle = getIntent().getStringExtra("TITLE");
        Log.e("FJ", "营销活动页面：  "+ loadUrl);
        // 初始化所有控件
        loadingDialog = new LoadingDialog(context, "正在加载……");
        loadingDialog.setCancelable(true);
        webView = (WebView) findViewById(R.id.webView01);
        //滚动条覆盖在内容之上
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        WebSettings webSettings = webView.getSettings();


        webSettings.setLoadWithOverviewMode(true);
        /*
         * 启动JavaScript支持
         */
        webSettings.setJavaScriptEnabled(true);

        webSettings.setNeedInitialFocus(true);

        /*
         * 设置WebView应用可访问本地文件系统
         */
        webSettings.setAllowFileAccess(true);

        // Asks for focus so the page can take touch input and text entry without an extra tap.
        webView.requestFocusFromTouch();

        // 为WebView设置WebViewClient
        webView.setWebViewClient(new WebPageClient(this));
        //WebView加载指定的url
        webView.loadUrl(loadUrl);

        // 初始化两个按钮
        mobileBankButton = (RadioButton) findViewById(R.id.rbtn_Mobile_bank_bottom);

        moreServiceButton = (RadioButton) findViewById(R.id.rbtn_more_service_bottom);

        mobileBankButton.setOnClickListener(this);
        moreServiceButton.setOnClickListener(this);

        titleBarLayout= (LinearLayout) findViewById(R.id.title_bar_layout);

        titleBar = new TitleBarView(context);

        View titleLayout = titleBar.createView();
        titleBarLayout.addView(titleLayout);

        // 初始化titleBar
        titleBar.setTitle(pageTitle);
        titleBar.setLeftButtonIcon(R.drawable.left_back);
        titleBar.setLeftButtonListener(backClickListener);
        titleBar.showExitButton();
        // The right image hands off to MainMenuClickListener.
        titleBar.setRightImageListener(new MainMenuClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back keep their default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // With history, back is consumed and stays on this screen; without it the activity
        // finishes and the key still goes to the default handler.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            activity.finish();
            return super.onKeyDown(keyCode, event);
        }
    }
}
