package cn.com.pelvitia.mobilebank.per.activity.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.Spinner;

import cn.com.brinevik.mobilebank.web.AppConfig;

import com.amap.mapapi.extra.core.CoreUtil;
import com.brinevik.fjnx.mbank.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class AmapAroundListActivityTest {
    private LocationManager locationManager;

    @Before
    public void setUp() throws Exception {
        CoreUtil.searchUrl = "http://127.0.0.1:" + StubServers.start() + "/maps";
        AppConfig.amapEntryType = "";
        locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AmapAroundListActivity startAt(double lat, double lon) {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        return Robolectric.buildActivity(AmapAroundListActivity.class).setup().get();
    }

    private static int metres(Object distance) {
        return Integer.parseInt(distance.toString().replace("\u7c73", ""));
    }

    @Test
    public void nearbyPlacesNearestFirstThenNextPage() throws Exception {
        final AmapAroundListActivity activity = startAt(26.060, 119.310);
        waitUntil(() -> activity.resultItems.size() == 10);
        assertEquals(10, activity.resultItems.size());
        assertEquals("\u519c\u5546\u94f6\u884c\u53f0\u6c5f\u533a\u516d\u4e00\u8def\u652f\u884c",
                activity.resultItems.get(0).get("TITLE"));
        for (int i = 1; i < 10; i++) {
            assertTrue(metres(activity.resultItems.get(i - 1).get("DISTANCE"))
                    <= metres(activity.resultItems.get(i).get("DISTANCE")));
        }
        activity.listView.getFooter().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> activity.resultItems.size() == 15);
        assertEquals(15, activity.resultItems.size());
        assertTrue(metres(activity.resultItems.get(14).get("DISTANCE")) <= 1000);
        // the type spinner searches again from the first page: the five teller machines
        ((Spinner) activity.findViewById(R.id.merchant_nearby_list_businesstype_spinner)).setSelection(2);
        waitUntil(() -> activity.resultItems.size() == 5);
        assertEquals(5, activity.resultItems.size());
        for (java.util.Map<String, Object> row : activity.resultItems) {
            assertTrue(row.get("TITLE").toString().endsWith("\u81ea\u52a9\u53d6\u6b3e\u70b9"));
        }
        // a row opens the route to that place
        activity.listView.performItemClick(null, 1, 0);
        Intent route = shadowOf(activity).getNextStartedActivity();
        assertEquals(AmapRouteActivity.class.getName(), route.getComponent().getClassName());
        assertEquals(activity.resultItems.get(0).get("LATPOINT"), route.getStringExtra("LATPOINT"));
    }

    @Test
    public void noPlaceAroundShowsNoDataMessage() throws Exception {
        final AmapAroundListActivity activity = startAt(26.5, 119.9);
        waitUntil(() -> "\u6ca1\u6709\u641c\u7d22\u5230\u6570\u636e".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("\u6ca1\u6709\u641c\u7d22\u5230\u6570\u636e", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.resultItems.size());
    }

    @Test
    public void gpsOffAsksToOpenSettings() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        AmapAroundListActivity activity = Robolectric.buildActivity(AmapAroundListActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("GPS"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());
    }
}
