package cn.com.pelvitia.mobilebank.per.activity.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;

import cn.com.brinevik.mobilebank.util.PrefUtil;
import cn.com.brinevik.mobilebank.web.AppConfig;

import com.brinevik.fjnx.mbank.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class NodeListActivityTest {
    @Before
    public void setUp() throws Exception {
        AppConfig.managerUrl = "http://127.0.0.1:" + StubServers.start() + "/BG_MBManager/";
        PrefUtil.putString("LAST_LOCAL_LATITUDE", "26.08");
        PrefUtil.putString("LAST_LOCAL_LONGITUDE", "119.30");
    }

    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> shown(List<Map<String, Object>> rows, String key) {
        List<String> values = new ArrayList<String>();
        for (Map<String, Object> row : rows) {
            values.add(String.valueOf(row.get(key)));
        }
        return values;
    }

    // act015 around the stored fix: branches within 1000 m, nearest first; the type spinner reloads
    @Test
    public void nearbyBranchesListByDistanceAndType() throws Exception {
        final NodeListActivity activity = Robolectric.buildActivity(NodeListActivity.class).setup().get();
        waitFor(() -> activity.listView.getAdapter() != null);
        assertEquals(List.of("鼓楼支行", "东街口自助银行", "五一路自动提款机"), shown(activity.rows, "bankName"));
        assertEquals(List.of("距离: 244", "距离: 632", "距离: 686"), shown(activity.rows, "distance"));
        assertEquals(List.of("营业网点", "自助银行", "自动提款机"), shown(activity.rows, "bankType"));
        String request = StubServers.LOG.get(StubServers.LOG.size() - 1);
        assertTrue(request, request.contains("bankType=&posX=119.30&posY=26.08&range=1000"));

        ((Spinner) activity.findViewById(R.id.merchant_nearby_list_businesstype_spinner)).setSelection(3);
        waitFor(() -> activity.rows.size() == 1);
        assertEquals(List.of("五一路自动提款机"), shown(activity.rows, "bankName"));
        assertEquals(3, activity.businessType);
    }
}
