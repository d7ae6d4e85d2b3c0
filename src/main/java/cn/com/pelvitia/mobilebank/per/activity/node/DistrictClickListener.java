/*
 * Forwards a click to NodeSearchActivity's district spinner with performClick, so the tapped view
 * opens that spinner's dropdown.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.view.View;

final class DistrictClickListener 
    implements View.OnClickListener
{
    @Override
    public final void onClick(View v)
    {
        activity.districtSpinner.performClick();
    }

    final NodeSearchActivity activity;

    DistrictClickListener(NodeSearchActivity nodeSearchActivity)
    {
        super();
        activity = nodeSearchActivity;
    }
}
