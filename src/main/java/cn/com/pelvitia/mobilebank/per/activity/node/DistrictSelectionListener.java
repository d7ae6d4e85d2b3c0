/*
 * Copies the picked district's text onto the district button. The position indexes
 * activity.districtList directly, which matches the spinner because every district adapter in this
 * package is built on that same list.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.view.View;
import android.widget.AdapterView;

final class DistrictSelectionListener 
    implements AdapterView.OnItemSelectedListener
{
    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id)
    {
        activity.districtSelectButton.setText(activity.districtList.get(position));
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView)
    {
    }

	final NodeSearchActivity activity;

    DistrictSelectionListener(NodeSearchActivity nodeSearchActivity)
    {
        super();
        activity = nodeSearchActivity;
    }
}
