/*
 * Shows a list fetched for the client's area and business type, grouped under letter header rows,
 * with a side index bar for jumping. onCreate builds the title bar, bottom tabs and loading
 * dialog, then starts LetterLoaderThread. The thread fills AppConfig.letterItems, runs
 * buildIndexSections and addItems to fill items, builds letterIndexMap and posts a result code to
 * LetterHandler, which sets the adapter or shows an alert.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.per.activity.YTActivity;
import cn.com.pelvitia.mobilebank.per.activity.letter.adapter.IndexListAdapter;
import cn.com.pelvitia.mobilebank.per.activity.letter.adapter.LetterItem;
import cn.com.pelvitia.mobilebank.per.activity.letter.adapter.PinyinUtil;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.web.AppConfig;

import com.brinevik.fjnx.mbank.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.http.client.HttpClient;

/**
 * 学校列表Activity
 */
public class LetterActivity extends YTActivity implements View.OnClickListener {
	// 底部标签控件
	public RadioButton abusButton;
	public RadioButton mobileBankButton;
	public RadioButton moreServiceButton;
	Context context;
	Activity activity;
	/**
	 * Index bar order. The touch listener maps a touch back into this array by dividing y by
	 * indexItemHeight.
	 */
	String[] letters = { "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };
	TextView selectedItemText, hintText;
	ListView bankListView;
	/**
	 * Maps a header letter to its row in items. The loader thread builds it after items is filled.
	 */
	HashMap<String, Integer> letterIndexMap;
	List<LetterItem> items = new ArrayList<LetterItem>();
	HttpClient httpClient;
	LoadingDialog loadingDialog;
	private LinearLayout indexBar;
	Handler handler;
	int indexItemHeight;
	IndexListAdapter adapter;
	/** 是否移动完布局 */
	private boolean laidOut = false;
	AlertDialog.Builder dialogBuilder;
	AlertDialog alertDialog;
	/** 客户所在地区 */
	String areaCode = "";
	/** 客户业务类型 */
	String busiType = "";
	/**
	 * The loader thread fills errorMsg and status from the MSG and STATUS fields. LetterHandler
	 * and LoginDialogListener read them.
	 */
	String errorMsg = "";
	String status = "";
	private TextView promptText;
	private LinearLayout titleBarLayout;
	private TitleBarView titleBar;
	private android.view.View.OnClickListener backListener = new LetterFinishListener(this);

	@Override
	public void onClick(View v) {
		// Each bottom tab stores a different value in AppConfig.loginFailCount (0, 1 or 2) before
		// MainMenu starts and this activity finishes.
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
		activity.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main1);
		this.context = this;
		this.activity = this;
		this.areaCode = getIntent().getStringExtra("AREACODE");
		this.busiType = getIntent().getStringExtra("BUSITYPE");

		MainMenu.activities.add(this.activity);
		this.titleBarLayout = (LinearLayout) findViewById(R.id.title_bar_layout);
		this.titleBar = new TitleBarView(this.context);
		this.titleBarLayout.addView(this.titleBar.createView());
		this.titleBar.setTitle("生活服务");
		this.titleBar.setLeftButtonIcon(R.drawable.left_back);
		this.titleBar.setLeftButtonListener(this.backListener);
		AppConfig.globalClickListener = this.backListener;
		this.titleBar.showExitButton();
		this.titleBar.setRightImageListener(new LetterRefreshListener(this));

		this.mobileBankButton = (RadioButton) findViewById(R.id.rbtn_Mobile_bank_bottom);
		this.moreServiceButton = (RadioButton) findViewById(R.id.rbtn_more_service_bottom);
		this.abusButton = (RadioButton) findViewById(R.id.rbtn_abus_bottom);
		this.moreServiceButton.setChecked(true);
		this.mobileBankButton.setOnClickListener(this);
		this.moreServiceButton.setOnClickListener(this);
		this.abusButton.setOnClickListener(this);

		// The dialog is not cancelable, so it stays up until the loader thread dismisses it in its
		// finally block.
		this.loadingDialog = new LoadingDialog(this.context, "正在加载，请稍等……");
		this.loadingDialog.setIndeterminate(false);
		this.loadingDialog.setCancelable(false);
		this.loadingDialog.show();

		this.indexBar = (LinearLayout) findViewById(R.id.layout);
		this.indexBar.setBackgroundColor(Color.parseColor("#00ffffff"));
		this.bankListView = (ListView) findViewById(R.id.listView);
		this.hintText = (TextView) findViewById(R.id.tv);
		this.hintText.setVisibility(View.GONE);
		this.promptText = (TextView) findViewById(R.id.plzChoose);
		// The handler is assigned before start() because the thread posts its result through
		// owner.handler.
		final LetterLoaderThread loaderThread = new LetterLoaderThread(this, (byte) 0);
		this.handler = new LetterHandler(this);
		loaderThread.start();
	}

	/**
	 * @param list
	 * @return 将list里面的bean的名称进行排序，然后放入String[]数组中
	 */
	static String[] buildIndexSections(List<LetterItem> list) {
		// Collects the distinct first letters of the PinyinUtil.toInitials keys in sorted order.
		// The result holds those letters plus one PinyinUtil.toPinyin string per item.
		Set<String> set = new TreeSet<String>();
		for (LetterItem item : list) {
			String key = PinyinUtil.toInitials(item.getText());
			set.add(key.substring(0, 1));
		}
		String[] sections = new String[list.size() + set.size()];
		int index = 0;
		for (String s : set) {
			sections[index++] = s;
		}
		String[] strings = new String[list.size()];
		// Each item's code is overwritten with its pinyin here, and addItems later matches rows on
		// it.
		for (int i = 0; i < list.size(); i++) {
			LetterItem item = list.get(i);
			//添加实体的文字的拼音
			list.get(i).setCode(PinyinUtil.toPinyin(item.getText().toString()));
			strings[i] = PinyinUtil.toPinyin(item.getText().toString());
		}
		System.arraycopy(strings, 0, sections, set.size(), strings.length);
		//将同为字母的归类为同一组
		Arrays.sort(sections, String.CASE_INSENSITIVE_ORDER);
		Log.e("FJxx", "字母排序后大小： " + sections.length);
		return sections;
	}

	/**
	 * 通过添加""增加item项
	 * 
	 * @param indexSections
	 */
	void addItems(String[] indexSections) {
		// A one-character key becomes a letter header row. Each distinct longer key adds every stored
		// item whose code equals it, so rows are matched by code, not by position.
		for (int i = 0; i < indexSections.length; i++) {
			if (indexSections[i].length() == 1) {
				LetterItem item = new LetterItem(indexSections[i]);
				this.items.add(item);
				continue;
			}
			// After sorting, equal pinyin keys sit next to each other, and the first one already
			// added every item with that code. Example: two items coded xiamen give both rows on
			// the first key and nothing on the second.
			if (i > 0 && indexSections[i].equals(indexSections[i - 1])) {
				continue;
			}
			for (int j = 0; j < AppConfig.letterItems.size(); j++) {
				if (indexSections[i].equals(AppConfig.letterItems.get(j).getCode())) {
					LetterItem item = new LetterItem(AppConfig.letterItems.get(j).getText(), AppConfig.letterItems.get(j).getCode());
					this.items.add(item);
				}
			}
		}
		Log.e("FJxx", "排序后大小： " + this.items.size());
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// The laidOut flag makes this block run once, so later focus changes do not add a second
		// set of letters.
		if (!this.laidOut) {
			// The bar's measured height is used, split evenly over the 27 letters. Example: 540
			// pixels give 20 per letter.
			this.indexItemHeight = (this.indexBar.getMeasuredHeight()) / this.letters.length;
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, this.indexItemHeight);
			for (int i = 0; i < this.letters.length; i++) {
				TextView textView = new TextView(this);
				textView.setLayoutParams(layoutParams);
				textView.setText(this.letters[i]);
				textView.setPadding(10, 0, 10, 0);
				this.indexBar.addView(textView);
				this.indexBar.setOnTouchListener(new LetterIndexTouchListener(this));
			}
			this.laidOut = true;
		}
	}
}
