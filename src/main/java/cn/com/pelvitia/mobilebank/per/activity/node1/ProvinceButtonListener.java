/*
 * Opens the province spinner's dropdown by performing a click on it, so the button acts as the
 * spinner's visible face.
 */
package cn.com.pelvitia.mobilebank.per.activity.node1;

import android.view.View;

final class ProvinceButtonListener
  implements View.OnClickListener
{
  final NodeSearchActivity1 activity;

  ProvinceButtonListener(NodeSearchActivity1 activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.provinceSpinner.performClick();
  }
}
