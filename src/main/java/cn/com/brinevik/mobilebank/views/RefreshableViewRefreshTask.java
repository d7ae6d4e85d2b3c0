/*
 * Slides the header up to a top margin of zero, 20 per step with sleepBriefly pauses. Each
 * progress update calls updateHeaderView before applying the margin.
 */
package cn.com.brinevik.mobilebank.views;

import android.os.AsyncTask;

final class RefreshableViewRefreshTask extends AsyncTask
{
  RefreshableViewRefreshTask(RefreshableView refreshableView)
  {
      view = refreshableView;
  }

  protected final Object doInBackground(Object[] params)
  {
    int i = view.headerLayoutParams.topMargin;
    while (true)
    {
      // Example: from 50 it publishes 30 and 10, then -10 ends the loop.
      i -= 20;
      if (i <= 0)
        break;
      publishProgress(new Integer[] { Integer.valueOf(i) });
      RefreshableView.sleepBriefly();
    }
    // currentStatus is set before the final publish, so the closing update sees status 2 and puts
    // the margin exactly at 0.
    view.currentStatus = 2;
    publishProgress(new Integer[] { Integer.valueOf(0) });
    return null;
  }

  protected final void onProgressUpdate(Object[] values)
  {
    Integer[] topMargins = (Integer[])values;
    view.updateHeaderView();
    view.headerLayoutParams.topMargin = topMargins[0].intValue();
    view.headerView.setLayoutParams(view.headerLayoutParams);
  }
  
  RefreshableView view;
}
