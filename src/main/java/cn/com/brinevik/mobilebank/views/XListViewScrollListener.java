package cn.com.brinevik.mobilebank.views;

import android.widget.AbsListView;

/**
 * 滑动列表刷新事件监听事件
 */
public interface XListViewScrollListener extends AbsListView.OnScrollListener {
}
