/*
 * Opens the detail screen for the item the main screen shows, passing areaNames[currentIndex] as
 * the "position" extra.
 */
package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class WTBMainDetailClickListener implements android.view.View.OnClickListener {

    final WTBMainInitRunnable parent;

    WTBMainDetailClickListener(WTBMainInitRunnable wtbMainInitRunnable) {
        super();
        parent = wtbMainInitRunnable;
    }

    @Override
    public final void onClick(View view) {
        // All eight shared lists are first replaced with empty ones, so the detail adapter, whose
        // row count is keywordList's size, starts with no rows instead of the previous item's.
        AppConfig.favoriteList = new ArrayList<>();
        AppConfig.searchHistory = new ArrayList<>();
        AppConfig.selectedItems = new ArrayList<>();
        AppConfig.recentList = new ArrayList<>();
        AppConfig.tagList = new ArrayList<>();
        AppConfig.keywordList = new ArrayList<>();
        AppConfig.branchList = new ArrayList<>();
        AppConfig.cityList = new ArrayList<>();
        Intent intent = new Intent(parent.activity.getApplicationContext(), WTBDetailActivity.class);
        intent.putExtra("position", AppConfig.areaNames[parent.activity.currentIndex]);
        parent.activity.startActivity(intent);
    }
}
