/*
 * Handles a tap in the nested frequent-bank list. It looks up the tapped name in
 * AppConfig.pendingLetters to find its code, passes both as a JSON string to SysClientJsImpl, then
 * closes the activity held by the owning SectionListAdapter. It also stores the tapped name view
 * on the owner.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

import com.brinevik.fjnx.mbank.android.R;

import org.json.JSONException;
import org.json.JSONObject;

final class BankClickListener implements AdapterView.OnItemClickListener {
    final SectionListAdapter owner;

    BankClickListener(SectionListAdapter sla) {
        owner = sla;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.bankNameView = (TextView) view.findViewById(R.id.bankNameTv);
        String bankName = owner.bankNameView.getText().toString();
        String bankCode = "";
        // Every entry is scanned, so if several share the name, the last match's code wins. With
        // no match the code stays empty.
        for (int i = 0; i < AppConfig.pendingLetters.size(); i++) {
            if (owner.bankNameView.getText().toString().equals(AppConfig.pendingLetters.get(i).getName())) {
                bankCode = AppConfig.pendingLetters.get(i).getCode();
            }
        }
        // Name and code are added as string values, so any characters they hold are kept as is.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject().put("bankName", bankName).put("bankCode", bankCode);
            SysClientJsImpl.getInstance().retrunDateNum(jsonObject.toString());
            owner.activity.finish();
            return;
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
    }
}
