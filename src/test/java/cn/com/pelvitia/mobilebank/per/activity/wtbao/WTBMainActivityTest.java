package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;
import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;

import com.brinevik.fjnx.mbank.android.R;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.StubServers;

/** On a 1080x1920 phone, where a finger can move the 470 px that opens the loans. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WTBMainActivityTest {

    @Before
    public void loggedIn() throws Exception {
        int port = StubServers.start();
        AppConfig.serverUrl = "http://127.0.0.1:" + port + "/FJNXMBankServer/";
        BasicClientCookie cookie = new BasicClientCookie("JSESSIONID", StubServers.openSession("zhangsan"));
        cookie.setDomain("127.0.0.1");
        cookie.setPath("/");
        ((DefaultHttpClient) LoginActivity.getHttpClient()).getCookieStore().addCookie(cookie);
    }

    /** Idles the main looper until the view shows text, for at most five seconds. */
    static String await(TextView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getText().toString();
    }

    /** A finger moved across the screen in 100 ms, as the activity receives it. */
    private static void swipe(Activity activity, float fromX, float fromY, float toX, float toY) {
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE,
                (fromX + toX) / 2, (fromY + toY) / 2, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Flings upward on the contract shown and opens the loan list that it starts. */
    private static ListView flingUpToLoans(WTBMainActivity main) throws InterruptedException {
        swipe(main, 540, 1500, 540, 700);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WTBDetailActivity.class.getName(), started.getComponent().getClassName());
        WTBDetailActivity detail = Robolectric.buildActivity(WTBDetailActivity.class, started).setup().get();
        ListView list = detail.findViewById(R.id.detailist);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    @Test
    public void listsContractsWithRingsAndOpensTheirLoans() throws Exception {
        WTBMainActivity main = Robolectric.buildActivity(WTBMainActivity.class).setup().get();
        // 鼓楼支行: 100,000.00 with 40,000.00 + 20,000.00 lent, so 40,000.00 left: 4.00 万 of 10.00 万, 40%.
        assertEquals("鼓楼支行", await((TextView) main.findViewById(R.id.cName)));
        assertEquals("4.00 万", ((TextView) main.findViewById(R.id.canUse)).getText().toString());
        assertEquals("10.00 万", ((TextView) main.findViewById(R.id.total)).getText().toString());
        assertEquals("40.0%", ((TextView) main.findViewById(R.id.percent)).getText().toString());
        assertEquals("起止日2025-03-01", ((TextView) main.findViewById(R.id.minDate)).getText().toString());
        for (int i = 0; i < 60 && main.ringView.getParent() == null; i++) { // laid out: the ring is added
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The ring, twice its margin across, lies inside its container: none of it is clipped away.
        RingView ring = main.ringView;
        assertTrue(ring.left >= 0 && ring.top >= 0);
        assertTrue(ring.right <= ring.getWidth() && ring.bottom <= ring.getHeight());

        // The arrows wrap: next shows 台江支行 (nothing lent: 100%), next again the first.
        main.findViewById(R.id.wtbNext).performClick();
        assertEquals("台江支行", ((TextView) main.findViewById(R.id.cName)).getText().toString());
        assertEquals("100.0%", ((TextView) main.findViewById(R.id.percent)).getText().toString());
        main.findViewById(R.id.wtbLast).performClick();
        main.findViewById(R.id.wtbLast).performClick();
        assertEquals("台江支行", ((TextView) main.findViewById(R.id.cName)).getText().toString());
        main.findViewById(R.id.wtbNext).performClick();

        // A fling to the right moves on; one upward opens the loans of the contract shown.
        swipe(main, 200, 900, 800, 900);
        assertEquals("台江支行", ((TextView) main.findViewById(R.id.cName)).getText().toString());
        swipe(main, 540, 1500, 540, 700);
        assertEquals("HT2025002", shadowOf(main).getNextStartedActivity().getStringExtra("position"));
        main.findViewById(R.id.wtbNext).performClick();

        // 申请 opens the bank's page for this contract in the web container.
        main.findViewById(R.id.applyMoney).performClick();
        Intent apply = shadowOf(main).getNextStartedActivity();
        assertEquals(BBarActivity.class.getName(), apply.getComponent().getClassName());
        assertTrue(apply.getStringExtra("loadUrl").contains("method=load&CONTRACT_NO=HT2025001"));
    }

    @Test
    public void flingUpListsTheContractsOpenLoansOnceEachTime() throws Exception {
        WTBMainActivity main = Robolectric.buildActivity(WTBMainActivity.class).setup().get();
        assertEquals("鼓楼支行", await((TextView) main.findViewById(R.id.cName)));
        ListView list = flingUpToLoans(main);
        // The loan paid back to 0.00 is left out.
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        Intent repay = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertTrue(repay.getStringExtra("loadUrl").contains("LOAN_ACCT_NO=DK2025001001"));

        // Back on the contract, a second fling lists the same two loans, not four.
        assertEquals(2, flingUpToLoans(main).getAdapter().getCount());
    }
}
