/*
 * Reads the header height of an XListView after a global layout, then unregisters itself so the
 * header is measured only once.
 */
package cn.com.brinevik.mobilebank.views;

import android.view.ViewTreeObserver;

final class HeaderHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final XListView listView;

	HeaderHeightListener(XListView xListView) {
		this.listView = xListView;
	}

	@Override
	public final void onGlobalLayout() {
		listView.headerHeight = this.listView.headerView.getHeight();
		this.listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
}
