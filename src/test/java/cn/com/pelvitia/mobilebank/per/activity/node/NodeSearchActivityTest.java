package cn.com.pelvitia.mobilebank.per.activity.node;

import static cn.com.pelvitia.mobilebank.per.activity.node.NodeListActivityTest.shown;
import static cn.com.pelvitia.mobilebank.per.activity.node.NodeListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.com.brinevik.mobilebank.web.AppConfig;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class NodeSearchActivityTest {
    private NodeSearchActivity form;

    @Before
    public void setUp() throws Exception {
        AppConfig.managerUrl = "http://127.0.0.1:" + StubServers.start() + "/BG_MBManager/";
        form = Robolectric.buildActivity(NodeSearchActivity.class).setup().get();
        waitFor(() -> form.provinceList.size() > 1);
    }

    private NodeSearchListActivity search(int province, int city, int district) throws Exception {
        form.provinceSpinner.setSelection(province);
        shadowOf(Looper.getMainLooper()).idle();
        form.citySpinner.setSelection(city);
        shadowOf(Looper.getMainLooper()).idle();
        form.districtSpinner.setSelection(district);
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(com.brinevik.fjnx.mbank.android.R.id.searchButton).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(NodeSearchListActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(NodeSearchListActivity.class, next).setup().get();
    }

    // province, city and district spinners from act020; the search lists that district's branches (act016)
    @Test
    public void searchByDistrictListsItsBranches() throws Exception {
        assertEquals(List.of("请选择所在省市", "福建省", "江西省"), form.provinceList);
        final NodeSearchListActivity list = search(1, 1, 1);
        assertEquals(List.of("请选择所在区县", "鼓楼区", "台江区", "仓山区"), form.districtList);
        waitFor(() -> list.listView.getAdapter() != null);
        assertEquals(List.of("鼓楼支行", "东街口自助银行", "鼓楼营业部"), shown(list.rows, "bankName"));
        String request = StubServers.LOG.get(StubServers.LOG.size() - 1);
        assertTrue(request, request.contains("fstArea=3501&secAreaCN="));
        assertTrue(request, request.contains("&secAreaEN=Gulou&bankType=&encode=iso"));
    }

    @Test
    public void searchWithoutResultsShowsNoDataMessage() throws Exception {
        final NodeSearchListActivity list = search(1, 3, 2);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("无相关数据", ShadowToast.getTextOfLatestToast());
        assertTrue(list.rows.isEmpty());
    }

    @Test
    public void searchWithoutCityAsksForOne() throws Exception {
        form.findViewById(com.brinevik.fjnx.mbank.android.R.id.searchButton).performClick();
        assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }
}
