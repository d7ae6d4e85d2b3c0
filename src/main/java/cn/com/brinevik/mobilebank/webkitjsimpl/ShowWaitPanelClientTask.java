/*
 * Shows the client wait dialog and starts the busy timer, unless the system wait dialog is already
 * showing.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

class ShowWaitPanelClientTask implements Runnable {
	final MsgClientJsImpl jsImpl;

	ShowWaitPanelClientTask(MsgClientJsImpl msgClientJsImpl) {
		jsImpl = msgClientJsImpl;
	}

	@Override
	public void run() {
		if (!MsgClientJsImpl.sysProgressBar.isShowing()) {
			MsgClientJsImpl.progressBar.show();
			jsImpl.startThread();
		}
	}
}
