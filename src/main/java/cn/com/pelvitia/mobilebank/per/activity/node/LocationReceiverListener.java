/*
 * Implements the location SDK's listener interface for NodeBaseActivity. Fixes arrive through
 * onReceiveLocation, where a null location is ignored, and POI callbacks do nothing.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

final class LocationReceiverListener 
    implements BDLocationListener
{

    @Override
    public final void onReceiveLocation(BDLocation location)
    {
        if(location != null)
        {
            location.getLatitude();
            location.getLongitude();
        }
    }

    @Override
    public final void onReceivePoi(BDLocation location)
    {
    }

    final NodeBaseActivity activity;

    LocationReceiverListener(NodeBaseActivity nodeBaseActivity)
    {
        super();
        activity = nodeBaseActivity;
    }
}
