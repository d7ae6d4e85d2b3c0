package cn.com.pelvitia.mobilebank.per.activity.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.amap.api.maps.model.Marker;
import com.amap.mapapi.extra.core.CoreUtil;
import com.brinevik.fjnx.mbank.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class AmapNavigationActivityTest {
    @Test
    public void atmsAroundAreMarkersAndATapLeadsToARoute() throws Exception {
        CoreUtil.searchUrl = "http://127.0.0.1:" + StubServers.start() + "/maps";
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(26.060);
        fix.setLongitude(119.310);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        final AmapNavigationActivity activity = Robolectric.buildActivity(AmapNavigationActivity.class).setup().get();
        AmapAroundListActivityTest.waitUntil(() -> activity.aMap.getMapScreenMarkers().size() > 1);
        List<Marker> markers = activity.aMap.getMapScreenMarkers();
        // the ATMs, then the own position
        assertEquals(activity.poiItems.size() + 1, markers.size());
        for (Marker m : markers.subList(0, markers.size() - 1)) {
            assertTrue(m.getTitle().contains("\u81ea\u52a9\u53d6\u6b3e\u70b9"));
        }
        activity.aMap.clickMarker(markers.get(0));
        assertTrue(activity.findViewById(R.id.btn_right).isShown());
        activity.findViewById(R.id.btn_right).performClick();
        assertEquals(View.VISIBLE, activity.popLayout.getVisibility());
        activity.findViewById(R.id.btnDriver).performClick();
        AmapAroundListActivityTest.waitUntil(() -> activity.aMap.getPolylines().size() == 1);
        assertEquals(markers.get(0).getPosition().latitude,
                activity.aMap.getPolylines().get(0).getPoints().get(3).latitude, 1e-9);
    }
}
