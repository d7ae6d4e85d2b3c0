package cn.com.brinevik.mobilebank.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefUtilTest {
    // Splash stores absent pay extras as null and logout clears them with null: the pending-pay
    // check (all three non-null) must then see nothing
    @Test
    public void nullValueRemovesKey() {
        PrefUtil.putString("Splash_sign", "s1");
        assertEquals("s1", PrefUtil.getString("Splash_sign"));
        PrefUtil.putString("Splash_sign", null);
        assertNull(PrefUtil.getString("Splash_sign"));
        assertEquals("0", PrefUtil.getString("GUIDE", "0"));
    }

    // The node/merchant lists send the last fix stored by MainMenu's location receiver, or none
    @Test
    public void sessionLocationComesFromLastStoredFix() {
        assertNull(SessionManager.getInstance().getLocation());
        PrefUtil.putString("LAST_LOCAL_LATITUDE", "26.07");
        PrefUtil.putString("LAST_LOCAL_LONGITUDE", "119.3");
        Location location = SessionManager.getInstance().getLocation();
        assertEquals(26.07, location.getLatitude(), 1e-9);
        assertEquals(119.3, location.getLongitude(), 1e-9);
    }
}
