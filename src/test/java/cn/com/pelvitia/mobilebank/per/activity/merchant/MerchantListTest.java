package cn.com.pelvitia.mobilebank.per.activity.merchant;

import static cn.com.pelvitia.mobilebank.per.activity.node.NodeListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Spinner;

import cn.com.brinevik.mobilebank.util.PrefUtil;
import cn.com.brinevik.mobilebank.web.AppConfig;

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

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class MerchantListTest {
    @Before
    public void setUp() throws Exception {
        AppConfig.managerUrl = "http://127.0.0.1:" + StubServers.start() + "/BG_MBManager/";
        PrefUtil.putString("LAST_LOCAL_LATITUDE", "26.08");
        PrefUtil.putString("LAST_LOCAL_LONGITUDE", "119.30");
    }

    private static List<Object> shown(List<Map<String, Object>> rows, String key) {
        List<Object> values = new ArrayList<Object>();
        for (Map<String, Object> row : rows) {
            values.add(row.get(key));
        }
        return values;
    }

    // act013 around the fix: titles, descriptions, distances and each merchant's own image
    @Test
    public void nearbyMerchantsListWithImages() throws Exception {
        final MerchantNearbyListActivity activity = Robolectric.buildActivity(MerchantNearbyListActivity.class).setup().get();
        waitFor(() -> activity.listView.getAdapter() != null);
        assertEquals(List.of("闽味小馆(东街店)", "榕城百货"), shown(activity.rows, "title"));
        assertEquals(List.of("刷本行卡用餐满100元减20元", "持卡消费享九五折"), shown(activity.rows, "subtitle"));
        assertEquals(List.of("距离:389", "距离:667"), shown(activity.rows, "distance"));
        Bitmap image = (Bitmap) activity.rows.get(0).get("img");
        assertEquals(4, image.getWidth());
        assertEquals(0xFFC83C3C, image.getPixel(0, 0));

        ((Spinner) activity.findViewById(R.id.merchant_nearby_list_range_spinner)).setSelection(1);
        waitFor(() -> activity.rows.size() == 3);
        assertEquals("江滨酒店(台江店)", activity.rows.get(2).get("title"));
    }

    // act014 by area and business type; rows without a distance show none
    @Test
    public void searchListsMerchantsOfTheArea() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantSearchListActivity.class)
                .putExtra("FST_AREA", "3501").putExtra("secAreaNameCn", "台江区").putExtra("businessType", 3);
        final MerchantSearchListActivity activity = Robolectric.buildActivity(MerchantSearchListActivity.class, intent).setup().get();
        waitFor(() -> activity.listView.getAdapter() != null);
        assertEquals(List.of("江滨酒店(台江店)"), shown(activity.rows, "title"));
        assertEquals(List.of(""), shown(activity.rows, "distance"));
        String request = "";
        for (String line : StubServers.LOG) {
            request = line.contains("act014") ? line : request;
        }
        assertTrue(request, request.contains("businessType=3&fstArea=3501&secAreaCN=%E5%8F%B0%E6%B1%9F%E5%8C%BA"));
    }
}
