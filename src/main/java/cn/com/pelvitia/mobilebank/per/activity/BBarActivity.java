/*
 * Hosts a web page in a WebKitView whose URL comes from the "loadUrl" intent extra, framed by
 * bottom tabs, a shared pop-up list area and two dialogs. Page code configures those dialogs
 * through setPickerDate and setDialogChoices before dialog 0 (a date picker) or dialog 1 (a
 * single-choice list) is built in onCreateDialog. The activity also reads NFC cards for payment:
 * onResume enables foreground dispatch with the static tech lists, onPause disables it, and each
 * tag intent arrives in onNewIntent. While AppConfig.isLocked is set, onNewIntent reads the card
 * through CardTransaction and hands the result JSON to SysClientJsImpl. Shared AppConfig flags
 * such as isOffline, loggedIn and isDirty steer its lifecycle, gestures and back key.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.pelvitia.mobilebank.per.onekeyshare.ShareBuilder;
import cn.com.pelvitia.mobilebank.per.onekeyshare.ShareStyle;
import cn.com.pelvitia.mobilebank.per.tool.MyTextView;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;
import cn.sharesdk.framework.ShareSDK;

import com.app.payment.CardTransaction;
import com.brinevik.fjnx.mbank.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class BBarActivity extends YTActivity implements View.OnClickListener {
	// 保存上下文
	Context context3;

	// 保存访问的URL
	String loadUrl = "";
	// 当前加载的页面
	String currentPager;

	// Web浏览
	public cn.com.brinevik.mobilebank.views.WebKitView pageView;
	// 初始页面
	cn.com.brinevik.mobilebank.views.WebKitView currentView;

	public LinearLayout contentLayout;
	private LinearLayout bottomLayout;
	private int contentHeight = 0;

	// Handler
	private Handler handler3;

	String className = "";

	// Activity
	Activity activity3;

	private Button testButton;
	private Button testButton1;

	// date Picker
	private DatePickerDialog datePickerDialog;
	String pageTitle;
	/**
	 * pickerMonth is zero-based as DatePickerDialog expects; these values are only used until
	 * dialog 0 is created, after which setPickerDate updates the live dialog instead.
	 */
	int pickerYear;
	int pickerMonth;
	int pickerDay;
	String pickerText1;
	String pickerText2;
	String pickerText3;
	String pickerText4;
	String pickerHint;
	/**
	 * Built lazily by showAlert and reused afterwards.
	 */
	AlertDialog.Builder alertBuilder;

	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	// Dialog
	private String dialogTitle;
	private String[] dialogItems;
	/**
	 * Set together with dialogItems by setDialogChoices for dialog 1.
	 */
	String[] dialogValues;

	public RadioButton mobileBankRadio;
	public RadioButton moreServiceRadio;
	public RadioButton abusRadio;

	//公用的popLayout
	public RelativeLayout popLayout;
	//公用ListView
	public ListView listView;
	//公用topText
	public TextView topText;
	//noDataText
	public TextView noDataText;

	public RelativeLayout popLayoutBottom;

	private MyTextView popBackground;

	// menu的click事件
	private View.OnClickListener clickListener = new BBarMenuClickListener(this);

	// 日期选择回调
	private DatePickerDialog.OnDateSetListener dateSetListener = new BBarDateSetListener(this);

	View.OnClickListener popItemClickListener = new BBarDateNumClickListener(this);

	// 弹出提示信息对话框
	static void showAlert(BBarActivity activity, String message) {
		// The builder is created once with a fixed title and OK button; later calls only replace
		// the message before showing it again.
		if (activity.alertBuilder == null) {
			activity.alertBuilder = new AlertDialog.Builder(activity.context3).setTitle("提示信息")
					.setPositiveButton("确定", new BBarNoOpClickListener(activity));
		}
		activity.alertBuilder.setMessage(message).show();
	}

	// 弹出提示信息（支付控件等在任意页面上调用）
	public static void showMessage(Context context, String message) {
		// Delegates entirely to DialogUtil and touches no state of this activity.
		cn.com.brinevik.mobilebank.util.DialogUtil.showMessage(context, message);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		setContentView(R.layout.bbar_layout4normal);
		// context3 must be set before onNewIntent below, which passes it to
		// NfcAdapter.getDefaultAdapter and CardTransaction.
		context3 = this;
		activity3 = this;
		MainMenu.activities.add(this);

		// FLAG_ACTIVITY_SINGLE_TOP makes tags dispatched through this PendingIntent return to the
		// running instance via onNewIntent rather than start a new one; it must exist before
		// onResume enables dispatch.
		pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
				getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
		// Runs the NFC path on the launch intent too, so a screen opened while AppConfig.isLocked
		// is set goes through the NFC check at once.
		onNewIntent(this.getIntent());

		//init the ShareSDK
		ShareSDK.initSDK(context3);

		// nfc测试Button
		testButton = (Button) findViewById(R.id.testbtn);
		testButton.setOnClickListener(new BBarNfcClickListener(this));
		testButton1 = (Button) findViewById(R.id.testbtn1);
		testButton1.setOnClickListener(new BBarActionClickListener(this));

		// 手势识别返回
		gestureDetector = new GestureDetector(this, new BBarFlingListener(this));

		pageView = null;
		handler3 = new Handler();

		// isOffline is kept true while this screen is visible: it is set here and in onResume, and
		// cleared in onStop.
		AppConfig.isOffline = true;
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //获取布局
		contentLayout = (LinearLayout) findViewById(R.id.contentlayout);
		bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
		contentHeight = contentLayout.getLayoutParams().height;

		// The "loadUrl" extra must be present, since a missing one makes the equals call below
		// throw; the bottom tabs are hidden only for the two bank URLs compared here.
		String bankUrl = getIntent().getStringExtra("loadUrl");

		loadUrl = getIntent().getStringExtra("loadUrl");
		if (bankUrl.equals(UrlConfig.buildBankUrl("SELFSIGN_URL"))
				|| bankUrl.equals(UrlConfig.buildBankUrl("CHANG_PWD"))) {
			bottomLayout.setVisibility(View.GONE);
		} else {
			bottomLayout.setVisibility(View.VISIBLE);
		}

		currentPager = getIntent().getStringExtra("Curren_Pager");
		// 如果下一页的URL为空
		if ("null".equals(bankUrl)) {
			bankUrl = "";
		}
		String strTokenString = "";

		pageView = new cn.com.brinevik.mobilebank.views.WebKitView(context3, activity3);
		// The web view fills the content layout, and currentView then points at the same view.
		contentLayout.addView(pageView.createView(), new WindowManager.LayoutParams(
				WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT));
		pageView.loadUrl(bankUrl, strTokenString);

		currentView = pageView;

		// Today's date is split into picker defaults; a month part of 03 becomes pickerMonth 2
		// because the picker counts months from 0.
		String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		String[] dateStr = currentDate.split("-");
		pickerYear = Integer.parseInt(dateStr[0]);
		pickerMonth = Integer.parseInt(dateStr[1]) - 1;
		pickerDay = Integer.parseInt(dateStr[2]);

		//选项卡
		mobileBankRadio = (RadioButton) findViewById(R.id.rbtn_Mobile_bank_bottom);
		moreServiceRadio = (RadioButton) findViewById(R.id.rbtn_more_service_bottom);
		abusRadio = (RadioButton) findViewById(R.id.rbtn_abus_bottom);
		mobileBankRadio.setOnClickListener(this);
		moreServiceRadio.setOnClickListener(this);
		abusRadio.setOnClickListener(this);

		popLayout = (RelativeLayout) findViewById(R.id.popLayout);
		popLayout.setOnClickListener(new BBarHideViewClickListener(this));
		popLayoutBottom = (RelativeLayout) findViewById(R.id.popLayout0);
		popBackground=(MyTextView)findViewById(R.id.popbg);
		// Makes the pop-up background as tall as the bottom pop-up layout by changing its layout
		// params, which apply at the next layout pass.
		popBackground.getLayoutParams().height=popLayoutBottom.getLayoutParams().height;
		listView = (ListView) findViewById(R.id.listView);
		topText = (TextView) findViewById(R.id.topText);
		noDataText = (TextView) findViewById(R.id.noData);


		// Posted so the tab update runs after onCreate returns, from the main thread's queue.
		handler3.post(new BBarPageRadioUpdater(this));
	}

	private Parcelable nfcTag = null;
	private CardTransaction cardRS = null;

	private NfcAdapter nfcAdapter;

	public GestureDetector gestureDetector;
	private PendingIntent pendingIntent;// 当系统检测到tag时，用于封装tag的intent

	public static IntentFilter[] techFilters;
	public static String[][] techLists;

	// 登录后先交给手势识别处理
	@Override
	public boolean dispatchTouchEvent(MotionEvent evt) {
		// The gesture detector sees events only after login, but super always receives them, so
		// views keep getting touches either way.
		if (AppConfig.loggedIn) {
			gestureDetector.onTouchEvent(evt);
		}
		return super.dispatchTouchEvent(evt);
	}

	@Override
	protected Dialog onCreateDialog(int id) {

		Dialog dialog = null;
		// Ids other than 0 and 1 return null; dialog 1 preselects the first item, and both read
		// the stored fields only at the moment they are built.
		switch (id) {
		case 0:
			// A month-only date keeps pickerDay 0 and opens on the month's first day.
			datePickerDialog = new DatePickerDialog(this, dateSetListener, pickerYear, pickerMonth,
					pickerDay == 0 ? 1 : pickerDay);
			dialog = datePickerDialog;
			break;
		case 1:
			dialog = new AlertDialog.Builder(this).setTitle(dialogTitle).setSingleChoiceItems(
					dialogItems, 0, new BBarJsItemClickListener(this)).create();
			break;

		}
		return dialog;
	}

	// 设置DatePicker标题和值
	public final void setPickerDate(int year, int month, int day, String title1, String title2,
			String title3, String title4) {

		pickerText1 = title1;
		pickerText2 = title2;
		pickerText3 = title3;
		pickerText4 = title4;

		// Before dialog 0 exists the values are only stored for onCreateDialog, which maps day 0
		// to 1 at creation; afterwards the live dialog is updated directly with the same mapping.
		if (datePickerDialog == null) {
			pickerYear = year;
			pickerMonth = month;
			pickerDay = day;
		} else {
			datePickerDialog.updateDate(year, month, day == 0 ? 1 : day);
		}
	}

	// 设置页面标题
	public final void setPageTitle(String titleText) {
		pageTitle = titleText;
	}

	// 设置Dialog标题、个数
	public final void setDialogChoices(String title, String[] items, String[] values) {
		dialogTitle = title;
		dialogItems = items;
		dialogValues = values;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The adapter is looked up on every intent, so onPause and onResume use the latest one; it
		// is null on devices without NFC.
		nfcAdapter = NfcAdapter.getDefaultAdapter(context3);
		if (AppConfig.isLocked) {
			/*
			 * 第一步：检查设备是否支持NFC功能
			 */
			Boolean nfcEnabled = true;

			// A missing adapter and disabled NFC each put their own prompt in nfcMessage and skip
			// the card read; the prompt is shown by the dialog further down.
			if (nfcAdapter == null) {
				nfcMessage = "您的手机暂不支持该功能";
				nfcEnabled = false;
			} else if (nfcAdapter != null && !nfcAdapter.isEnabled()) {
				nfcMessage = "该功能需要使用手机的NFC功能，是否去开启？";
				nfcEnabled = false;
			}

			if (nfcEnabled) {
				// 确定已开启NFC功能，接下来启动认证模块
				nfcTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

				cardRS = new CardTransaction(context3, nfcTag);
				String res = cardRS.initTransaction();
				// On result "2" the card data goes to the page only when no earlier result is
				// stored or the new one has a different cardNo; a repeat read of the same card is
				// just closed. After each delivery lastSyncTime is reset to empty.
				if (res.equals("2")) {
					if ("".equals(AppConfig.lastSyncTime)) {
						AppConfig.lastSyncTime = cardRS.buildResultJson();
						SysClientJsImpl.getInstance()
								.retrunDateNum(AppConfig.lastSyncTime);
						SysClientJsImpl.getInstance().closeNewPayTool();
						AppConfig.lastSyncTime = "";
						cardRS.close();
					} else {
						try {
							// A malformed stored value or result makes JSONObject throw, and the
							// catch still closes the card; optString gives an empty string when
							// cardNo is missing, so two results without it count as the same card.
							JSONObject lastJO = new JSONObject(
									AppConfig.lastSyncTime);
							String lastCardNo = lastJO.optString("cardNo");
							JSONObject nextJO = new JSONObject(
									cardRS.buildResultJson());
							String nextCardNo = nextJO.optString("cardNo");
							if (!lastCardNo.equals(nextCardNo)) {
								AppConfig.lastSyncTime = cardRS.buildResultJson();
								SysClientJsImpl.getInstance().retrunDateNum(AppConfig.lastSyncTime);
								SysClientJsImpl.getInstance().closeNewPayTool();
								AppConfig.lastSyncTime = "";
								cardRS.close();
							} else {
								cardRS.close();
							}
						} catch (Exception e) {
							e.printStackTrace();
							cardRS.close();
						}
					}
				} else {
					// Any other init result falls back to a balance query: "0" asks the user to
					// hold the card to the back of the phone, anything else reports failure, and
					// the card is closed either way.
					res = cardRS.queryBalance();
					if (res.equals("0")) {
						Toast.makeText(context3, "请将银行卡贴在手机背后！", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(context3, "认证失败，请重试", Toast.LENGTH_SHORT).show();
					}
					cardRS.close();
				}
				
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(context3);
				builder.setTitle("提示");
				builder.setMessage(nfcMessage);
				builder.setPositiveButton("确定", new BBarNfcDialogListener(this));
				builder.setNegativeButton("取消", new BBarClosePayToolListener(this));
				// Non-cancelable, so the user has to pick one of the two buttons.
				builder.setCancelable(false);
				builder.show();
			}

		}

	}

	@Override
	public void onPause() {
		super.onPause();
		try {
			// Errors from hiding the wait panel are ignored so that foreground dispatch is still
			// disabled below.
			if (currentView != null) {
				currentView.hideWaitPanel();
			}
		} catch (Exception e) {

		}
		
		if (nfcAdapter != null) {
			// The platform requires foreground dispatch to be disabled before the activity pauses;
			// this pairs with the enable call in onResume.
			nfcAdapter.disableForegroundDispatch(this);
		}
	}

	/**
	 * Prompt chosen in onNewIntent and shown in its NFC dialog.
	 */
	String nfcMessage = "";

	@Override
	protected void onResume() {
		super.onResume();
		AppConfig.isOffline = true;
		// Uses the static filters and tech lists so that matching tags go to pendingIntent while
		// this screen is in front.
		if (nfcAdapter != null) {
			// 打开前台调度系统
			nfcAdapter.enableForegroundDispatch(this, pendingIntent, techFilters,
					techLists);
		}	
	}

	@Override
	public void onStop() {
		super.onStop();
		// Cleared once the screen is no longer visible.
		AppConfig.isOffline = false;
	}

	// NFC前台调度所需的技术列表与过滤器
	static {
		try {
			// Each inner array is one alternative, so a tag offering any one of IsoDep, NfcV or
			// NfcF matches.
			techLists = new String[][] { new String[] { IsoDep.class.getName() },
				new String[] { NfcV.class.getName() },
				new String[] { NfcF.class.getName() }, };

		// The IntentFilter constructor that takes a MIME type declares the checked
		// MalformedMimeTypeException, which the surrounding try absorbs.
		techFilters = new IntentFilter[] { new IntentFilter(
				NfcAdapter.ACTION_TECH_DISCOVERED, "*/*"), };
		} catch (Exception e) {
		}
		
	}

	@Override
	public void onClick(View v) {

		// Each tab stores its own value in loginFailCount (0, 1 or 2) before MainMenu is opened,
		// and unlike AboutUsActivity this screen is not finished; any other view id still opens
		// MainMenu with the count unchanged.
		switch (v.getId()) {
		case R.id.rbtn_Mobile_bank_bottom:
			AppConfig.loginFailCount = 0;
			break;
		case R.id.rbtn_more_service_bottom:
			AppConfig.loginFailCount = 1;
			break;
		case R.id.rbtn_abus_bottom:
			AppConfig.loginFailCount = 2;
			break;
		}
		MainMenu.startPage(MainMenu.class, "");

	}

	/**
	 * The share builder is configured step by step before show; the image path points at a file on
	 * external storage.
	 */
	public static void shareApp(Context context) {
		ShareBuilder sb = new ShareBuilder();
		sb.init();
		sb.setStyle(ShareStyle.CLASSIC);
		sb.configureNotification();
		sb.configurePlatforms();
		sb.setTitle("示例银行手机银行");
		sb.setTitleUrl("http://m.bank.example");
		sb.setImagePath(Environment.getExternalStorageDirectory() + "/bank_img11.png");
		sb.setUrl("http://m.bank.example");
		sb.setText("分享");
		sb.setSite("示例银行");
		sb.setSiteUrl("http://m.bank.example");
		sb.setComment("示例银行");
		sb.configureEditor();
		sb.show(context);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		try {
			// 监听手机返回键
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (popLayout.getVisibility() == View.VISIBLE) {
					popLayout.setVisibility(View.GONE);
					return true;
				}
				if (!AppConfig.isDirty) {
					if (currentView != null && currentView.hasKeyboardShow()) {
						currentView.hideAllKeyboard();
						return true;
					} else if (pageView.isLeftButtonVisible()) {
						pageView.clickLeftButton();
						return true;
					}
					activity3.finish();
				}

				return true;

			}

		} catch (Exception e) {
			// An exception while handling the key falls through to the default key handling below.
			e.printStackTrace();
		}
		return super.onKeyDown(keyCode, event);
	}

}
