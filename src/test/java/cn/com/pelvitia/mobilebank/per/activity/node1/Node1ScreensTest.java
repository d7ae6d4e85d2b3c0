package cn.com.pelvitia.mobilebank.per.activity.node1;

import static cn.com.pelvitia.mobilebank.per.activity.node.NodeListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.com.brinevik.mobilebank.util.PrefUtil;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.pelvitia.mobilebank.per.activity.amap.AmapAroundListActivity;
import cn.com.pelvitia.mobilebank.per.activity.amap.AmapListActivity;

import com.brinevik.fjnx.mbank.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class Node1ScreensTest {
    @Before
    public void setUp() throws Exception {
        AppConfig.managerUrl = "http://127.0.0.1:" + StubServers.start() + "/BG_MBManager/";
        PrefUtil.putString("LAST_LOCAL_LATITUDE", "26.08");
        PrefUtil.putString("LAST_LOCAL_LONGITUDE", "119.30");
    }

    private static List<Object> names(List<Map<String, Object>> rows) {
        List<Object> values = new ArrayList<Object>();
        for (Map<String, Object> row : rows) {
            values.add(row.get("bankName"));
        }
        return values;
    }

    // the search form hands the chosen district to the map list
    @Test
    public void searchFormOpensMapListForDistrict() throws Exception {
        final NodeSearchActivity1 form = Robolectric.buildActivity(NodeSearchActivity1.class).setup().get();
        waitFor(() -> form.provinceList.size() > 1);
        form.provinceSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        form.citySpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        form.districtSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.searchButton).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(AmapListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("厦门市", next.getStringExtra("fstAreaNameCn"));
        assertEquals("湖里区", next.getStringExtra("secAreaNameCn"));
        assertEquals("350206", next.getStringExtra("secAreaId"));
    }

    // the nearby list and the search list of the map variant
    @Test
    public void nearbyAndSearchListsShowBranches() throws Exception {
        final NodeListActivity1 nearby = Robolectric.buildActivity(NodeListActivity1.class).setup().get();
        waitFor(() -> nearby.listView.getAdapter() != null);
        assertEquals(List.of("鼓楼支行", "东街口自助银行", "五一路自动提款机"), names(nearby.rows));

        NodeSearchActivity1.cityName = "厦门市";
        NodeSearchActivity1.districtName = "湖里区";
        NodeSearchActivity1.districtId = "350206";
        NodeSearchActivity1.bankType = 0;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NodeSearchListActivity1.class).putExtra("tag", "");
        final NodeSearchListActivity1 list = Robolectric.buildActivity(NodeSearchListActivity1.class, intent).setup().get();
        waitFor(() -> list.listView.getAdapter() != null);
        assertEquals(List.of("湖里支行", "湖里自助银行"), names(list.rows));
    }

    @Test
    public void tabHostStartsWithThreeTabs() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NodeBaseActivity1.class).putExtra("tag", "node_search");
        NodeBaseActivity1 host = Robolectric.buildActivity(NodeBaseActivity1.class, intent).setup().get();
        assertEquals("node_search", host.getTabHost().getCurrentTabTag());
        assertEquals(3, host.bottomMenuIcons.size());
        ShadowTabHost tabs = Shadow.extract(host.getTabHost());
        Intent nearby = Shadow.<ShadowTabHost.ShadowTabSpec>extract(tabs.getSpecByTag("node_nearby")).getContentAsIntent();
        assertEquals(AmapAroundListActivity.class.getName(), nearby.getComponent().getClassName());
        Intent search = Shadow.<ShadowTabHost.ShadowTabSpec>extract(tabs.getSpecByTag("node_search")).getContentAsIntent();
        assertEquals(NodeSearchActivity1.class.getName(), search.getComponent().getClassName());
    }
}
