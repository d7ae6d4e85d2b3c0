package cn.com.brinevik.mobilebank.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;

import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;
import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;

import com.brinevik.fjnx.mbank.android.R;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuPanelTest {

    // A bank page opens two menus in turn through the bridge: each shows its own items, and the
    // chosen item runs its script.
    @Test
    public void eachMenuShowsItsOwnItemsAndRunsTheChosenScript() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BBarActivity.class)
                .putExtra("loadUrl", UrlConfig.buildBankUrl("LINK_01_URL"));
        BBarActivity bar = Robolectric.buildActivity(BBarActivity.class, intent).setup().get();
        WebView page = SysClientJsImpl.getInstance().webView;
        Object bridge = shadowOf(page).getJavascriptInterface("SysClientJs");
        Method show = bridge.getClass().getMethod("showContextPadFun", String.class);
        assertTrue(show.isAnnotationPresent(JavascriptInterface.class)); // all a page can call
        show.invoke(bridge, "[{\"name\":\"转账\",\"func\":\"goTransfer()\"},{\"name\":\"明细\",\"func\":\"goDetail()\"}]");
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup menu = (ViewGroup) bar.findViewById(R.id.menuRoot);
        assertEquals(3, menu.getChildCount()); // the two items and the close button
        Button detail = (Button) menu.getChildAt(1);
        assertEquals("明细", detail.getText().toString());
        detail.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:goDetail()", shadowOf(page).getLastLoadedUrl());

        show.invoke(bridge, "[{\"name\":\"缴费\",\"func\":\"goPay()\"}]");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isShown());
        assertEquals(2, menu.getChildCount());
        menu.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:goPay()", shadowOf(page).getLastLoadedUrl());
    }
}
