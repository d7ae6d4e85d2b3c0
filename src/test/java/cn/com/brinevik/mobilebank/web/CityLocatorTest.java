package cn.com.brinevik.mobilebank.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class CityLocatorTest {
    private final List<Integer> messages = new ArrayList<Integer>();
    private Context context;
    private CityLocator locator;

    @Before
    public void setUp() throws Exception {
        AppConfig.managerUrl = "http://127.0.0.1:" + StubServers.start() + "/BG_MBManager/";
        context = RuntimeEnvironment.getApplication();
        locator = new CityLocator(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.add(msg.what);
            }
        }, context);
    }

    private void fetch() throws InterruptedException {
        locator.startAreaFetch();
        for (int i = 0; i < 100 && messages.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void preferCity(String city) {
        context.getSharedPreferences("SETTING_PREFER_NAME", Context.MODE_PRIVATE).edit()
                .putString("WEATHERFORECAST_CITY_NAME_KEY", city).commit();
    }

    // act020 fills the province > city > district tree, and the saved city picks the default area
    @Test
    public void areaTreeLoadsAndSavedCityGivesDefaultIndexes() throws Exception {
        fetch();
        assertEquals(1, (int) messages.get(0));
        assertEquals("福建省", locator.cityData.getProvinces().get(0).getName());
        assertEquals("湖里区", locator.cityData.getProvinces().get(0).getCityList().get(1).getDistrictList().get(1).getName());
        assertFalse(locator.findCityIndex());
        preferCity("厦门");
        assertTrue(locator.findCityIndex());
        assertEquals(0, locator.provinceIndex);
        assertEquals(1, locator.cityIndex);
        preferCity("南昌市");
        assertTrue(locator.findCityIndex());
        assertEquals(1, locator.provinceIndex);
        assertEquals(0, locator.cityIndex);
    }

    @Test
    public void unreachableServerReportsFailure() throws Exception {
        AppConfig.managerUrl = "http://127.0.0.1:1/BG_MBManager/";
        fetch();
        assertEquals(2, (int) messages.get(0));
    }
}
