/*
 * Builds a pop-up menu of buttons from JSON. createView inflates the layout and finds menuRoot,
 * and setMenuItems fills it, so createView must run first. Item buttons run their script through
 * MenuItemClickListener, and a final button hides the pad through HidePadClickListener. Both
 * listeners reach the SysClientJsImpl and WebView held here.
 */
package cn.com.brinevik.mobilebank.control;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.com.brinevik.mobilebank.web.ViewUtils;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

import com.brinevik.fjnx.mbank.android.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MenuPanel extends View {
    private View rootView;
    private Context context = null;
    LinearLayout menuRoot = null;
    SysClientJsImpl clientJs;
    WebView webView;

    public MenuPanel(Context context, SysClientJsImpl clientJs, WebView webView) {
        super(context);
        this.context = context;
        this.clientJs = clientJs;
        this.webView = webView;
    }
    @Override
    protected final void onLayout(boolean flag, int i, int j, int k, int l) {}

    /**
     * Full width, a fixed height of 80 pixels, and a margin of 10 on every side.
     */
    private Button createButton() {
        Button menuItem = new Button(context);
        LinearLayout.LayoutParams menuItemLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        menuItemLp.gravity = Gravity.CENTER;
        menuItemLp.height = 80;
        menuItemLp.setMargins(10, 10, 10, 10);
        menuItem.setLayoutParams(menuItemLp);
        menuItem.setBackgroundResource(R.drawable.sx_pop_btn);
        return menuItem;
    }

    public final View createView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.control_contentpad, null);
        menuRoot = (LinearLayout) rootView.findViewById(R.id.menuRoot);
        return rootView;
    }
    /**
     * Expects an array of objects that each have "name" and "func". Old buttons are cleared first.
     * An array of two items, A and B, gives three buttons: A, B and the closing one.
     */
    public final void setMenuItems(String json) {
        try {
            menuRoot.removeAllViews();
            JSONArray itemAry = new JSONArray(json);
            for (int i=0; i<itemAry.length(); i++) {
                JSONObject itemJson = itemAry.getJSONObject(i);
                Button menuItem = createButton();
                menuItem.setText(itemJson.getString("name"));
                menuItem.setOnClickListener(new MenuItemClickListener(this, itemJson));
                menuRoot.addView(menuItem);
            }
            Button menuItem = createButton();
            menuItem.setBackgroundResource(R.drawable.sx_pop_btn_1);
            menuItem.setTextColor(ViewUtils.parseHexColor("ffffff"));
            menuItem.setText("");
            menuItem.setOnClickListener(new HidePadClickListener(this));
            menuRoot.addView(menuItem);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
}
