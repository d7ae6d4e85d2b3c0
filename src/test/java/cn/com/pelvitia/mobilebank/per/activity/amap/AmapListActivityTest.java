package cn.com.pelvitia.mobilebank.per.activity.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

    @Test
    public void districtWithoutPlacesShowsNoDataMessage() throws Exception {
        final AmapListActivity activity = search("350199", "\u5168\u90e8");
        AmapAroundListActivityTest.waitUntil(
                () -> "\u6ca1\u6709\u641c\u7d22\u5230\u6570\u636e".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("\u6ca1\u6709\u641c\u7d22\u5230\u6570\u636e", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.resultItems.size());
    }
}
