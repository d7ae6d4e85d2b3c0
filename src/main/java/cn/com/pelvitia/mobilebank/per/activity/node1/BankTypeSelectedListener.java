/*
 * Applies the chosen bank type to NodeListActivity1 and reloads its list.
 */
package cn.com.pelvitia.mobilebank.per.activity.node1;

import android.view.View;
import android.widget.AdapterView;

final class BankTypeSelectedListener
  implements AdapterView.OnItemSelectedListener
{
  final NodeListActivity1 activity;

  BankTypeSelectedListener(NodeListActivity1 activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Choosing the position that is already current does nothing, so the list reloads only when
    // businessType changes; getRequestUrl reads the new value.
    if (activity.businessType != position) {
      activity.businessType = position;
      activity.resetList();
    }
  }

  @Override
  public final void onNothingSelected(AdapterView<?> parent)
  {
  }
}
