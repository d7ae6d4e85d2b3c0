/*
 * Moves the shared activity's task to the back and finishes that activity.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

class SendToBackTask implements Runnable {
	final SysClientJsImpl outer;

	SendToBackTask(SysClientJsImpl outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		outer.act.moveTaskToBack(true);
		outer.act.finish();
	}
}
