package cn.com.pelvitia.mobilebank.per.activity.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import cn.com.brinevik.mobilebank.web.AppConfig;

import com.amap.mapapi.extra.core.CoreUtil;
import com.brinevik.fjnx.mbank.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class AmapListActivityTest {
    @Before
    public void setUp() throws Exception {
        CoreUtil.searchUrl = "http://127.0.0.1:" + StubServers.start() + "/maps";
        AppConfig.sessionCookie = "26.06";
        AppConfig.userName = "119.31";
    }

    private AmapListActivity search(String districtId, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AmapListActivity.class)
                .putExtra("priAreaNameCn", "\u798f\u5efa\u7701").putExtra("fstAreaNameCn", "\u798f\u5dde\u5e02")
                .putExtra("secAreaNameCn", "\u4ed3\u5c71\u533a").putExtra("secAreaId", districtId)
                .putExtra("businessType", type);
        return Robolectric.buildActivity(AmapListActivity.class, intent).setup().get();
    }

    @Test
    public void districtSearchListsThatDistrictsPlaces() throws Exception {
        final AmapListActivity activity = search("350104", "\u5168\u90e8");
        AmapAroundListActivityTest.waitUntil(() -> activity.resultItems.size() == 10);
        assertEquals(10, activity.resultItems.size());
        for (Map<String, Object> row : activity.resultItems) {
            assertTrue(row.get("TITLE").toString().contains("\u4ed3\u5c71\u533a"));
            // province and city once, then the place's own address
            assertTrue(row.get("SNIPPET").toString().startsWith("\u798f\u5efa\u7701\u798f\u5dde\u5e02\u4ed3\u5c71\u533a"));
        }
        activity.listView.performItemClick(null, 1, 1);
        assertEquals(AmapRouteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AppConfig.amapEntryType = "2";
        activity.findViewById(R.id.title_bar_left_button).performClick();
        assertEquals("node_search", shadowOf(activity).getNextStartedActivity().getStringExtra("tag"));
    }

    // Before the nearby list has stored a fix, the district list still loads, and the route
    // screen that a row opens locates its own start point.
    @Test
    public void withoutAStoredFixTheRouteLocatesItsStart() throws Exception {
        AppConfig.sessionCookie = "";
        AppConfig.userName = "";
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(26.07);
        fix.setLongitude(119.30);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        final AmapListActivity list = search("350104", "\u5168\u90e8");
        AmapAroundListActivityTest.waitUntil(() -> list.resultItems.size() == 10);
        list.listView.performItemClick(null, 1, 1);
        AmapRouteActivity route = Robolectric.buildActivity(AmapRouteActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(26.07, route.currentPoint.getLatitude(), 1e-9);
    }

    @Test
    public void districtWithoutPlacesShowsNoDataMessage() throws Exception {
        final AmapListActivity activity = search("350199", "\u5168\u90e8");
        AmapAroundListActivityTest.waitUntil(
                () -> "\u6ca1\u6709\u641c\u7d22\u5230\u6570\u636e".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("\u6ca1\u6709\u641c\u7d22\u5230\u6570\u636e", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.resultItems.size());
    }
}
