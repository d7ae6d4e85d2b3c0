/*
 * Handles clicks on the rows of CallMeActivity. The telephone and internet rows pass their
 * displayed text to openUriOrDial. The version row either asks to confirm an update or shows a
 * no-update toast. Clicks that ClickUtil.isFastClick reports as too quick are ignored. The confirm
 * button goes to UpdateConfirmListener, which reaches back through this listener to the activity's
 * showUpdateDialog.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.util.ClickUtil;
import cn.com.brinevik.mobilebank.web.AppConfig;

final class CallMeClickListener implements View.OnClickListener {
	final CallMeActivity activity;

	CallMeClickListener(CallMeActivity c) {
		this.activity = c;
	}

	public final void onClick(View view) {
		ClickUtil versionChecker = activity.versionChecker;
		if (!ClickUtil.isFastClick()) {
			// Rows are matched by view identity against the activity's layout fields, so a click
			// from any other view does nothing.
			if (view == activity.telephoneLayout) {
				String telephone = (String) activity.telephoneText.getText();
				activity.openUriOrDial(telephone);
			} else {
				if (view == activity.netLayout) {
					String internetUrl = (String) activity.internetUrlText
							.getText();
					activity.openUriOrDial(internetUrl);
				} else {
					if (view == activity.versionLayout) {
						// Only when the last version check found an update does the version row
						// ask for confirmation and then show the update dialog; otherwise it only
						// shows the no-update toast.
						if (AppConfig.currentAccount != null && AppConfig.currentAccount.isShown()) {
							// The builder is created once and kept on the activity, so later
							// clicks reuse it and overwrite its message, title and buttons.
							if (this.activity.alertBuilder == null) {
								this.activity.alertBuilder = new AlertDialog.Builder(
										this.activity.context);
							}
							this.activity.alertBuilder.setMessage("您确定需要更新当前版本吗？");
							this.activity.alertBuilder.setTitle("提示");
							this.activity.alertBuilder.setPositiveButton("确定",
									new UpdateConfirmListener(this));
							// A null listener makes the cancel button only close the dialog.
							this.activity.alertBuilder.setNegativeButton("取消",
									null);
							this.activity.alertBuilder.show();
						} else {
							Toast.makeText(
									this.activity.getApplicationContext(),
									this.activity
											.getResources()
											.getText(R.string.versions_noupdate),
									Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		}
	}
}
