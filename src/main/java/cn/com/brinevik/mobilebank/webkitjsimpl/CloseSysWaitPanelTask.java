/*
 * Posted by closeWaitPanel to the static handler, this task cancels the system wait dialog and
 * then stops the busy timer that the panel started.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

class CloseSysWaitPanelTask implements Runnable {
	final MsgClientJsImpl jsImpl;

	CloseSysWaitPanelTask(MsgClientJsImpl msgClientJsImpl) {
		jsImpl = msgClientJsImpl;
	}

	@Override
	public void run() {
		try {
			MsgClientJsImpl.sysProgressBar.cancel();
			jsImpl.closeThread();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
