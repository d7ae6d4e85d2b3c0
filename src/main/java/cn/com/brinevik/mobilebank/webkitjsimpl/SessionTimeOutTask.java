/*
 * Runs on the UI thread for sessionTimeOut. It reuses the shared builder to show the page's text
 * as a non-cancelable notice whose only button leads to login.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

class SessionTimeOutTask implements Runnable {
	final MsgClientJsImpl jsImpl;
	private final String text;

	SessionTimeOutTask(MsgClientJsImpl msgClientJsImpl, String text) {
		jsImpl = msgClientJsImpl;
		this.text = text;
	}

	@Override
	public void run() {
		try {

			jsImpl.builder.setMessage(text);
			jsImpl.builder.setTitle("系统提示");
			jsImpl.builder.setCancelable(false);
			jsImpl.builder.setPositiveButton("确定", new SessionTimeOutClickListener(SessionTimeOutTask.this));
			jsImpl.builder.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
