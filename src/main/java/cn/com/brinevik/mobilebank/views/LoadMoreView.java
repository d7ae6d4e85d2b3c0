/*
 * Base class for a load-more row, whose subclasses decide what performLoadMore does. createView
 * inflates load_more_view and attaches a LoadMoreClickListener to its button, so a tap calls
 * performLoadMore. This ViewGroup has no children and lays nothing out; callers display the view
 * createView returns.
 */
package cn.com.brinevik.mobilebank.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brinevik.fjnx.mbank.android.R;

/**
 * 用于加载更多的视图
 * 
 */
public abstract class LoadMoreView
  extends ViewGroup
{
  private Button loadMoreButton;
  private Context context;

  public LoadMoreView(Context context)
  {
    super(context);
    this.context = context;
  }

  protected void onLayout(boolean changed,
                          int l,
                          int t,
                          int r,
                          int b)
  {
  }

  /**
   * get load more component
   */
  public final View createView()
  {
    // Each call inflates a new view and replaces loadMoreButton with that view's button.
    View view = LayoutInflater.from(this.context).inflate(R.layout.load_more_view, null);
    this.loadMoreButton = (Button) view.findViewById(R.id.load_more_textview);
    this.loadMoreButton.setOnClickListener(new LoadMoreClickListener(this));
    return view;
  }

  /**
   * perform a load more operation
   */
  public abstract void performLoadMore();
}
