/*
 * Shows the system wait dialog unless the client one is already showing. The busy timer starts
 * even when a finishing activity keeps the dialog from being shown.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

class ShowSysWaitPanelTask implements Runnable {
	final MsgClientJsImpl jsImpl;

	ShowSysWaitPanelTask(MsgClientJsImpl msgClientJsImpl) {
		jsImpl = msgClientJsImpl;
	}

	@Override
	public void run() {
		if (!MsgClientJsImpl.progressBar.isShowing()) {
			if (!jsImpl.act.isFinishing()) {
				MsgClientJsImpl.sysProgressBar.show();
			}
			jsImpl.startThread();
		}
	}
}
