package cn.com.brinevik.mobilebank.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {
    private Context context;
    private String base;

    @Before
    public void setUp() throws Exception {
        base = "http://127.0.0.1:" + StubServers.start() + "/BG_MBManager/";
        context = RuntimeEnvironment.getApplication();
    }

    private static int requests(String path) {
        int n = 0;
        for (String line : StubServers.LOG) {
            if (line.contains(path)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void missingImageGivesNullAndIsNotCached() throws Exception {
        String url = base + "loadImg.shtml?imgId=404";
        assertNull(BitmapCache.loadCachedBitmap(context, url));
        assertNull(BitmapCache.loadCachedBitmap(context, url));
        assertEquals(2, requests("imgId=404"));
    }
}
