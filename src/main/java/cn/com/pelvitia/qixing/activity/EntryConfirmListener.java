/*
 * Saves the entry dialog's checkbox state under the "QxEntry" key as the dialog's true or false
 * string, then closes the dialog.
 */
package cn.com.pelvitia.qixing.activity;

import android.view.View;

/**
 * 声明对话框的确定按钮
 */
	final class EntryConfirmListener implements View.OnClickListener {
		EntryConfirmListener(QxEctryDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public final void onClick(View v) {

			if (dialog.agreeCheck.isChecked()) {
				dialog.prefsEditor.putString("QxEntry", dialog.trueValue);
				// commit writes synchronously, so the value is stored before finish closes the
				// dialog.
				dialog.prefsEditor.commit();
				dialog.finish();

			} else {
				dialog.prefsEditor.putString("QxEntry", dialog.falseValue);
				dialog.prefsEditor.commit();
				dialog.finish();
			}

		}

		final QxEctryDialog dialog;
	}
