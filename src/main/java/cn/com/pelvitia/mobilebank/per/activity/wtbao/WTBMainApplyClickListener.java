/*
 * Opens the loan application page for the item the main screen shows. Four AppConfig arrays, each
 * indexed by the activity's currentIndex, fill the URL template, BBarActivity loads it, and the
 * inner activity field is finished.
 */
package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import android.content.Intent;
import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;

final class WTBMainApplyClickListener implements View.OnClickListener {

    /** The parent. */
    final WTBMainInitRunnable parent;

    /**
     * Instantiates a new wTB main apply click listener.
     *
     * @param wTBMainInitRunnable the w tb main init runnable
     */
    WTBMainApplyClickListener(WTBMainInitRunnable wTBMainInitRunnable) {
        parent = wTBMainInitRunnable;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(parent.activity.getApplicationContext(), BBarActivity.class);
        // currentIndex must be a valid index into all four arrays. The gesture listener keeps it
        // within bannerTitles' bounds, so these arrays must be at least that long.
        String url = UrlConfig.buildBankUrl("WTB_GIVEGOLD")
                .replace("@CONTRACT_NO", AppConfig.areaNames[parent.activity.currentIndex])
                .replace("@LOAN_AMT", AppConfig.productNames[parent.activity.currentIndex])
                .replace("@LOAN_ISSU_DATE", AppConfig.newsUrls[parent.activity.currentIndex])
                .replace("@LOAN_EXPIRY_DATE", AppConfig.newsTitles[parent.activity.currentIndex]);
        intent.putExtra("loadUrl", url);
        intent.putExtra("Curren_Pager", "1");
        parent.activity.startActivity(intent);
        parent.activity.activity.finish();
    }

}
