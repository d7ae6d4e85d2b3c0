/*
 * Handler that applies the result of loading area data to NodeSearchActivity, on the looper of the
 * thread that creates it. On success it rebuilds the province choices. When findCityIndex reports
 * a match, it also preselects that province and raises searching, so ProvinceSelectionListener
 * follows up with the matching city.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.com.brinevik.mobilebank.xml.model.PriArea;

/**
 * what 1 fills the province list from dataLoader.cityData, and what 2 shows a failure toast. The
 * progress dialog is dismissed for any message.
 */
final class CityDataHandler
    extends Handler
{

    CityDataHandler(NodeSearchActivity nodeSearchActivity)
    {
        super();
        activity = nodeSearchActivity;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        if(1 == msg.what)
        {
        	activity.provinceList.clear();
        	// Position 0 is this fixed entry, so province i of the data sits at spinner position i
        	// + 1.
        	activity.provinceList.add("\u8BF7\u9009\u62E9\u6240\u5728\u7701\u5E02");
            for(PriArea pri : activity.dataLoader.cityData.getProvinces())
                activity.provinceList.add(pri.getName());

            activity.provinceAdapter.notifyDataSetChanged();
            if(activity.dataLoader.findCityIndex())
            {
                try {
                    // Example: provinceIndex 3 selects position 4, the fourth province after the
                    // fixed entry. Searching then tells ProvinceSelectionListener to select
                    // cityIndex + 1 and clear the flag.
                    activity.provinceSpinner.setSelection(activity.dataLoader.provinceIndex + 1);
                    activity.searching = true;
                }catch(Exception ee){
                    ee.printStackTrace();
                }
            }
        }
        if(2 == msg.what)
        {
        	Toast.makeText(activity.activityContext, "\u52A0\u8F7D\u57CE\u5E02\u4FE1\u606F\u5931\u8D25", Toast.LENGTH_LONG).show();
        }
        if(null != activity.progressDialog)
        {
        	activity.progressDialog.dismiss();
        }
    }

    final NodeSearchActivity activity;
}
