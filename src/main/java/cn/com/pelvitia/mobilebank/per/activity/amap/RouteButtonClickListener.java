/*
 * Dispatches clicks on the route page by view id. The left title button closes the page and may
 * reopen the nearby node page, and the right buttons toggle the route mode popup. The two mode
 * buttons set the value passed to route calculation, then search again from currentPoint to
 * targetPoint. pointIndex tracks whether the popup is open by its parity, so every path that
 * changes the popup also increments it.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.content.Intent;
import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.node.NodeBaseActivity;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.web.AppConfig;

/**
 * Handles the route page's title bar buttons and the route mode popup.
 */
final class RouteButtonClickListener implements View.OnClickListener {
    final AmapRouteActivity activity;

    RouteButtonClickListener(AmapRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left_button:
                activity.finish();
                // With entry type "1", the node page is reopened with tag "node_nearby" and the
                // type becomes "3", so this reopen happens once.
                if ("1".equals(AppConfig.amapEntryType)) {
                    AppConfig.amapEntryType = "3";
                    Intent intent = new Intent(activity.getApplicationContext(), NodeBaseActivity.class);
                    intent.putExtra("tag", "node_nearby");
                    activity.startActivity(intent);
                }
                break;
            case R.id.btn_right:
            case R.id.title_bar_right_button:
                // An even pointIndex opens the popup and an odd one closes it; for example, 0
                // opens it and becomes 1, and the next press at 1 closes it and becomes 2.
                if (activity.pointIndex % 2 == 0) {
                    if (activity.popLayout.getVisibility() == View.GONE) {
                        activity.popLayout.setVisibility(View.VISIBLE);
                    }
                } else if (activity.popLayout.getVisibility() == View.VISIBLE) {
                    activity.popLayout.setVisibility(View.GONE);
                }
                activity.pointIndex++;
                break;
            case R.id.btnDriver:
                activity.zoomLevel = 12;
                activity.popLayout.setVisibility(View.GONE);
                activity.pointIndex++;
                // No route is searched until the current location is known; the chosen value stays
                // set for the next search.
                if (activity.currentPoint != null) {
                    activity.searchRoute(activity.currentPoint, activity.targetPoint);
                }
                break;
            case R.id.btnBussline:
                activity.zoomLevel = 4;
                activity.popLayout.setVisibility(View.GONE);
                activity.pointIndex++;
                if (activity.currentPoint != null) {
                    activity.searchRoute(activity.currentPoint, activity.targetPoint);
                }
                break;
            case R.id.exit:
                activity.popLayout.setVisibility(View.GONE);
                activity.pointIndex++;
                break;
            default:
                break;
        }
    }
}
