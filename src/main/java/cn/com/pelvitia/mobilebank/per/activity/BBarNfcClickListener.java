/*
 * Click listener that asks the JS bridge singleton to open its NFC check dialog, passing an empty
 * string argument.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

final class BBarNfcClickListener implements View.OnClickListener {

	final BBarActivity activity;

	BBarNfcClickListener(BBarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		// 点击校验nfc连接状态
		SysClientJsImpl.getInstance().openNfcCheckDialog("");
	}

}
