package cn.com.pelvitia.mobilebank.per.activity.node;

import android.view.View;
import android.widget.AdapterView;

final class ListSelectionListener 
    implements AdapterView.OnItemSelectedListener
{

    ListSelectionListener(NodeListActivity nodeListActivity)
    {
        super();
        activity = nodeListActivity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long l)
    {
        // Selecting the current index again does nothing. This includes the callback a Spinner
        // fires on first layout, when the position already equals businessType. Only a changed
        // index resets the list.
        if(activity.businessType != i)
        {
            activity.businessType = i;
            activity.resetList();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView)
    {
    }

	final NodeListActivity activity;
}
