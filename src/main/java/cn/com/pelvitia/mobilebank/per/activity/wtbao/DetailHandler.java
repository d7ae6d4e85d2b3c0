/*
 * Applies messages to a WTBDetailActivity's views: what 0 shows its no-data view, and what 1
 * attaches a new WTBDetailAdapter for its contract number to the detail list; other codes are
 * ignored.
 */
package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class DetailHandler
  extends Handler
{
  DetailHandler(WTBDetailActivity wtbDetailActivity)
  {
	  detailActivity = wtbDetailActivity;
  }

  public final void handleMessage(Message msg)
  {
    super.handleMessage(msg);
    switch (msg.what)
    {
    default:
      return;
    case 0:
      detailActivity.noDataView.setVisibility(View.VISIBLE);
      
      return;
    // Case 1 has no statements and leaves the switch, so it reaches the adapter setup below, while
    // case 0 and default return before it.
    case 1:
    }
    detailActivity.detailAdapter = new WTBDetailAdapter(detailActivity.context, detailActivity.activity, detailActivity.contractNo);
    detailActivity.detailList.setAdapter(detailActivity.detailAdapter);
  }
  final WTBDetailActivity detailActivity;
}
