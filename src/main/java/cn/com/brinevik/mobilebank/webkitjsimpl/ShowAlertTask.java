/*
 * Shows the page's text on the UI thread through the shared builder, with a single 确定 button whose
 * AlertCallbackListener runs the page's callback.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

class ShowAlertTask implements Runnable {
	private final String confirmStr;
	final MsgClientJsImpl jsImpl;
	private final String callbackFun;

	ShowAlertTask(MsgClientJsImpl msgClientJsImpl, String text, String callbackFun) {
		jsImpl = msgClientJsImpl;
		this.confirmStr = text;
		this.callbackFun = callbackFun;
	}

	@Override
	public void run() {
		try {
			// The shared builder is reused, so settings left by earlier dialogs on it, such as
			// setCancelable(false), still apply here.
			jsImpl.builder.setMessage(confirmStr);
			jsImpl.builder.setTitle("提示");
			jsImpl.builder.setPositiveButton("确定", new AlertCallbackListener(ShowAlertTask.this, callbackFun));
			jsImpl.builder.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
