/*
 * Handles a tap in the type popup list. It looks up the name and code at the tapped position,
 * hides the popup, and returns them as JSON through retrunDateNum.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;
import android.widget.AdapterView;

import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;

import org.json.JSONException;
import org.json.JSONObject;

class TypeItemClickListener implements AdapterView.OnItemClickListener {
	TypeItemClickListener(ShowTypeListTask x0) {
		parent = x0;
	}

	final ShowTypeListTask parent;

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int id, long index) {
		// The third parameter, named id, is the list position used to index the arrays.
		String name = this.parent.outer.names[id];
		String code = this.parent.outer.nameCodes[id];
		// 取消popwindow
		((BBarActivity) this.parent.outer.content).popLayout
				.setVisibility(View.GONE);

		// Keys are left unquoted, which org.json's lenient parser accepts. The values are quoted,
		// so the name A with code 01 is passed on with ITEM_NAME "A" and ITEM_CODE "01".
		String json = "{ITEM_NAME:" + JSONObject.quote(name) + "," + "ITEM_CODE:" + JSONObject.quote(code) + "}";
		try {
			JSONObject jsobj = new JSONObject(json);
			this.parent.outer.retrunDateNum(jsobj.toString());
			// The adapter is dropped only after the result has been passed on. ShowTypeListTask
			// builds a new one next time.
			this.parent.outer.fta = null;
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
