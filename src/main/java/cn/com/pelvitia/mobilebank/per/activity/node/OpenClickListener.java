/*
 * On click, starts a new background thread that runs SaveOpenStateTask with the stored package
 * key, so the preference write and the launch call both happen off the UI thread.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.view.View;

final class OpenClickListener
  implements View.OnClickListener
{
  final QxEntryInfoActivity activity;
  private final String key;

  OpenClickListener(QxEntryInfoActivity activity, String packageNameKey)
  {
    this.key = packageNameKey;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    new Thread(new SaveOpenStateTask(this, key)).start();
  }
}
