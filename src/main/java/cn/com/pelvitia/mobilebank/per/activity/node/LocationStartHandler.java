/*
 * Handler that, on any message whatever its what value, starts the activity's location client and
 * then asks it for a location fix.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.os.Handler;
import android.os.Message;

final class LocationStartHandler extends Handler
{

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        activity.locationClient.start();
        activity.locationClient.requestLocation();
    }

    final NodeBaseActivity activity;

    LocationStartHandler(NodeBaseActivity nodeBaseActivity)
    {
        super();
        activity = nodeBaseActivity;
    }
}
