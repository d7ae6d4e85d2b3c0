/*
 * One callback, onLoadMore, for the code that fetches more items.
 */
package cn.com.brinevik.mobilebank.views;

/**
 * 加载更多
 * 
 */
public interface OnLoadMoreListener {
	void onLoadMore();
}
