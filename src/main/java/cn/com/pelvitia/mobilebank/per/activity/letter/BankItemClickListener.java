/*
 * Handles a tap on a bank row. It reads the row's visible name, looks up the matching code in
 * AppConfig.letterDetails, passes both as a JSON string to
 * SysClientJsImpl.getInstance().retrunDateNum and finishes the activity. It reaches the activity
 * only through the BankListHandler that created it, via handler.owner.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

import com.brinevik.fjnx.mbank.android.R;

import org.json.JSONException;
import org.json.JSONObject;

final class BankItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * The handler's owner field gives access to the activity's views and to the activity to
     * finish.
     */
    final BankListHandler handler;

    BankItemClickListener(BankListHandler handler2) {
        handler = handler2;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, View view,
                                  final int position, long id) {
        Log.d("FJ", "点击的Item： " + position);
        // The view is stored on the activity. A row without an R.id.itemTv view yields null, and
        // the tap does nothing.
        handler.owner.titleView = (TextView) view.findViewById(R.id.itemTv);
        if (handler.owner.titleView != null) {
            String ITEM_NAME = handler.owner.titleView.getText().toString();
            String ITEM_CODE = "";
            // Every entry is checked, so the code of the last entry whose name matches wins, and
            // with no match the code stays "". Example: names A, B, A with codes 1, 2, 3 give code
            // 3 for a tap on A.
            for (int i = 0; i < AppConfig.letterDetails.size(); i++) {
                ITEM_CODE = handler.owner.titleView.getText().toString().equals(
                        AppConfig.letterDetails.get(i).getName()) ? AppConfig.letterDetails
                        .get(i).getCode()
                        : ITEM_CODE;
            }
            // Name and code go in as quoted JSON strings. On
            // JSONException the error is only logged and the activity stays open.
            String str = "{bankName:" + JSONObject.quote(ITEM_NAME) + ",bankCode:"
                    + JSONObject.quote(ITEM_CODE) + "}";
            JSONObject object;
            try {
                object = new JSONObject(str);
                SysClientJsImpl.getInstance().retrunDateNum(object.toString());
                handler.owner.activity.finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
