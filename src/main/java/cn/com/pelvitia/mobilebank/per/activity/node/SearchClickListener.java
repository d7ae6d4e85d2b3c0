/*
 * Starts a branch search from NodeSearchActivity's area spinners and bank-type spinner, and a city
 * must be picked first. The first-level area's code and the optional district's Chinese and
 * English names go into the intent extras and into NodeSearchActivity's static fields.
 * NodeSearchListActivity reads those fields to build its request.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.com.brinevik.mobilebank.xml.model.FstArea;
import cn.com.brinevik.mobilebank.xml.model.PriArea;
import cn.com.brinevik.mobilebank.xml.model.SecArea;

final class SearchClickListener 
    implements View.OnClickListener
{

    @Override
    public final void onClick(View v)
    {
        Bundle bundle = new Bundle();
        String provinceCn;
        String cityCn;
        String cityEn;
        if(activity.citySpinner.getSelectedItemPosition() > 0)
        {
            // Every spinner has a fixed entry at 0, hence the - 1 on each position. Example:
            // province 1 and city 2 read provinces[0].fstAreas[1]. A city above 0 implies a
            // province above 0, since only then does the city list get entries.
            FstArea fstArea = (FstArea)((PriArea)activity.dataLoader.cityData.getProvinces().get(activity.provinceSpinner.getSelectedItemPosition() - 1)).getFstAreas().get(activity.citySpinner.getSelectedItemPosition() - 1);
            provinceCn = fstArea.getCode();
            if(activity.districtSpinner.getSelectedItemPosition() > 0)
            {
                SecArea secArea = (SecArea)fstArea.getSecAreas().get(activity.districtSpinner.getSelectedItemPosition() - 1);
    			cityCn = secArea.getNameCn();
    			cityEn = secArea.getNameEn();
            }else
            {
    			cityCn = "";
    			cityEn = "";
            }
            bundle.putString("FST_AREA", provinceCn);
            bundle.putString("secAreaNameCn", cityCn);
            bundle.putString("secAreaNameEn", cityEn);
            // The raw bank-type position is stored; NodeSearchListActivity maps it to the type
            // code.
            bundle.putInt("businessType", activity.bankTypeSpinner.getSelectedItemPosition());
            NodeSearchActivity.selectedProvince = provinceCn;
            NodeSearchActivity.selectedCity = cityCn;
            NodeSearchActivity.selectedDistrict = cityEn;
            NodeSearchActivity.selectedIndex = activity.bankTypeSpinner.getSelectedItemPosition();
            Intent intent = new Intent(activity.getApplicationContext(), NodeSearchListActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }else
        {
            Toast.makeText(activity.activityContext, "\u8BF7\u9009\u62E9\u6240\u5728\u57CE\u5E02", Toast.LENGTH_LONG).show();
        }
    }

    final NodeSearchActivity activity;

    SearchClickListener(NodeSearchActivity nodeSearchActivity)
    {
        super();
        activity = nodeSearchActivity;
    }
}
