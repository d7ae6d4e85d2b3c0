/*
 * Receives the result of the area fetch for NodeSearchActivity1 and fills its province spinner
 * from the loaded data.
 */
package cn.com.pelvitia.mobilebank.per.activity.node1;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.com.brinevik.mobilebank.xml.model.PriArea;

final class AreaLoadHandler extends Handler
{
  final NodeSearchActivity1 activity;

  AreaLoadHandler(NodeSearchActivity1 activity)
  {
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message msg) {
    // what == 1: area data loaded, what == 2: loading failed
    if (1 == msg.what) {
      // The list is rebuilt from scratch with the prompt at index 0, so province i of the loaded
      // list sits at spinner position i + 1.
      activity.provinceList.clear();
      activity.provinceList.add("请选择所在省市");
      for (PriArea area : activity.dataLoader.cityData.getProvinceList()) {
        activity.provinceList.add(area.getName());
      }
      activity.provinceAdapter.notifyDataSetChanged();
      if (activity.dataLoader.findCityIndex()) {
        try {
          // Example: a provinceIndex of 4 selects position 5; areaLoaded is set only if this
          // selection succeeds.
          activity.provinceSpinner.setSelection(activity.dataLoader.provinceIndex + 1);
          activity.areaLoaded = true;
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    if (2 == msg.what)
      Toast.makeText(activity.context11, "加载城市信息失败", Toast.LENGTH_LONG).show();
    // This runs for every message code, so the dialog closes on success, on failure or on any
    // other code.
    if (activity.progressDialog != null)
      activity.progressDialog.dismiss();
  }
}
