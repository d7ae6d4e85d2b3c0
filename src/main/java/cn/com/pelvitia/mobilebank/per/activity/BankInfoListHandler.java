/*
 * Handles list messages for the bank news page on this handler's thread. what 0 closes
 * loadingDialog, builds a new NewsListAdapter from detailJson and passes the same JSON to
 * parseBankMessages. 1 shows a "no more data" toast, 2 clears messages and 3 only closes the
 * loading dialog. Any other code returns at once.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.com.brinevik.mobilebank.adapter.NewsListAdapter;
import cn.com.brinevik.mobilebank.util.MessageUtil;

final class BankInfoListHandler extends Handler {
	 final NewBankInforActivity activity;

	    BankInfoListHandler(NewBankInforActivity newBankInforActivity)
	    {
	        super();
	        activity = newBankInforActivity;
	    }

	    public final void handleMessage(Message message)
	    {
	        switch(message.what)
	        {
	        default:
	            return;

	        // Only clears messages; no adapter or view is updated here.
	        case 2: // '\002'
	        	
	        	activity.messages.clear();
	        	break;
	        case 0: // '\0'
	            activity.loadingDialog.dismiss();
	            activity.loadingDialog.cancel();

	            Log.e("TAG", "进入set");
	            // Both branches build the adapter from parseMessages(detailJson); in the refresh
	            // branch the handler also ends the pull-to-refresh, notifies the adapter and
	            // toasts that the refresh worked.
	            if(activity.isRefreshing) {
	                activity.listView.setVisibility(View.VISIBLE);
	                activity.adapter = new NewsListAdapter(activity, activity.parseMessages(activity.detailJson));
	                activity.listView.setListAdapter(activity.adapter);
	                activity.listView.onRefreshComplete();
	                activity.adapter.notifyDataSetChanged();
	                MessageUtil.showMessage(activity.context, "刷新成功！");
	            } else {
	                Log.e("TAG", (new StringBuilder()).append("集合长度-------》").append(activity.messages.size()).toString());
	                activity.listView.setVisibility(View.VISIBLE);
	                activity.adapter = new NewsListAdapter(activity, activity.parseMessages(activity.detailJson));
	                activity.listView.setListAdapter(activity.adapter);
	            }
	            Log.e("TAG", (new StringBuilder()).append("当前长度-----》").append(activity.messages.size()).toString());
	            // parseBankMessages receives the same detailJson the adapter was just built from.
	            activity.parseBankMessages(activity.detailJson);
	            break;

	        case 1: // '\001'
	            // what 1 only shows the toast and leaves the loading dialog as it is.
	            Toast.makeText(activity.context, "没有更多的数据了", Toast.LENGTH_LONG).show();
	            break;

	        // Used when only the loading dialog needs closing, with no list change.
	        case 3: // '\003'
	            activity.loadingDialog.dismiss();
	            activity.loadingDialog.cancel();
	            break;
	        }
	    }
	}
