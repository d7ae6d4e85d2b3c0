package cn.com.brinevik.mobilebank.control;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

import com.brinevik.fjnx.mbank.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuPanelTest {

    @Test
    public void eachItemOfThePagesListRunsItsScript() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView page = new WebView(activity);
        SysClientJsImpl js = new SysClientJsImpl(new RelativeLayout(activity), activity, activity, page);
        js.showContextPadFun("[{\"name\":\"转账\",\"func\":\"goTransfer()\"},{\"name\":\"明细\",\"func\":\"goDetail()\"}]");
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup menu = (ViewGroup) activity.findViewById(R.id.menuRoot);
        assertEquals(3, menu.getChildCount()); // the two items and the close button
        Button detail = (Button) menu.getChildAt(1);
        assertEquals("明细", detail.getText().toString());
        detail.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:goDetail()", shadowOf(page).getLastLoadedUrl());
    }
}
