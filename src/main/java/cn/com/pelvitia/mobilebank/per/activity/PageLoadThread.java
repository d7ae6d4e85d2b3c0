/*
 * Loads the next page on a background thread. It may refresh the session first, then fills @pageNo
 * in the request URL with the incremented pageIndex and fetches a PagedResponse. It reports to
 * dataHandler with what 1 for success, 2 when the reply carries a fixed no-data text, and 3 for
 * any other failure. On success the response is appended to pageResults and loadItems runs before
 * the message is sent, so InfoListLoadHandler finds the data ready.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import cn.com.brinevik.mobilebank.util.SessionManager;
import cn.com.brinevik.mobilebank.xml.HttpXmlClient;
import cn.com.brinevik.mobilebank.xml.model.PagedResponse;

final class PageLoadThread extends Thread {
    final InfoListBaseActivity activity;

    PageLoadThread(InfoListBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if(((InfoListBaseActivity)this.activity.context).isAutoRefresh()) {
            SessionManager.getInstance().refreshSession();
        }

        Message message = new Message();
        Log.d("FJ","经纬度"+this.activity.getRequestUrl());
        try {
            // pageIndex is incremented before use and stays incremented even if the fetch fails;
            // e.g. pageIndex 0 requests page 1, and the next run asks for page 2.
            String url = this.activity.getRequestUrl().replace("@pageNo", String.valueOf(++this.activity.pageIndex));
            PagedResponse response = (PagedResponse)(new HttpXmlClient(url, this.activity.createRequest())).fetch();
            // statusCode is the value LoadMoreFooter and LoadMoreListener compare with rowOffset.
            this.activity.statusCode = response.getStatusCode();
            if(response != null) {
                if(response.isSuccess()) {
                    this.activity.pageResults.add(response);
                    this.activity.loadItems();
                    message.what = 1;
                } else {
                    Bundle bundle;
                    (bundle = new Bundle()).putString("message", response.getMessage());
                    message.setData(bundle);
                    // The server message is trimmed and compared with a fixed text, and only an
                    // exact match gives what 2.
                    if("\u65E0\u76F8\u5173\u6570\u636E".equals(response.getMessage().trim())) {
                        message.what = 2;
                    } else {
                        message.what = 3;
                    }
                }
            } else {
                message.what = 3;
            }
        } catch (Exception e) {
            // Any exception becomes what 3, so dataHandler still receives exactly one message per
            // run.
            e.printStackTrace();
            message.what = 3;
        }

        this.activity.dataHandler.sendMessage(message);
    }
}
