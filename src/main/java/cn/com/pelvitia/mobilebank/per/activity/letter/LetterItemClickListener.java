/*
 * Reads the tapped row's text and builds ITEM_CODE from the matching entry in
 * AppConfig.letterItems. It passes ITEM_NAME and ITEM_CODE as JSON to
 * SysClientJsImpl.getInstance().retrunDateNum, then finishes the activity.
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

final class LetterItemClickListener implements AdapterView.OnItemClickListener {

    final LetterHandler handler;

    LetterItemClickListener(LetterHandler letterHandler) {
        handler = letterHandler;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
        handler.owner.selectedItemText = (TextView) view.findViewById(R.id.itemTv);
        String ITEM_NAME = handler.owner.selectedItemText.getText().toString();
        String ITEM_CODE = "";
        // The last entry whose text equals the row text wins, and its code is "1" followed by its
        // getPinyin value. With no match, the code stays "".
        for (int i = 0; i < AppConfig.letterItems.size(); i++) {
            ITEM_CODE = handler.owner.selectedItemText.getText().toString().equals(
                    AppConfig.letterItems.get(i).getText()) ? "1"
                    + AppConfig.letterItems.get(i).getPinyin() : ITEM_CODE;
        }
        JSONObject object;
        try {
            // put escapes the values itself. On JSONException only the stack trace is printed, and
            // the activity stays open.
            object = new JSONObject();
            object.put("ITEM_NAME", ITEM_NAME);
            object.put("ITEM_CODE", ITEM_CODE);
            SysClientJsImpl.getInstance().retrunDateNum(object.toString());
            handler.owner.activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
