/*
 * Receives fixes from the Baidu location client and stores the latest latitude and longitude as
 * strings in preferences, replacing any earlier fix. POI results are ignored.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import cn.com.brinevik.mobilebank.util.PrefUtil;

final class LocationReceiver implements BDLocationListener {
    final MainMenu menu;

    LocationReceiver(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onReceivePoi(BDLocation location) {
    }

    @Override
    public final void onReceiveLocation(BDLocation location) {
        // A null fix leaves the stored coordinates as they were.
        if(location != null) {
            // The log casts to float, so logged values can be rounded while the stored strings
            // keep the full double text.
            Log.e("FJ", "Laaa: " + (float)location.getLatitude() + "  Lonnn: " + (float)location.getLongitude());
            PrefUtil.putString("LAST_LOCAL_LATITUDE", location.getLatitude() + "");
            PrefUtil.putString("LAST_LOCAL_LONGITUDE", location.getLongitude() + "");
        }
    }
}
