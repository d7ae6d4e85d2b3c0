package cn.com.brinevik.mobilebank.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

/**
 * A list with a refresh header (XListViewHeader) and a load-more footer (XListViewFooter). A tap
 * on the footer asks the OnLoadMoreListener for the next page; the page's owner then calls
 * stopLoadMore.
 */
public class XListView extends ListView {
	XListViewHeader headerView;
	int headerHeight;
	private TextView headerTime;
	private XListViewFooter footer;
	private OnLoadMoreListener loadListener;
	private boolean refreshEnabled = false;
	private boolean loadMoreEnabled = false;
	private boolean loadingMore = false;

	public XListView(Context context) {
		super(context);
		initView(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		headerView = new XListViewHeader(context);
		headerTime = (TextView) headerView.findViewById(R.id.xlistview_header_time);
		addHeaderView(headerView, null, false);
		headerView.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderHeightListener(this));
		footer = new XListViewFooter(context);
		footer.setOnClickListener(new XListViewFooterClickListener(this));
	}

	public void enableRefresh() {
		refreshEnabled = true;
	}

	public void enableLoadMore() {
		if (!loadMoreEnabled) {
			loadMoreEnabled = true;
			addFooterView(footer, null, false);
			footer.setState(0);
		}
	}

	public void setOnLoadListener(OnLoadMoreListener listener) {
		loadListener = listener;
	}

	/** The footer tap: shows the progress and asks for the next page, once at a time. */
	void startLoadMore() {
		if (loadMoreEnabled && !loadingMore) {
			loadingMore = true;
			footer.setState(2);
			if (loadListener != null) {
				loadListener.onLoadMore();
			}
		}
	}

	public void stopLoadMore() {
		loadingMore = false;
		footer.setState(0);
	}

	public void stopRefresh() {
		if (refreshEnabled) {
			headerView.setState(0);
			headerView.setContainerHeight(0);
		}
	}

	public void setRefreshTime(String time) {
		headerTime.setText(time);
	}

	public XListViewFooter getFooter() {
		return footer;
	}
}
