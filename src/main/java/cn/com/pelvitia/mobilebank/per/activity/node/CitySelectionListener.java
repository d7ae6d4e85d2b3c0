/*
 * Rebuilds the district choices whenever a city is picked and mirrors the city on its button. It
 * puts a fresh adapter on the district spinner, which also resets the district selection.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import cn.com.brinevik.mobilebank.xml.model.FstArea;
import cn.com.brinevik.mobilebank.xml.model.PriArea;
import cn.com.brinevik.mobilebank.xml.model.SecArea;

import java.util.Iterator;

final class CitySelectionListener 
    implements AdapterView.OnItemSelectedListener
{
    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id)
    {
        activity.citySelectButton.setText(activity.cityList.get(position));
        activity.districtList.clear();
        activity.districtList.add("\u8BF7\u9009\u62E9\u6240\u5728\u533A\u53BF");
        // Position 0 is the fixed entry and adds no districts. City positions above 0 exist only
        // when a province above 0 is picked, since ProvinceSelectionListener fills the city list
        // only then.
        if(position > 0)
        {
            // The add sits in the loop's update clause and appends each district's Chinese name.
            // Example: province position 2 and city position 3 read
            // provinces[1].fstAreas[2].secAreas.
            for(Iterator iterator = ((FstArea)((PriArea)activity.dataLoader.cityData.getProvinces().get(activity.provinceSpinner.getSelectedItemPosition() - 1)).getFstAreas().get(position - 1)).getSecAreas().iterator(); iterator.hasNext(); activity.districtList.add(((SecArea)iterator.next()).getNameCn()));
        }
        activity.districtAdapter = new ArrayAdapter(activity.activityContext, android.R.layout.simple_spinner_item, activity.districtList);
        activity.districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.districtSpinner.setAdapter(activity.districtAdapter);
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView)
    {
    }

    CitySelectionListener(NodeSearchActivity nodeSearchActivity)
    {
        super();
        activity = nodeSearchActivity;
    }

	final NodeSearchActivity activity;

}
