/*
 * Creates and shows the binding progress dialog and stores it on the listener, where the bind
 * result tasks later dismiss it; any failure to show it is only logged.
 */
package cn.com.brinevik.mobilebank.ui;

import cn.com.brinevik.mobilebank.adapter.LoadingDialog;

final  class ShowBindProgressTask implements Runnable {
	final DeviceBindClickListener owner;

	ShowBindProgressTask(DeviceBindClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			//加载动画的对话框
			owner.progressDialog = new LoadingDialog(owner.context,"正在提交数据,请稍等....");
			owner.progressDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
