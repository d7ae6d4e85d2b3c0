/*
 * Reads the tapped row's name from R.id.itemTv and finds its code in AppConfig.letterDetails. It
 * passes name and code as a JSON string to SysClientJsImpl.getInstance().retrunDateNum, then
 * finishes the activity. It holds the activity directly rather than through a handler.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

import com.brinevik.fjnx.mbank.android.R;

import org.json.JSONException;
import org.json.JSONObject;

final class BankNameItemClickListener implements AdapterView.OnItemClickListener {

    final BankNameListActivity owner;

    BankNameItemClickListener(BankNameListActivity bankNameListActivity) {
        owner = bankNameListActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.titleView = (TextView) view.findViewById(R.id.itemTv);
        // A row without an R.id.itemTv view yields null, and the tap is ignored.
        if (owner.titleView != null) {
            String ITEM_NAME = owner.titleView.getText().toString();
            String ITEM_CODE = "";

            // The last entry with a matching name supplies the code. With no match, bankCode is
            // sent as an empty string.
            for (int i = 0; i < AppConfig.letterDetails.size(); i++) {
                ITEM_CODE = owner.titleView.getText().toString().equals(
                        AppConfig.letterDetails.get(i).getName()) ? AppConfig.letterDetails.get(i).getCode() : ITEM_CODE;
            }
            // Unquoted keys rely on org.json's lenient parsing. A parse failure is only logged,
            // and the activity is not finished.
            String str = "{bankName:" + JSONObject.quote(ITEM_NAME) + ",bankCode:" + JSONObject.quote(ITEM_CODE) + "}";
            JSONObject object;
            try {
                object = new JSONObject(str);
                SysClientJsImpl.getInstance().retrunDateNum(object.toString());
                owner.activity.finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
