/*
 * Turns version-check messages sent to an AboutUsActivity into UI actions. A message with what 0
 * opens the update dialog. What 1 shows the version-failure toast and dismisses loadingDialog2
 * when it is set. Any other value is ignored.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.brinevik.fjnx.mbank.android.R;

final class VersionCheckHandler extends Handler {

	final AboutUsActivity activity;

	VersionCheckHandler(AboutUsActivity abtActivity) {
		this.activity = abtActivity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.showUpdateDialog();
			break;
		case 1:
			Toast
					.makeText(activity.context2,
							activity.getResources().getText(
									R.string.versions_faile),
							Toast.LENGTH_SHORT).show();
			if (activity.loadingDialog2 != null) {
				activity.loadingDialog2.dismiss();
			}
			break;
		default:
			break;
		}
	}
}
