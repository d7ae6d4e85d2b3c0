package cn.com.pelvitia.mobilebank.per.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.com.brinevik.mobilebank.web.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class NewBankInforActivityTest {
    private String base;

    @Before
    public void setUp() throws Exception {
        base = "http://127.0.0.1:" + StubServers.start();
        AppConfig.serverUrl = base + "/FJNXMBankServer/";
        AppConfig.managerUrl = base + "/BG_MBManager/";
    }

    /** Idles the main looper until the condition holds (the fetch runs on its own thread). */
    static void await(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    private static NewBankInforActivity open() throws Exception {
        NewBankInforActivity activity = Robolectric.buildActivity(NewBankInforActivity.class).create().get();
        await(() -> activity.adapter != null);
        return activity;
    }

    @Test
    public void firstPageThenNextThenItemOpensDetailMarkedRead() throws Exception {
        NewBankInforActivity activity = open();
        assertEquals(5, activity.adapter.getCount());
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(1, activity.listView.getFooterViewsCount());

        activity.loadMoreButton.performClick();
        assertEquals(7, activity.listView.getAdapter().getCount() - activity.listView.getHeaderViewsCount());
        assertEquals(0, activity.listView.getFooterViewsCount());

        String title = activity.messages.get(1).getLabel();
        View row = activity.listView.getAdapter().getView(2, null, activity.listView);
        assertEquals(title, ((TextView) row.findViewById(com.brinevik.fjnx.mbank.android.R.id.listview_item_detile)).getText().toString());
        activity.listView.performItemClick(row, 2, 2);
        await(activity::isFinishing); // the details request runs off the UI thread
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BankMessageItem.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        BankMessageItem item = Robolectric.buildActivity(BankMessageItem.class, started).create().get();
        assertEquals(title, ((TextView) item.findViewById(com.brinevik.fjnx.mbank.android.R.id.title_banking)).getText().toString());

        // The server keeps the read mark for this session: the list now shows the message read.
        NewBankInforActivity again = open();
        assertNotEquals("null", again.messages.get(1).getFlag());
        assertEquals("null", again.messages.get(2).getFlag());
    }

    @Test
    public void pullToRefreshReloadsTheFirstPage() throws Exception {
        NewBankInforActivity activity = open();
        activity.loadMoreButton.performClick();
        long t = SystemClock.uptimeMillis();
        activity.listView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.listView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 600, 0));
        activity.listView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 600, 0));
        await(() -> "刷新成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, activity.adapter.getCount());
        assertEquals(1, activity.listView.getFooterViewsCount());
    }

    @Test
    public void failedLoadShowsTheNotice() throws Exception {
        AppConfig.serverUrl = base + "/FJNXMBankServer/missing/";
        NewBankInforActivity activity = Robolectric.buildActivity(NewBankInforActivity.class).create().get();
        await(() -> activity.failNoticeView.getVisibility() == View.VISIBLE);
        assertEquals("数据加载失败，请重新尝试！", activity.failNoticeView.getText().toString());
        assertEquals(View.GONE, activity.listView.getVisibility());
        // The title's right image is the exit icon: it asks to exit.
        activity.findViewById(com.brinevik.fjnx.mbank.android.R.id.title_bar_right_button).performClick();
        assertEquals("你确定要退出系统吗?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
