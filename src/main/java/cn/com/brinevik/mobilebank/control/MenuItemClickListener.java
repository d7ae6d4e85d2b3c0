/*
 * Runs a menu item's action on click: it hides the content pad, then loads the item's "func"
 * string as a javascript: URL in the panel's WebView. If "func" is missing, the error is logged
 * after the pad is already hidden.
 */
package cn.com.brinevik.mobilebank.control;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
final class MenuItemClickListener implements View.OnClickListener {
    private final JSONObject item;
    final MenuPanel panel;
    MenuItemClickListener(MenuPanel panel, JSONObject item) {
        this.panel = panel;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        try {
            panel.clientJs.hideContentPad();
            panel.webView.loadUrl("javascript:" + item.getString("func"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
