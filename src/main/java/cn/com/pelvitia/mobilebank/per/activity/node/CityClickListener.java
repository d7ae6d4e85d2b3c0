/*
 * Forwards a click to NodeSearchActivity's city spinner with performClick, so the tapped view
 * opens that spinner's dropdown.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.view.View;

final class CityClickListener 
    implements View.OnClickListener
{
    @Override
    public final void onClick(View v)
    {
        activity.citySpinner.performClick();
    }

    final NodeSearchActivity activity;

    CityClickListener(NodeSearchActivity nodeSearchActivity)
    {
        super();
        activity = nodeSearchActivity;
    }
}
