/*
 * Confirms the payment timeout dialog. It stores the checkbox state as "QxEntryOver" true or
 * false, clears the shared AppState, then finishes the pay page chosen by the dialog and the
 * dialog itself. Both branches run the same steps except for the stored value.
 */
package cn.com.pelvitia.qixing.activity;

import android.view.View;

import cn.com.brinevik.mobilebank.adapter.AppState;

/**
 * 超时对话框的确定按钮
 */
	final class OverTimeConfirmListener implements View.OnClickListener {
        
		OverTimeConfirmListener(QxPayOverTimeDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public final void onClick(View v) {

			if (dialog.agreeCheck.isChecked()) {
				dialog.prefsEditor.putString("QxEntryOver", dialog.trueValue);
				dialog.prefsEditor.commit();
				
				AppState.getInstance().clear();
				
				dialog.payPage.finish();
				
				dialog.finish();

			} else {
				dialog.prefsEditor.putString("QxEntryOver", dialog.falseValue);
				dialog.prefsEditor.commit();
				AppState.getInstance().clear();
				dialog.payPage.finish();
				dialog.finish();
				
			}
		}

		final QxPayOverTimeDialog dialog;
	}
