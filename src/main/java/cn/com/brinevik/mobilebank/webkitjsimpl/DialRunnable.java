/*
 * Opens the system dialer prefilled with the given number through an ACTION_DIAL intent started
 * from the owner's activity; the user still has to place the call.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.Intent;
import android.net.Uri;

class DialRunnable implements Runnable {
	final SysClientJsImpl owner;

	DialRunnable(SysClientJsImpl owner, String callnum) {
		this.owner = owner;
		this.callnum = callnum;
	}
	private final String callnum;
	public void run() {
		Uri uri = Uri.parse("tel:" + callnum);
		Intent it = new Intent(Intent.ACTION_DIAL, uri);
		owner.act.startActivity(it);
	}
}
