// Stand-in for the AMap location SDK's AMapLocation: a device fix; the place names are the ones
// the fix's extras carry ("province", "city", "district", "adCode", "cityCode").
package com.amap.api.location;

import android.location.Location;
import android.os.Bundle;

public class AMapLocation extends Location {
    public AMapLocation(Location fix) {
        super(fix);
        if (getExtras() == null) {
            setExtras(new Bundle());
        }
    }

    public String getProvince() {
        return getExtras().getString("province");
    }

    public String getCity() {
        return getExtras().getString("city");
    }

    public String getDistrict() {
        return getExtras().getString("district");
    }

    public String getAdCode() {
        return getExtras().getString("adCode");
    }

    public String getCityCode() {
        return getExtras().getString("cityCode");
    }
}
