/*
 * Background timer that posts an empty message to BusyMessageHandler every 30 seconds for as long
 * as the shared isTrue flag stays set.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

class CloseThread extends Thread {
	final MsgClientJsImpl jsImpl;

	public CloseThread(MsgClientJsImpl msgClientJsImpl) {
		jsImpl = msgClientJsImpl;
		// The flag is set here, so the loop runs once start is called; closeThread clears the flag
		// and interrupts the sleep.
		jsImpl.isTrue = true;
	}

	@Override
	public void run() {
		while (jsImpl.isTrue) {
			try {
				Thread.sleep(1000 * 30);
				jsImpl.mHandler.sendEmptyMessage(0);
			} catch (Exception e) {
			}
		}
	}
}
