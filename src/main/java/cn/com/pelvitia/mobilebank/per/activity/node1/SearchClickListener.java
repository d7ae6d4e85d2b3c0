/*
 * Turns the area and type choices on NodeSearchActivity1 into a search. The chosen province, city
 * and optional district are looked up in the loaded area data, copied into the activity's static
 * fields and into a Bundle, and the result list activity is started. If no city is chosen, it only
 * shows a Toast.
 */
package cn.com.pelvitia.mobilebank.per.activity.node1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.com.pelvitia.mobilebank.per.activity.amap.AmapListActivity;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.xml.model.FstArea;
import cn.com.brinevik.mobilebank.xml.model.PriArea;
import cn.com.brinevik.mobilebank.xml.model.SecArea;

final class SearchClickListener
  implements View.OnClickListener
{
  final NodeSearchActivity1 activity;

  SearchClickListener(NodeSearchActivity1 activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    Bundle bundle = new Bundle();

    // Spinner position 0 is the prompt entry, so list indexes are one lower
    if (activity.citySpinner.getSelectedItemPosition() > 0) {
      // Example: province position 3 and city position 2 read getProvinceList().get(2) and then
      // getCityList().get(1) of that province.
      PriArea objProvince = (PriArea)activity.dataLoader.cityData.getProvinceList().get(activity.provinceSpinner.getSelectedItemPosition() - 1);
      NodeSearchActivity1.provinceName = objProvince.getName();

      FstArea objCity = (FstArea)objProvince.getCityList().get(activity.citySpinner.getSelectedItemPosition() - 1);
      NodeSearchActivity1.cityName = objCity.getName();

      // District is optional; if none is chosen, the static name and id are cleared.
      if (activity.districtSpinner.getSelectedItemPosition() > 0) {
        SecArea objDistrict = (SecArea)objCity.getDistrictList().get(activity.districtSpinner.getSelectedItemPosition() - 1);
        NodeSearchActivity1.districtName = objDistrict.getName();
        NodeSearchActivity1.districtId = objDistrict.getId();
      } else {
        NodeSearchActivity1.districtName = null;
        NodeSearchActivity1.districtId = null;
      }

      bundle.putString("priAreaNameCn", NodeSearchActivity1.provinceName);

      bundle.putString("fstAreaNameCn", NodeSearchActivity1.cityName);
      bundle.putString("secAreaNameCn", NodeSearchActivity1.districtName);
      bundle.putString("secAreaId", NodeSearchActivity1.districtId);

      // businessType carries the display text of the type entry, not its position.
      bundle.putString("businessType", activity.bankTypeAdapter.getItem(activity.bankTypeSpinner.getSelectedItemPosition()));

      Intent intent = new Intent(activity.getApplicationContext(), AmapListActivity.class);
      intent.putExtras(bundle);
      activity.startActivity(intent);

      // This is set after startActivity, which only queues the launch, so the new activity is
      // still created after this value is set.
      AppConfig.amapEntryType = "2";
    } else {
      Toast.makeText(activity.context11, "请选择所在城市", Toast.LENGTH_LONG).show();
    }
  }
}
