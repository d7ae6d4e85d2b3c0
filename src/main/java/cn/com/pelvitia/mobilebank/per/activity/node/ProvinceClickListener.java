/*
 * Forwards a click to NodeSearchActivity's province spinner with performClick, so the tapped view
 * opens that spinner's dropdown.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.view.View;

final class ProvinceClickListener 
    implements View.OnClickListener
{
    @Override
    public final void onClick(View v)
    {
        activity.provinceSpinner.performClick();
    }

    final NodeSearchActivity activity;

    ProvinceClickListener(NodeSearchActivity nodeSearchActivity)
    {
        super();
        activity = nodeSearchActivity;
    }
}
