/*
 * Base for paged, pull-to-refresh news lists; a subclass supplies the layouts, request URL, XML
 * handler and row mapping through the abstract methods. onCreate inflates getContentLayout, wires
 * the RTPullListView and calls resetList. resetList creates fresh pageResults and rows, builds a
 * SimpleAdapter over rows and calls startLoading. startLoading shows the progress dialog and
 * starts a PageLoadThread. A tap on a row marks it read in the READING preferences and calls
 * openItem.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import cn.com.brinevik.mobilebank.views.RTPullListView;
import cn.com.brinevik.mobilebank.views.LoadMoreView;
import cn.com.brinevik.mobilebank.adapter.MergeAdapter;
import cn.com.brinevik.mobilebank.util.SessionManager;
import cn.com.brinevik.mobilebank.xml.XmlResponseHandler;

import com.brinevik.fjnx.mbank.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class InfoListBaseActivity extends YTActivity implements AdapterView.OnItemClickListener {
	
	/**
	 * Receives an index into rows that is already shifted from the list position by onItemClick.
	 */
	public abstract void openItem(int index);
	public abstract void loadItems();
	public abstract String[] getListKeys();
	/**
	 * Must match getListKeys in length and order, one view id per key.
	 */
	public abstract int[] getListViewIds();
	public abstract int getListLayout();
	public abstract String getLoadingText();
	public abstract int getContentLayout();
	public abstract String getRequestUrl();
	public abstract XmlResponseHandler createRequest();
	/**
	 * When true, each startLoading call registers this screen with SessionManager.
	 */
	public abstract boolean isAutoRefresh();
	
	public final int firstType = 1;
	public final int secondType = 2;
	public final int thirdType = 3;
	private final int pageSize = 5;
	
	/**
	 * Holds one parsed result per loaded page, in load order; Bankinginfo's loadItems reads only
	 * the last entry.
	 */
	public List<Object> pageResults = null;
	public int pageIndex = 0;
	int rowOffset = 0;
	int statusCode = 0;
	private int pageCount = 0;
	Message pendingMessage = new Message();
	
	public Handler dataHandler = new InfoListLoadHandler(this);
	public Handler failureHandler = new NoNewDataHandler(this);
	public Handler retryHandler = new GpsErrorHandler(this);
	public Handler cancelHandler = new ListRefreshHandler(this);
	
	public ProgressDialog progressDialog = null;
	public RTPullListView listView = null;
	public List<Map<String, Object>> rows = null;
	public BaseAdapter adapter = null;
	public MergeAdapter listManager = null;
	public Context listContext = null;
	protected String className = null;	
	public SimpleAdapter simpleAdapter = null;
	public int scrollY = 0;
	
	private ImageView hasReadImage;
	
	public final void refreshList() {
		if (listManager != null) {
			// Adds a load-more footer only once listManager is set. Each call adds another footer
			// view.
			LoadMoreView loadMoreView = new LoadMoreFooter(this, this);
			listManager.addView(loadMoreView.createView());
		}
	}
	
	/**
	 * showDialog(0) builds the progress dialog through onCreateDialog on first use and shows it
	 * before the load thread starts.
	 */
	public final void startLoading(){
		// 显示加载中
		this.showDialog(0);
		
		if(isAutoRefresh()){
			SessionManager.getInstance().register(this);
		}

		PageLoadThread plt = new PageLoadThread(this);
		plt.start();
	}
	
	/**
	 * 清空列表数据
	 */
	public final void resetList() {
		pageResults = new ArrayList<Object>();
		rows = new ArrayList<Map<String, Object>>();
		// The adapter is bound to this new rows list, so replacing rows later also needs a new
		// adapter.
		adapter = new SimpleAdapter(listContext, rows, getListLayout(), getListKeys(), getListViewIds());
		((SimpleAdapter) adapter).setViewBinder(new InfoItemViewBinder(this));
		pageIndex = 0;
		// listView must already be set, so resetList only works after onCreate has looked up the
		// pull list view.
		scrollY = listView.getScrollY();
		startLoading();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(getContentLayout());
		// setContentView must run first so the pullListView id can be found in the subclass's
		// layout.
		listView = (RTPullListView) findViewById(R.id.pullListView);
		listView.setOnItemClickListener(this);
		
		listView.setOnRefreshListener(new LoadMoreListener(this));
		listContext = this;
		MainMenu.activities.add(this);
		
		this.resetList();
		
		className = this.getClass().getName();
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// The dialog is built once and reused. Its message comes from getLoadingText at that first
		// build.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(this.getLoadingText());
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(true);
		}
		return progressDialog;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A row layout without the read marker gives null here, and the marker step is skipped.
		hasReadImage = (ImageView)view.findViewById(R.id.img_news_hasread);
		if(hasReadImage != null){
			hasReadImage.setBackgroundResource(R.drawable.read);
		}
		SharedPreferences readingSharedPreferences = getSharedPreferences("READING", MODE_PRIVATE);
		SharedPreferences.Editor editor = readingSharedPreferences.edit();
		// The position is shifted by one: position 1 marks ISREAD0 and opens rows index 0. commit
		// writes the flag synchronously before the item opens.
		editor.putBoolean("ISREAD"+(position-1), true);
		editor.commit();
		this.openItem(position - 1);
	}
}
