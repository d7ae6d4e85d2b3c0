/*
 * Starts the owning XListView's load-more when its footer is clicked.
 */
package cn.com.brinevik.mobilebank.views;

import android.view.View;

final class XListViewFooterClickListener implements View.OnClickListener
{
  final XListView listView;

  XListViewFooterClickListener(XListView xListView)
  {
    listView = xListView;
  }
  
  public final void onClick(View view)
  {
    listView.startLoadMore();
  }
}
