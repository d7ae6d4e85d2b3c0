/*
 * Rebuilds the owner's title bar from a JSON description. It clears titleBarLayout, creates a new
 * TitleBarView, sets the title and saves it in owner.qxTitle, then wires the left button by its
 * "func" value and shows the exit button. The listeners it creates keep a reference to this
 * runnable so they can reach the owner. A JSON error is printed and stops setup at that point,
 * leaving whatever was already built.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

import cn.com.brinevik.mobilebank.ui.WebViewClickListener;
import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.web.AppConfig;

import com.brinevik.fjnx.mbank.android.R;

import org.json.JSONObject;

class TitleBarSetupRunnable implements Runnable {
	final SysClientJsImpl owner;

	TitleBarSetupRunnable(SysClientJsImpl owner, String s) {
		this.owner = owner;
		this.titleBarStr = s;
	}
	
	private final String titleBarStr;

	public void run() {
		try {
			JSONObject titleJson = new JSONObject(titleBarStr);
			owner.titleBarLayout.setVisibility(View.VISIBLE);
			// Clearing the layout first keeps a single title bar even when this runnable runs
			// repeatedly.
			owner.titleBarLayout.removeAllViewsInLayout();
			owner.titleBarView = new TitleBarView(owner.content);
			owner.titleBarLayout.addView(owner.titleBarView.createView());
			owner.titleBarView.setTitle(titleJson.getString("title"));
			// RightButtonClickListener compares qxTitle to decide whether to ask for confirmation
			// before exiting.
			owner.qxTitle = titleJson.getString("title");
			AppConfig.isRunning=true;
			// If the leftButton key is absent, updateLeftButton gets null, and "exist": false
			// passes "0". The three known func values get native handlers with the left_back
			// background; any other func goes back to the page through WebViewClickListener with
			// the right background.
			if (titleJson.has("leftButton")) {
				if (titleJson.getJSONObject("leftButton").getBoolean("exist")) {
					JSONObject leftJson = titleJson
							.getJSONObject("leftButton");
						if ("gotoHome()".equals(leftJson.getString("func"))) {
							owner.titleBarView
									.setLeftButtonListener(new GotoHomeClickListener(this)); //返回主界面
							owner.titleBarView.setBackgroundResource(R.drawable.left_back);
						}else if ("toWTBMain()".equals(leftJson.getString("func"))) {
							owner.titleBarView
									.setLeftButtonListener(new WtbMainClickListener(this)); //返回委托宝主界面
							owner.titleBarView.setBackgroundResource(R.drawable.left_back);
						}else if("toWTBDetail()".equals(leftJson.getString("func"))){
							owner.titleBarView
							.setLeftButtonListener(new WtbDetailClickListener(this)); //返回委托宝详情页面
							owner.titleBarView.setBackgroundResource(R.drawable.left_back);
						}else {
									owner.titleBarView
									.setLeftButtonListener(new WebViewClickListener(
												owner.webView,
												owner.content,
												leftJson.getString("func")));
							owner.titleBarView.setBackgroundResource(R.drawable.right);
						}
					owner.titleBarView.updateLeftButton(null);
				} else {
					owner.titleBarView.updateLeftButton("0");
				}
			} else {
				owner.titleBarView.updateLeftButton(null);
			}
			// Both branches show the exit button. Only the presence of "rightButton", not its
			// content, picks the confirming handler over ExitClickListener.
			if (titleJson.has("rightButton")) {
				owner.titleBarView.showExitButton();
				owner.titleBarView
						.setRightImageListener(new RightButtonClickListener(this));
			} else {
				owner.titleBarView.showExitButton();
				owner.titleBarView.setRightImageListener(new ExitClickListener(this));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
