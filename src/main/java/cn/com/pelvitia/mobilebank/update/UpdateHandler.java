/*
 * Applies the download thread's numbered messages to the dialog's views and state, on the looper
 * of the thread that created the dialog. A message carries only its code; values are read from the
 * dialog's fields when it is handled, so they can be newer than when it was sent. Once active is
 * false, after a cancel, every message is ignored.
 */
package cn.com.pelvitia.mobilebank.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

final class UpdateHandler extends Handler {
	final UpdateProgressDialog dialog;

	UpdateHandler(UpdateProgressDialog updateProgressDialog) {
		dialog = updateProgressDialog;
	}

	@Override
	public final void handleMessage(final Message msg) {

		super.handleMessage(msg);
		// Built before the switch, so cases 0 and 1 show the percent current at handling time.
		String update = dialog.progressPercent + "%";
		if (dialog.active) {
			switch (msg.what) {
			case 0:
				dialog.progressBar.setProgress(0);

				dialog.totalNumText.setText(update);
				dialog.currentSizeText.setText("( " + 0 + " ");
				// Case 0 shows totalSize in raw bytes; case 5 replaces it with totalSize/1000 and
				// a "kb" suffix.
				dialog.sumSizeText.setText(" " + dialog.totalSize + " )");
				break;
			case 1:
				dialog.progressBar.setProgress(dialog.progressPercent);
				dialog.totalNumText.setText(update);
				break;
			case 2:
				dialog.downloadComplete = true;
				// Cleared before the interrupt below, so the thread's catch does not also send
				// code 3.
				dialog.downloading = false;
				dialog.progressBar.setProgress(100);
				dialog.totalNumText.setText("100%");
				Toast.makeText(dialog.context, "客户端下载完成", Toast.LENGTH_SHORT)
						.show();
				dialog.dismiss();
				if (dialog.downloadThread != null)
					dialog.downloadThread.interrupt();
				dialog.downloadThread = null;
				final Intent intent = new Intent();
				// NEW_TASK is needed because context may not be an activity when the installer is
				// started.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setAction(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(dialog.targetFile),
						"application/vnd.android.package-archive");
				dialog.context.startActivity(intent);
				// Only when the update did not start from the main menu are all tracked activities
				// closed.
				if (!dialog.fromMainMenu)
					MainMenu.finishAllActivities();
				break;
			case 3:
				Toast.makeText(dialog.context, "网络不稳定，下载异常", Toast.LENGTH_SHORT)
						.show();
				// Failure leaves the dialog shown; because back is swallowed and the dialog is not
				// cancelable, the cancel button is the way out.
				dialog.downloading = false;
				dialog.canRetry = false;

				if (dialog.downloadThread != null)
					dialog.downloadThread.interrupt();
				dialog.downloadThread = null;
				break;
			case 4:
				Toast.makeText(dialog.context, "SD卡空间不足", Toast.LENGTH_SHORT)
						.show();
				dialog.downloading = false;
				dialog.canRetry = false;

				if (dialog.downloadThread != null)
					dialog.downloadThread.interrupt();
				dialog.downloadThread = null;
				break;
			case 5:
				dialog.currentSizeText.setText("( " + dialog.downloadedKb + " ");
				dialog.sumSizeText.setText(" " + dialog.totalSize / 1000
						+ " kb)");
				break;
			default:
				break;
			}
		}
	}
}
