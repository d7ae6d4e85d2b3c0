/*
 * Base for screens that show a pull-to-refresh list of info items. Subclasses supply the layout,
 * list and item ids, the bound keys and the loading text, and onCreate wires these into a
 * NewsSimpleAdapter backed by dataList. Four handlers, each built with this activity, take load
 * results and error states, and onCreateDialog serves a single progress dialog for any id.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SimpleAdapter;

import cn.com.brinevik.mobilebank.bean.InfoItem;
import cn.com.brinevik.mobilebank.views.LoadMoreView;
import cn.com.brinevik.mobilebank.views.RTPullListView;
import cn.com.brinevik.mobilebank.adapter.MergeAdapter;
import cn.com.brinevik.mobilebank.adapter.NewsSimpleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.client.HttpClient;

/**
 * 列表页面基类
 */
public abstract class BankInfoListBaseActivity extends YTActivity implements
		AdapterView.OnItemClickListener {

	// ----------------- Static field -----------------//

	private static HttpClient httpClient2 = null;

	public final int listTypeOne =  1;
	public final int listTypeTwo =  2;
	public final int listTypeThree =  3;
	private final int listTypeFive  =  5;

	public List<InfoItem> items = null;

	public int selectedIndex = 0;

	// ----------------- Instance field -----------------//

	int loadState = 0;
	int retryCount = 0;
	/**
	 * Each handler is built with a reference to this activity so it can reach the public list
	 * state below.
	 */
	public Handler loadHandler = new BankInfoListLoadHandler(this);
	public Handler errorHandler = new BankInfoNoNewDataHandler(this);

	public Handler refreshHandler = new BankInfoGpsErrorHandler(this);
	public Handler refreshDoneHandler = new BankInfoEmptyHandler(this);

	public ProgressDialog progressDialog = null;

	public RTPullListView pullListView = null;
	public List<Map<String, Object>> dataList = null;
	public BaseAdapter adapter = null;

	public MergeAdapter loader = null;

	public Context context4 = null;
	protected String className = null;
	public SimpleAdapter simpleAdapter = null;
	public int scrollPosition = 0;
	/**
	 * 取得界面布局的ID
	 * 
	 * @return 界面布局ID
	 */
	public abstract int getLayoutId();

	/**
	 * 取得ListView的ID
	 * 
	 * @return ListView的ID
	 */
	public abstract int getListViewId();

	/**
	 * 取得加载的提示信息
	 * 
	 * @return 加载的提示信息
	 */
	public abstract String getLoadingMessage();

	/**
	 * 取得item的布局的ID
	 * 
	 * @return item的布局的ID
	 */
	public abstract int getItemLayoutId();

	/**
	 * 取得绑定的字段
	 * 
	 * @return 绑定的字段数组
	 */
	public abstract String[] getFromKeys();

	/**
	 * 取得item的TextView的ID数组
	 * 
	 * @return item的TextView的ID数组
	 */
	public abstract int[] getToIds();

	/** 添加加载提示视图 */
	public final void reload(){
		// Adds a loading view only when loader is set; otherwise reload does nothing.
		if (null != loader) {
			LoadMoreView tipView = new BankInfoLoadingView(this, this);
			loader.addView(tipView.createView());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		// setContentView has to run first so that findViewById can find the RTPullListView, which
		// getListViewId must name inside getLayoutId's layout.
		pullListView = (RTPullListView) findViewById(getListViewId());
		pullListView.setOnItemClickListener(this);
		pullListView.setOnRefreshListener(new BankInfoLoadMoreListener(this));

		// context4 is set after the listeners are attached but before the adapter, which is built
		// with it.
		context4 = this;
		MainMenu.activities.add(this);

		items = new ArrayList<InfoItem>();
		dataList = new ArrayList<Map<String, Object>>();
		// The item layout, getFromKeys and getToIds are handed over together; the cast on the next
		// lines relies on adapter being this NewsSimpleAdapter.
		adapter = new NewsSimpleAdapter(context4, dataList,
				getItemLayoutId(), getFromKeys(), getToIds());
		((NewsSimpleAdapter)adapter).setViewBinder(new BankInfoListViewBinder(this));


		selectedIndex = 0;
		// Records the list's vertical scroll offset at creation.
		scrollPosition = pullListView.getScrollY();
		className = this.getClass().getName();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// One progress dialog serves every id; it is indeterminate and cancelable, and its loading
		// message is read only when it is first created.
		if (null == progressDialog) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getLoadingMessage());
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(true);	
		}
		return progressDialog;
	}
	
}
