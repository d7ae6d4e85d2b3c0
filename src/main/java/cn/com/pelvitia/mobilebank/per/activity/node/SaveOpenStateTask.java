/*
 * Runs on the thread that OpenClickListener starts. It stores the activity's enabledFlag string
 * under "QxOpen" in the private "QxEntry" preferences, reads it back into the static
 * AppConstants.featureEnabled, and launches the package for the key. When the flag is true it
 * passes DelayedPostTask to the UI thread.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cn.com.pelvitia.qixing.backtage.AppConstants;

final class SaveOpenStateTask
  implements Runnable
{
  final OpenClickListener parent;
  private final String key;

  SaveOpenStateTask(OpenClickListener parent, String key)
  {
    this.parent = parent;
    this.key = key;
  }

  @Override
  public final void run() {
    try {
      SharedPreferences prefs = parent.activity.getSharedPreferences("QxEntry", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("QxOpen", parent.activity.enabledFlag);
      editor.commit();
      String enabled = prefs.getString("QxOpen", null);
      // parseBoolean gives true only for "true" in any letter case; null or any other text gives
      // false.
      AppConstants.featureEnabled = Boolean.parseBoolean(enabled);
    }
    catch (Exception e)
    {
      // After a failure featureEnabled keeps its previous value, and the launch below still runs.
      e.printStackTrace();
    }
    Log.d("Log", "" + AppConstants.featureEnabled);
    parent.activity.launchPackage(key);
    // When the flag is on, the host activity is closed shortly after the launch
    if (AppConstants.featureEnabled)
      parent.activity.hostActivity.runOnUiThread(new DelayedPostTask(this));
  }
}
