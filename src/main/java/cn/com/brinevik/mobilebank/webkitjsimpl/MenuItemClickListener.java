/*
 * Handles a popup menu item click: the clicked view's id is used as an index into owner.menuList,
 * and that entry's "func" string goes to owner.CallBackFunc once the popup is closed.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

import java.util.Map;

/**
 * 弹出菜单项目事件监听器
 *
 */
class MenuItemClickListener implements View.OnClickListener{
	final SysClientJsImpl owner;

	MenuItemClickListener(SysClientJsImpl owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		String name = "";
		int id = v.getId();
		Map<String, Object> mapTemp = (Map)owner.menuList.get(id);
		name = ((String)mapTemp.get("func")).toString();
		// The callback runs only while the popup is still showing, so a click that arrives after
		// dismissal does nothing.
		if(owner.popup.isShowing()){
			owner.popup.dismiss();
			owner.CallBackFunc(name);
		}		
	}

}
