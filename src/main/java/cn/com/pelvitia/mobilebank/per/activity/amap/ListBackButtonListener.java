/*
 * Back button handler for the result list. It finishes the activity and, when
 * AppConfig.amapEntryType is "2", clears that value and starts NodeBaseActivity with the extra tag
 * "node_search".
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.content.Intent;
import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.node.NodeBaseActivity;

import cn.com.brinevik.mobilebank.web.AppConfig;

/**
 * Closes the result list and, in node state "2", reopens the node search page.
 */
final class ListBackButtonListener implements View.OnClickListener {
    final AmapListActivity activity;

    ListBackButtonListener(AmapListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        if ("2".equals(AppConfig.amapEntryType)) {
            // Clearing the entry type before starting the page means this reopen happens only once
            // for each time the type is set to "2".
            AppConfig.amapEntryType = "";
            Intent intent = new Intent(activity.getApplicationContext(), NodeBaseActivity.class);
            intent.putExtra("tag", "node_search");
            activity.startActivity(intent);
        }
    }
}
