/*
 * Forwards a click to NodeSearchActivity's bank-type spinner with performClick, so the tapped view
 * opens that spinner's dropdown.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.view.View;

final class BusinessTypeClickListener 
    implements View.OnClickListener
{
    @Override
    public final void onClick(View v)
    {
        activity.bankTypeSpinner.performClick();
    }

    final NodeSearchActivity activity;

    BusinessTypeClickListener(NodeSearchActivity nodeSearchActivity)
    {
        super();
        activity = nodeSearchActivity;
    }
}
