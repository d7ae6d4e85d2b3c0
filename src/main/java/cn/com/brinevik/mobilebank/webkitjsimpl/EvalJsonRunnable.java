/*
 * Puts the shared JSON data held by AppState into a JavaScript template and runs it in the web
 * view; nothing is loaded when AppState holds no JSON.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import cn.com.brinevik.mobilebank.adapter.AppState;

import org.json.JSONObject;

class EvalJsonRunnable implements Runnable {
	final SysClientJsImpl owner;

	EvalJsonRunnable(SysClientJsImpl owner, String func) {
		this.owner = owner;
		this.func = func;
	}
	
	private final String func;

	public void run() {
		try {
			JSONObject argJson = AppState.getInstance().getJsonData();
			if (argJson != null) {
				String json = "eval((" + argJson.toString() + "))";
				// Every %@ in the template is replaced, so "show(%@)" becomes
				// "show(eval(({...})))" and the object reaches the page as a literal.
				String backFunc = func.replace("%@", json);
				owner.webView.loadUrl("javascript:" + backFunc);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
