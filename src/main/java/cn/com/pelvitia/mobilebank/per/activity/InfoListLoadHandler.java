/*
 * Rebuilds the activity's list once PageLoadThread reports through dataHandler. For what 1, 2 or 3
 * it wraps activity.adapter in a fresh MergeAdapter, calls refreshList when pageResults holds
 * pages, and sets the result as the list adapter; 2 and 3 also toast. Every message then scrolls
 * to the first newly added row, records the new row count in rowOffset, dismisses the progress
 * dialog and ends the pull-to-refresh state.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.adapter.MergeAdapter;

final class InfoListLoadHandler extends Handler {
    final InfoListBaseActivity activity;

    InfoListLoadHandler(InfoListBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // what 1 means a page was added to pageResults and loadItems has already run on the
        // loading thread.
        if(1 == message.what) {
            this.activity.listManager = new MergeAdapter();
            this.activity.listView.requestLayout();
            this.activity.listManager.notifyDataSetChanged();
            this.activity.listManager.addAdapter(this.activity.adapter);
            if(this.activity.pageResults != null && this.activity.pageResults.size() > 0) {
                this.activity.refreshList();
            }

            this.activity.listView.requestLayout();
            this.activity.listManager.notifyDataSetChanged();
            this.activity.listView.setListAdapter(this.activity.listManager);
            this.activity.listView.requestLayout();
            this.activity.listManager.notifyDataSetChanged();
        } else {
            String text;
            // what 3 covers a failed load or an error reply; the load_error text gets the server's
            // detail appended on a new line when the bundle carries one.
            if(3 == message.what) {
                this.activity.listManager = new MergeAdapter();
                this.activity.listManager.addAdapter(this.activity.adapter);
                if(this.activity.pageResults != null && this.activity.pageResults.size() > 0) {
                    this.activity.refreshList();
                }

                this.activity.listView.setListAdapter(this.activity.listManager);
                this.activity.adapter.notifyDataSetChanged();
                text = (String)this.activity.context.getResources().getText(R.string.load_error);
                Bundle data;
                String detail;
                if((data = message.getData()) != null && (detail = data.getString("message")) != null) {
                    text = text + "\n" + detail;
                }

                Toast toast = Toast.makeText(this.activity.context, text, Toast.LENGTH_SHORT);
                toast.show();
            } else if(2 == message.what) {
                Toast.makeText(this.activity.context, "\u65E0\u76F8\u5173\u6570\u636E", Toast.LENGTH_SHORT).show();
                this.activity.listManager = new MergeAdapter();
                this.activity.listManager.addAdapter(this.activity.adapter);
                if(this.activity.pageResults != null && this.activity.pageResults.size() > 0) {
                    this.activity.refreshList();
                }

                this.activity.listView.setListAdapter(this.activity.listManager);
                this.activity.adapter.notifyDataSetChanged();
            }
        }

        // rowOffset holds the row count after the previous load, so a larger count means rows
        // arrived; e.g. 20 rows before and 35 now selects row 20, the first new row.
        boolean newPage = this.activity.listView.getCount() > this.activity.rowOffset;
        if(newPage) {
            this.activity.listView.setSelection(this.activity.rowOffset);
        }

        // Stored after the selection so that the next load compares against this count.
        this.activity.rowOffset = this.activity.listView.getCount();
        if(null != this.activity.progressDialog) {
            this.activity.progressDialog.dismiss();
        }

        this.activity.listView.onRefreshComplete();
        // Without a new page, ends on the last row of whatever adapter the list now holds.
        if(!newPage) {
            this.activity.listView.setSelection(this.activity.listView.getAdapter().getCount() - 1);
        }
    }
}
