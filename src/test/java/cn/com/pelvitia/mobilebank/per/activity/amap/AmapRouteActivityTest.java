package cn.com.pelvitia.mobilebank.per.activity.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class AmapRouteActivityTest {
    @Before
    public void setUp() throws Exception {
        CoreUtil.searchUrl = "http://127.0.0.1:" + StubServers.start() + "/maps";
        AppConfig.sessionCookie = "26.06";
        AppConfig.userName = "119.31";
    }

    private AmapRouteActivity routeTo(String lat, String lon) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AmapRouteActivity.class)
                .putExtra("LATPOINT", lat).putExtra("LONGPOINT", lon).putExtra("TITLE", "\u652f\u884c")
                .putExtra("SNIPPET", "\u5730\u5740");
        AmapRouteActivity activity = Robolectric.buildActivity(AmapRouteActivity.class, intent).setup().get();
        // the title bar's visible right control opens the driving/bus popup
        assertTrue(activity.findViewById(R.id.btn_right).isShown());
        activity.findViewById(R.id.btn_right).performClick();
        assertEquals(View.VISIBLE, activity.popLayout.getVisibility());
        activity.findViewById(R.id.btnDriver).performClick();
        return activity;
    }

    @Test
    public void drivingThenBusRouteIsDrawn() throws Exception {
        final AmapRouteActivity activity = routeTo("26.04", "119.32");
        AmapAroundListActivityTest.waitUntil(() -> activity.aMap.getPolylines().size() == 1);
        assertEquals(1, activity.aMap.getPolylines().size());
        assertEquals(4, activity.aMap.getPolylines().get(0).getPoints().size());
        assertEquals(26.04, activity.aMap.getPolylines().get(0).getPoints().get(3).latitude, 1e-9);
        assertEquals(2, activity.aMap.getMapScreenMarkers().size());
        final Object driving = activity.route;
        activity.findViewById(R.id.btn_right).performClick();
        activity.findViewById(R.id.btnBussline).performClick();
        AmapAroundListActivityTest.waitUntil(() -> activity.route != driving);
        assertNotSame(driving, activity.route);
        assertEquals(4, activity.aMap.getPolylines().get(0).getPoints().size());
    }

    @Test
    public void noRouteShowsBothMarkersAndMessage() throws Exception {
        final AmapRouteActivity activity = routeTo("27.50", "119.32");
        AmapAroundListActivityTest.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("\u6682\u65e0\u8def\u7ebf", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.aMap.getPolylines().size());
        assertEquals(2, activity.aMap.getMapScreenMarkers().size());
    }
}
