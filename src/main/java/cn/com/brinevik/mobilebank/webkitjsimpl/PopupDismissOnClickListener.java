/*
 * Click handler that dismisses owner.popup only when it is currently showing and otherwise leaves
 * it as is.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

/**
 * 关闭菜单事件监听器
 *
 */
class PopupDismissOnClickListener implements View.OnClickListener{
	final SysClientJsImpl owner;

	PopupDismissOnClickListener(SysClientJsImpl owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.popup.isShowing()) {
			owner.popup.dismiss();
		}

	}

}
