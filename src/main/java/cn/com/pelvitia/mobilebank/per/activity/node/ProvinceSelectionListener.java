/*
 * Rebuilds the city choices when a province is picked and resets the district choices to the fixed
 * entry alone. It puts fresh adapters on both spinners, which resets their selections. It also
 * completes the preselection that CityDataHandler starts.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import cn.com.brinevik.mobilebank.xml.model.FstArea;
import cn.com.brinevik.mobilebank.xml.model.PriArea;

import java.util.Iterator;

final class ProvinceSelectionListener 
    implements AdapterView.OnItemSelectedListener
{
    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id)
    {
        activity.provinceSelectButton.setText(activity.provinceList.get(position));
        activity.cityList.clear();
        activity.cityList.add("\u8BF7\u9009\u62E9\u6240\u5728\u57CE\u5E02");
        // Position 0 is the fixed entry, so province data is read at position - 1. The loop
        // appends each first-level area name in its update clause.
        if(position > 0)
        {
            for(Iterator iterator = ((PriArea)activity.dataLoader.cityData.getProvinces().get(position - 1)).getFstAreas().iterator(); iterator.hasNext(); activity.cityList.add(((FstArea)iterator.next()).getName()));
        }
        activity.cityAdapter = new ArrayAdapter(activity.activityContext, android.R.layout.simple_spinner_item, activity.cityList);
        activity.cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.citySpinner.setAdapter(activity.cityAdapter);
        // Searching is raised by CityDataHandler after a match. The city selection must come after
        // setAdapter, since the new adapter resets the spinner's selection. Example: cityIndex 0
        // selects position 1, the first city. Clearing the flag stops later manual province picks
        // from reapplying the saved city.
        if(activity.searching)
        {
            activity.citySpinner.setSelection(activity.dataLoader.cityIndex + 1);
            activity.searching = false;
        }
        activity.districtList.clear();
        activity.districtList.add("\u8BF7\u9009\u62E9\u6240\u5728\u533A\u53BF");
        activity.districtAdapter = new ArrayAdapter(activity.activityContext, android.R.layout.simple_spinner_item, activity.districtList);
        activity.districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.districtSpinner.setAdapter(activity.districtAdapter);
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView)
    {
    }

    ProvinceSelectionListener(NodeSearchActivity nodeSearchActivity)
    {
        super();
        activity = nodeSearchActivity;
    }

	final NodeSearchActivity activity;
}
