/*
 * Leaves the guide screen only when the third gallery item (position 2) is tapped. It disables the
 * cache, records that the guide was seen, opens LoginActivity and finishes the guide.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.util.PrefUtil;

final class GuideItemClickListener
implements AdapterView.OnItemClickListener
{

  final GuideActivity activity;
  GuideItemClickListener(GuideActivity activity)
  {
      super();
      this.activity = activity;
  }

  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Taps on positions 0 and 1 are ignored, so the user must swipe to the last page.
    if (position == 2)
    {
      AppConfig.enableCache = false;
      Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
      // The GUIDE preference is set to "1" before the login screen starts.
      PrefUtil.putString("GUIDE", "1");
      activity.startActivity(intent);
      activity.finish();
    }
  }
}
