/*
 * Serves as the default OK handler for WebPageClient's alert. It dismisses the dialog, returns to
 * MainMenu and clears the shared AppState.
 */
package cn.com.brinevik.mobilebank.web;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.brinevik.mobilebank.adapter.AppState;

/**
 * 
 * DialogInterface.OnClickListener 事件监听类<br/>
 * 
 */
final class MainMenuClickListener implements DialogInterface.OnClickListener {
	final WebPageClient webClient;
	private final Context context;

	MainMenuClickListener(WebPageClient loginDialogClickListener,
			Context context) {
		webClient = loginDialogClickListener;
		this.context = context;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content
	 * .DialogInterface, int)
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent();  
		// CLEAR_TOP closes any activities stacked above an existing MainMenu in the task, so the
		// user lands back on it rather than on top of them.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setClass(context, MainMenu.class); 
		context.startActivity(intent);
		AppState.getInstance().clear();
	}
}
