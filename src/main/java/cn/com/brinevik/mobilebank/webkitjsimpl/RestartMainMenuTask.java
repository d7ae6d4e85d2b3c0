/*
 * Starts the MainMenu activity, then moves the current task to the back and finishes the shared
 * activity.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.Intent;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

class RestartMainMenuTask implements Runnable {
	final SysClientJsImpl outer;

	RestartMainMenuTask(SysClientJsImpl outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		Intent intent = new Intent();
		// The intent is built from outer.content but started from outer.act, so both must be set.
		intent.setClass(outer.content, MainMenu.class);
		intent.setFlags(Intent.FLAG_FROM_BACKGROUND);
		outer.act.startActivity(intent);
		// The task is sent back right after the start, so the main menu is not left in front.
		outer.act.moveTaskToBack(true);
		outer.act.finish();

	}
}
