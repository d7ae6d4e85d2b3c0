/*
 * Posted by closeWaitPanelClient, this task cancels the client wait dialog and then stops the busy
 * timer; any exception is only logged.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

class CloseWaitPanelClientTask implements Runnable {
	final MsgClientJsImpl jsImpl;

	CloseWaitPanelClientTask(MsgClientJsImpl msgClientJsImpl) {
		jsImpl = msgClientJsImpl;
	}

	@Override
	public void run() {
		try {
			MsgClientJsImpl.progressBar.cancel();
			jsImpl.closeThread();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
