/*
 * Worker thread that downloads the update package from the dialog's url. It saves the file as
 * client_update.apk in an "update" folder on external storage, or in the app cache when storage is
 * not mounted. It writes progress into the dialog's fields (totalSize, downloadedKb,
 * progressPercent, targetFile), then posts a numbered message to the dialog's handler, which reads
 * those fields on its own thread. The codes are: 0 start, 1 percent step, 2 finished, 3 network
 * failure, 4 not enough space, 5 size text refresh. The outer loop runs while downloading is true.
 */
package cn.com.pelvitia.mobilebank.update;

import android.os.Environment;
import android.os.Message;

import cn.com.brinevik.mobilebank.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.io.IOUtils;

final class DownloadThread extends Thread {
	final UpdateProgressDialog dialog;

	public DownloadThread(UpdateProgressDialog updateProgressDialog) {
		dialog = updateProgressDialog;
	}

	@Override
	public final void run() {
		// Covers a cancel that happened before the thread got to run.
		if (dialog.downloadComplete)
			return;
		while (dialog.downloading) {
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				// targetFile first holds the base directory and is replaced twice below.
				dialog.targetFile = Environment.getExternalStorageDirectory();
				// Free space is checked only on external storage, never for the cache directory.
				if (!FileUtil.hasEnoughSpace()) {
					final Message msg2 = new Message();
					msg2.what = 4;
					dialog.handler.sendMessage(msg2);
					return;
				}
			} else {
				dialog.targetFile = dialog.context.getCacheDir();
			}

			StringBuffer sb = new StringBuffer();
			sb.append(dialog.targetFile.toString()).append("/").append("update")
					.append("/");
			dialog.saveDir = sb.toString();
			dialog.targetFile = new File(dialog.saveDir);
			// File.delete removes only an empty directory; if an old apk is still inside, mkdir
			// does nothing and FileOutputStream overwrites the file.
			if (dialog.targetFile.exists())
				dialog.targetFile.delete();
			dialog.targetFile.mkdir();

			dialog.targetFile = new File(dialog.saveDir + "client_update.apk");

			HttpURLConnection con = null;
			InputStream is = null;
			FileOutputStream fos = null;
			try {

				final URL url = new URL(dialog.url);
				con = (HttpURLConnection) url
						.openConnection();

				is = con.getInputStream();
				con.connect();

				// getContentLength returns -1 when the server sends no length.
				dialog.totalSize = con.getContentLength();

				// Code 3 here needs both an unknown length and no stream; otherwise code 5 shows
				// the size.
				if (dialog.totalSize <= 0 && is == null) {
					final Message msg21 = new Message();
					msg21.what = 3;
					dialog.handler.sendMessage(msg21);
					return;
				} else {
					final Message msg3 = new Message();
					msg3.what = 5;
					dialog.handler.sendMessage(msg3);
				}

				fos = new java.io.FileOutputStream(
						dialog.targetFile);

				final byte[] buffer = new byte[1024];
				int ch = 0;
				final int responseCode = con.getResponseCode();

				// A status of 400 or more reports code 3 and ends the thread; the finally block
				// still closes everything.
				if (responseCode >= 400) {
					dialog.handler.sendEmptyMessage(3);
					return;
				}

				dialog.retryCount = 0;

				final Message msg1 = new Message();
				msg1.what = 0;
				dialog.handler.sendMessage(msg1);
				long downloadPlusKb = 0;

				while (true) {
					if ((ch = is.read(buffer)) == -1)
						break;

					downloadPlusKb += ch;
					// Divides by 1000, not 1024: 2,048,000 bytes shows as 2048.
					dialog.downloadedKb = downloadPlusKb / 1000;

					final Message msg3 = new Message();
					msg3.what = 5;
					dialog.handler.sendMessage(msg3);

					// Example: 505,000 of 1,000,000 bytes gives 100*505000/1000000 - 1 = 49. The
					// minus one keeps the bar below 100 until code 2 sets it. progressPercent
					// rises by at most one per 1024-byte chunk. A length of -1 makes percent
					// negative, so the bar never moves. A length of 0 throws ArithmeticException,
					// which the catch reports as code 3.
					final int percent = (int) (100 * downloadPlusKb / dialog.totalSize) - 1;
					if (percent > dialog.progressPercent) {
						dialog.progressPercent++;
						final Message msg = new Message();
						msg.what = 1;
						dialog.handler.sendMessage(msg);
					}

					fos.write(buffer, 0, ch);

				}

				fos.close();
				fos.flush();
				is.close();

				final Message msg2 = new Message();
				msg2.what = 2;
				dialog.handler.sendMessage(msg2);

				// Gives the handler time to process code 2. That handler clears downloading and
				// interrupts this sleep, which ends the loop through the catch without a failure
				// message.
				Thread.sleep(1000);

			} catch (final Exception e) {
				e.printStackTrace();
				// A failed download is reported once; an interrupt after completion or cancel is not.
				if (dialog.downloading) {
					dialog.handler.sendEmptyMessage(3);
				}
				return;
			} finally {
				// Also runs on early returns and exceptions; closing streams already closed above
				// is harmless.
				IOUtils.closeQuietly(fos);
				IOUtils.closeQuietly(is);
				if (con != null) {
					con.disconnect();
				}
			}

		}
	}
}
