/*
 * Non-cancelable progress dialog that starts the update download as soon as it is created. It
 * holds, in package-private fields, the state shared by DownloadThread, UpdateHandler and
 * CancelClickListener. The constructors only store the URL, context and optional activity. Showing
 * the dialog runs onCreate, which binds the views and then starts the thread, so the views exist
 * before any handler message touches them.
 */
package cn.com.pelvitia.mobilebank.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

import java.io.File;

public final class UpdateProgressDialog extends ProgressDialog {

	/**
	 * Null when built with the two-argument constructor; CancelClickListener's navigation then
	 * fails inside its catch.
	 */
	Activity activity;
	Context context;

	/**
	 * Content length in bytes, -1 when the server gives none.
	 */
	int totalSize = 0;

	int retryCount = 0;

	/**
	 * Stays within 0–99 during a download; only code 2 shows 100.
	 */
	int progressPercent = 0;

	private final String apkFileName = "client_update.apk";

	File targetFile = null;

	String saveDir = null;

	/**
	 * Volatile because the worker polls it in its loop while the UI thread clears it.
	 */
	volatile boolean downloading = true;

	boolean canRetry = true;
	
	String url = "";

	private int loadingTextRes = R.string.txt_loding;

	TextView currentSizeText;
	TextView sumSizeText;
	TextView totalNumText;
	ProgressBar progressBar;
	private TextView infoText;
	private Button cancelButton;
	boolean fromMainMenu = false;
	/**
	 * Set on success or cancel; a thread that starts after it is true returns at once.
	 */
	boolean downloadComplete = false;
	/**
	 * False after cancel, which makes UpdateHandler drop every later message.
	 */
	boolean active = true;
	long downloadedKb = 0;

	DownloadThread downloadThread;
	/**
	 * Created during construction, so the dialog must be built on a thread that has a Looper, or
	 * the Handler constructor throws.
	 */
	Handler handler = new UpdateHandler(this);

	public UpdateProgressDialog(Context context, String url) {
		super(context, R.style.CustomProgressDialog);
		this.context = context;
		this.url = url;
	}

	public UpdateProgressDialog(Context context, Activity activity,String url) {
		super(context, R.style.CustomProgressDialog);
		this.activity = activity;
		this.context = context;
		this.url = url;
	}

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialogview);

		progressBar = (ProgressBar) findViewById(R.id.dialogview_progressbar);
		totalNumText = (TextView) findViewById(R.id.updata_allnum);
		infoText = (TextView) findViewById(R.id.info_text);
		infoText.setText(loadingTextRes);

		cancelButton = (Button) findViewById(R.id.dialog_cancel);
		currentSizeText = (TextView) findViewById(R.id.curruntSize);
		sumSizeText = (TextView) findViewById(R.id.sumSize);

		cancelButton.setOnClickListener(new CancelClickListener(this));

		// The download starts here rather than in the constructor, so it begins only once the
		// dialog is shown and its views exist.
		downloadThread = new DownloadThread(this);
		downloadThread.start();
		setCancelable(false);
	}

	@Override
	public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Swallows back so the download can be stopped only through the cancel button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}


}
