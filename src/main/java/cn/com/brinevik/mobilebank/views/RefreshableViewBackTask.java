/*
 * Slides RefreshableView's header up to its hidden position. The background loop lowers the top
 * margin 20 at a time, publishing each value and pausing with sleepBriefly. The UI thread applies
 * each value to the header. The final result sets the margin exactly to hiddenTopMargin and
 * currentStatus to 3.
 */
package cn.com.brinevik.mobilebank.views;

import android.os.AsyncTask;

final class RefreshableViewBackTask extends AsyncTask  //向上移动恢复空间
{
  RefreshableViewBackTask(RefreshableView refreshableView)
  {
      view = refreshableView;
  }

  protected final Object doInBackground(Object[] params)
  {
    int i = view.headerLayoutParams.topMargin;
    while (true)
    {
      // Example: from 45 with hiddenTopMargin -60, it publishes 25, 5, -15, -35, -55, then -75
      // ends the loop and -60 is returned.
      i -= 20;
      if (i <= view.hiddenTopMargin)
        return Integer.valueOf(view.hiddenTopMargin);
      publishProgress(new Integer[] { Integer.valueOf(i) });
      RefreshableView.sleepBriefly();
    }
  }

  /**
   * Runs on the UI thread, so the header's layout params can be changed here.
   */
  protected final void onPostExecute(Object result)
  {
    Integer topMargin = (Integer)result;
    view.headerLayoutParams.topMargin = topMargin.intValue();
    view.headerView.setLayoutParams(view.headerLayoutParams);
    view.currentStatus = 3;
  }

  protected final void onProgressUpdate(Object[] values)
  {
    Integer[] topMargins = (Integer[])values;
    view.headerLayoutParams.topMargin = topMargins[0].intValue();
    view.headerView.setLayoutParams(view.headerLayoutParams);
  }
  RefreshableView view;
}
