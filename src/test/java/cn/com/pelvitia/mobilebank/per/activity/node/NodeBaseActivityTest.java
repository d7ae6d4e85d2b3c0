package cn.com.pelvitia.mobilebank.per.activity.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class NodeBaseActivityTest {
    // 网点导航 as the home grid opens it: two tabs, the asked one current; back opens the main menu
    @Test
    public void tabHostOpensNearbyTabAndBackGoesToMenu() throws Exception {
        MainMenu main = Robolectric.buildActivity(MainMenu.class).setup().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NodeBaseActivity.class).putExtra("tag", "node_nearby");
        NodeBaseActivity activity = Robolectric.buildActivity(NodeBaseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("node_nearby", activity.getTabHost().getCurrentTabTag());
        assertEquals(2, activity.bottomMenuIcons.size());
        ShadowTabHost tabs = Shadow.extract(activity.getTabHost());
        Intent nearby = Shadow.<ShadowTabHost.ShadowTabSpec>extract(tabs.getSpecByTag("node_nearby")).getContentAsIntent();
        assertEquals(NodeListActivity.class.getName(), nearby.getComponent().getClassName());
        assertTrue(nearby.getBooleanExtra("CheckLoaction", false));
        Intent search = Shadow.<ShadowTabHost.ShadowTabSpec>extract(tabs.getSpecByTag("node_search")).getContentAsIntent();
        assertEquals(NodeSearchActivity.class.getName(), search.getComponent().getClassName());

        shadowOf(main).clearNextStartedActivities();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(MainMenu.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
