package cn.com.pelvitia.mobilebank.per.activity;

import static cn.com.pelvitia.mobilebank.per.activity.NewBankInforActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

import java.time.Duration;

import cn.com.brinevik.mobilebank.web.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class BankinginfoTest {
    private Bankinginfo activity;

    @Before
    public void setUp() throws Exception {
        AppConfig.managerUrl = "http://127.0.0.1:" + StubServers.start() + "/BG_MBManager/";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        activity = Robolectric.buildActivity(Bankinginfo.class).create().get();
        await(() -> activity.rows.size() == 8 && activity.listManager != null);
    }

    private void pull() {
        long t = SystemClock.uptimeMillis();
        activity.listView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.listView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 600, 0));
        activity.listView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 600, 0));
    }

    private String rowTitle(int position) {
        View row = activity.listView.getAdapter().getView(position, null, activity.listView);
        return ((TextView) row.findViewById(R.id.listview_item_title)).getText().toString();
    }

    @Test
    public void firstPageThenNextThenNoNewData() throws Exception {
        assertFalse(activity.progressDialog.isShowing());
        // header + 8 rows + the load-more footer
        assertEquals(10, activity.listView.getAdapter().getCount());
        assertEquals("最新公告:网点营业时间调整", rowTitle(1));

        pull();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> activity.rowOffset == 12); // the page is shown and the pull is over, not only loaded
        assertEquals(12, activity.listView.getAdapter().getCount());
        assertEquals("优惠快讯:反诈骗宣传", rowTitle(10));

        pull();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return "当前没有最新数据！".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(10, activity.rows.size());
    }

    @Test
    public void pagePastTheEndSaysNoData() throws Exception {
        activity.pageIndex = 2;
        activity.startLoading();
        await(() -> "无相关数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(8, activity.rows.size());
        assertEquals(10, activity.listView.getAdapter().getCount());
    }

    @Test
    public void itemOpensItsDetail() throws Exception {
        MainMenu.activity = activity;
        View row = activity.listView.getAdapter().getView(2, null, activity.listView);
        activity.listView.performItemClick(row, 2, 2);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BankinginfoItem.class.getName(), started.getComponent().getClassName());
        BankinginfoItem item = Robolectric.buildActivity(BankinginfoItem.class, started).create().get();
        assertEquals("手机银行转账限额说明", ((TextView) item.findViewById(R.id.title_banking)).getText().toString());
        assertEquals("手机银行转账限额说明。", ((TextView) item.findViewById(R.id.content_banking)).getText().toString());
        assertEquals(true, activity.getSharedPreferences("READING", 0).getBoolean("ISREAD1", false));
    }
}
