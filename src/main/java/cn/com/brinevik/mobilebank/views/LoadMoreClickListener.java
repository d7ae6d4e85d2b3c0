/*
 * Sends any click on the load-more button to the owning LoadMoreView's performLoadMore.
 */
package cn.com.brinevik.mobilebank.views;

import android.view.View;

/**
 * 加载更多的监听事件
 * 
 */
final class LoadMoreClickListener
  implements View.OnClickListener
{
  LoadMoreClickListener(LoadMoreView view)
  {
    moreView = view;
  }

  public final void onClick(View v)
  {
    moreView.performLoadMore();
  }
  
  LoadMoreView moreView;
}
