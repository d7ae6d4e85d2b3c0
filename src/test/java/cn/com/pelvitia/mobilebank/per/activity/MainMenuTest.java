package cn.com.pelvitia.mobilebank.per.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.StringBuilderPrinter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.brinevik.mobilebank.adapter.AppState;
import cn.com.brinevik.mobilebank.adapter.DragGridAdapter;
import cn.com.brinevik.mobilebank.model.Item;
import cn.com.brinevik.mobilebank.util.PrefUtil;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.pelvitia.mobilebank.per.activity.account.DaohangActivity;
import cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalculatorMenuActivity;
import cn.com.pelvitia.mobilebank.per.activity.node.NodeBaseActivity;
import cn.com.pelvitia.mobilebank.per.activity.node1.NodeBaseActivity1;
import cn.com.pelvitia.mobilebank.per.activity.wtbao.WTBMainActivity;
import cn.com.pelvitia.qixing.backtage.QxPayPage;

import com.brinevik.fjnx.mbank.android.R;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Before
    public void setUp() throws Exception {
        String base = "http://127.0.0.1:" + StubServers.start();
        AppConfig.serverUrl = base + "/FJNXMBankServer/";
        AppConfig.managerUrl = base + "/BG_MBManager/";
        AppConfig.currentPage = 0;
        AppConfig.loginFailCount = 0;
        AppConfig.isPaused = false; // the notice test below leaves it set, as logout would clear it
        AppConfig.menuIndexes = new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};
        AppState.getInstance().clear();
        AppState.getInstance().setUrl("张三");
        AppState.getInstance().setStatus("2");
    }

    @After
    public void tearDown() {
        AppState.getInstance().clear();
        AppState.getInstance().setStatus(null);
        AppState.getInstance().setAddress(null);
        AppState.getInstance().setPhone(null);
    }

    static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    /** Presses the home-grid entry of the given key, wherever the user's order put it; returns what it starts. */
    public static Intent pressEntry(MainMenu main, String key) {
        GridView grid = main.findViewById(R.id.myDragrid);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (key.equals(AppConfig.urlKeys[((Item) grid.getAdapter().getItem(i)).getId2()])) {
                grid.performItemClick(null, i, i);
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }

    private static MainMenu open() {
        return Robolectric.buildActivity(MainMenu.class).setup().get();
    }

    @Test
    public void homeGridEntriesOpenTheirScreens() {
        MainMenu menu = open();
        assertEquals("张三", ((TextView) menu.findViewById(R.id.txt_username1)).getText().toString());
        assertEquals("2", ((TextView) menu.findViewById(R.id.txt_msgno1)).getText().toString());
        GridView grid = menu.findViewById(R.id.myDragrid);
        assertEquals(19, grid.getAdapter().getCount());
        for (int i = 0; i < 17; i++) {
            grid.performItemClick(null, i, i);
            Intent started = shadowOf(menu).getNextStartedActivity();
            String key = AppConfig.urlKeys[i];
            String screen = started.getComponent().getClassName();
            if ("WTBAO".equals(key)) {
                assertEquals(WTBMainActivity.class.getName(), screen);
            } else if ("WDDH".equals(key)) {
                assertEquals(NodeBaseActivity.class.getName(), screen);
                assertEquals("node_nearby", started.getStringExtra("tag"));
            } else if ("BACKINGINFO".equals(key)) {
                assertEquals(NewBankInforActivity.class.getName(), screen);
            } else if ("CAL".equals(key)) {
                assertEquals(CalculatorMenuActivity.class.getName(), screen);
            } else {
                assertEquals(BBarActivity.class.getName(), screen);
                assertEquals(UrlConfig.buildBankUrl(key), started.getStringExtra("loadUrl"));
            }
        }
        // 附近查找 opens the map host on its nearby tab
        grid.performItemClick(null, 18, 18);
        Intent nearby = shadowOf(menu).getNextStartedActivity();
        assertEquals(NodeBaseActivity1.class.getName(), nearby.getComponent().getClassName());
        NodeBaseActivity1 map = Robolectric.buildActivity(NodeBaseActivity1.class, nearby).setup().get();
        assertEquals("node_nearby", map.getTabHost().getCurrentTabTag());
        menu.findViewById(R.id.textView31).performClick();
        assertEquals(NewBankInforActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void longPressDraggedEntryKeepsItsPlaceAtNextStart() {
        MainMenu menu = open();
        GridView grid = menu.findViewById(R.id.myDragrid);
        View first = grid.getChildAt(0);
        View third = grid.getChildAt(2);
        float y = first.getTop() + first.getHeight() / 2f;
        touch(grid, MotionEvent.ACTION_DOWN, first.getLeft() + first.getWidth() / 2f, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(grid, MotionEvent.ACTION_MOVE, third.getLeft() + third.getWidth() / 2f, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StringBuilder queue = new StringBuilder(); // in the top row the grid does not keep scrolling up
        Looper.getMainLooper().dump(new StringBuilderPrinter(queue), "");
        assertFalse(queue.toString(), queue.toString().contains("DragGridAutoScroll"));
        touch(grid, MotionEvent.ACTION_UP, third.getLeft() + third.getWidth() / 2f, y);
        AppConfig.menuIndexes = new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};

        DragGridAdapter again = (DragGridAdapter) ((GridView) open().findViewById(R.id.myDragrid)).getAdapter();
        assertEquals("账户安全管理", ((Item) again.getItem(0)).getTitles2());
        assertEquals("收款人管理", ((Item) again.getItem(1)).getTitles2());
        assertEquals("我的账户", ((Item) again.getItem(2)).getTitles2());
        View wddh = again.getView(14, null, null);
        assertEquals("网点导航", ((TextView) wddh.findViewById(R.id.tv_mobilebank)).getText().toString());
        assertEquals(R.drawable.wddh, shadowOf(((ImageView) wddh.findViewById(R.id.iv_mobilebank)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void homeGridStillOpensScreensAfterTheMenuIsRecreated() {
        ActivityController<MainMenu> controller = Robolectric.buildActivity(MainMenu.class).setup();
        controller.recreate(); // rotation: the system rebuilds the fragments
        Intent started = pressEntry(controller.get(), "WDDH");
        assertEquals(NodeBaseActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void moreTabShowsServerAdvertAndAbout() throws Exception {
        ActivityController<MainMenu> controller = Robolectric.buildActivity(MainMenu.class).setup();
        MainMenu menu = controller.get();
        menu.findViewById(R.id.rbtn_more_service_bottom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, MainMenu.viewPager.getCurrentItem());
        View advert = menu.findViewById(R.id.aboutUs11);
        await(advert::hasOnClickListeners);
        assertTrue(StubServers.LOG.stream().anyMatch(r -> r.contains("action=act005")));
        advert.performClick();
        Intent page = shadowOf(menu).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://m.bank.example/activity/spring.html?id=1&userId=&sign=", page.getStringExtra("loadUrl"));
        menu.findViewById(R.id.aboutUs).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        controller.destroy(); // both fragments detach
    }

    @Test
    public void moreTabOpensTheHelpPageWhoseBackReturnsToTheMainMenu() {
        MainMenu menu = open();
        menu.findViewById(R.id.rbtn_more_service_bottom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.more_help).performClick();
        Intent help = shadowOf(menu).getNextStartedActivity();
        assertEquals(DaohangActivity.class.getName(), help.getComponent().getClassName());
        DaohangActivity page = Robolectric.buildActivity(DaohangActivity.class, help).setup().get();
        assertEquals("尊敬的客户您好:", ((TextView) page.findViewById(R.id.daohang_head_page)).getText().toString());
        page.findViewById(R.id.title_bar_left_button).performClick();
        assertEquals(MainMenu.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startShowsLoginNoticeStoresLocationAndOpensPendingPayment() throws Exception {
        AppState.getInstance().setAddress("系统升级通知");
        AppState.getInstance().setPhone("今晚22点起暂停服务");
        PrefUtil.putString("Splash_billNo", "B100");
        PrefUtil.putString("Splash_clientId", "C200");
        PrefUtil.putString("Splash_sign", "S300");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(26.08);
        fix.setLongitude(119.3);
        shadowOf(locations).simulateLocation(fix);

        MainMenu menu = open();
        Intent pay = shadowOf(menu).getNextStartedActivity();
        assertEquals(QxPayPage.class.getName(), pay.getComponent().getClassName());
        assertEquals("B100", pay.getStringExtra("billNo"));
        assertEquals("S300", pay.getStringExtra("sign"));
        assertNull(shadowOf(menu).getNextStartedActivity()); // once, not again at the first resume

        // The notice counts as one of the login's unread messages.
        assertEquals("1", ((TextView) menu.findViewById(R.id.txt_msgno1)).getText().toString());
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("今晚22点起暂停服务", shadowOf(notice).getMessage().toString());
        notice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("系统升级通知", PrefUtil.getString("SHOW_NOTICE"));

        await(() -> PrefUtil.getString("LAST_LOCAL_LATITUDE") != null);
        assertEquals("26.08", PrefUtil.getString("LAST_LOCAL_LATITUDE"));
        assertEquals("119.3", PrefUtil.getString("LAST_LOCAL_LONGITUDE"));
    }
}
