/*
 * Builds the contact page from the call_me layout, filling in the app version and an update hint.
 * The hint is set only when AppConfig.currentAccount is set. Taps on the phone, web and version
 * rows all go to one CallMeClickListener. openUriOrDial opens either a web link or the dialer for
 * a given text. showUpdateDialog starts an UpdateProgressDialog with the current account's URL.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.pelvitia.mobilebank.update.UpdateProgressDialog;
import cn.com.brinevik.mobilebank.util.ClickUtil;
import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.web.AppConfig;

public class CallMeActivity extends Activity {

	TextView telephoneText, internetUrlText;
	private TextView versionCodeText,versionProText;
	AlertDialog.Builder alertBuilder;
	Context context;
	RelativeLayout telephoneLayout, netLayout,versionLayout;
	private LinearLayout titleBarLayout;
	ClickUtil versionChecker;
	private ImageView updatePicture;
	private final String updateMessage = "您确定需要更新当前版本吗？";

	/**
	 * 显示更新对话框
	 */
	public final void showUpdateDialog() {
		// Needs AppConfig.currentAccount to be set, since its URL is passed to
		// UpdateProgressDialog.
		new UpdateProgressDialog(context, AppConfig.currentAccount.getUrl()).show();
	}
	private TitleBarView titleBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.call_me);
		context = this;
		MainMenu.activities.add(this);

		titleBarLayout = (LinearLayout) findViewById(R.id.title_bar_layout);
		titleBar = new TitleBarView(context);
		titleBarLayout.addView(titleBar.createView());
		titleBar.setTitle("联系我们");
		updatePicture = (ImageView)findViewById(R.id.updata_picture);
		netLayout = (RelativeLayout) findViewById(R.id.call_me_net);
		telephoneLayout = (RelativeLayout) findViewById(R.id.call_me_telephone);
		
		telephoneText = (TextView)findViewById(R.id.telephone);
		internetUrlText = (TextView)findViewById(R.id.intetnet_url);
		
		versionCodeText = (TextView)findViewById(R.id.version_code);
		this.versionProText = (TextView)findViewById(R.id.version_pro);
		versionLayout = (RelativeLayout)findViewById(R.id.version_onclick);
		
		versionCodeText .setText(AppConfig.appVersion);
		
		// With no current account, the version hint text and the update icon keep whatever state
		// the layout gives them.
		if(AppConfig.currentAccount != null){
			if(AppConfig.currentAccount.isShown() == false){
				versionProText.setText(getResources().getText(R.string.versions_noupdate));
				// INVISIBLE hides the icon but keeps its space, so the row layout does not shift.
				updatePicture.setVisibility(View.INVISIBLE);
			}else{
				versionProText.setText(getResources().getText(R.string.versions_update));
				updatePicture.setVisibility(View.VISIBLE);
			}
		}
		
		versionChecker = new ClickUtil();
		telephoneLayout.setOnClickListener(clickListener);
		netLayout.setOnClickListener(clickListener);
		versionLayout.setOnClickListener(clickListener);
	}

	public final void openUriOrDial(String text) {
		Intent intent = null;
		// Text starting with "http" is opened as a link with ACTION_VIEW. Anything else is treated
		// as a number, e.g. "12345" becomes "tel:12345", and ACTION_DIAL opens the dialer with it
		// filled in without placing the call.
		if (text.startsWith("http")) {
			Uri uri = Uri.parse(text);
			intent = new Intent(Intent.ACTION_VIEW, uri);
		} else {
			Uri uri = Uri.parse("tel:" + text);
			intent = new Intent(Intent.ACTION_DIAL, uri);
		}
		startActivity(intent);
	}
	
	/**
	 * Field initialisers run at construction, so this listener exists before onCreate attaches it
	 * to the three rows.
	 */
	private View.OnClickListener clickListener = new CallMeClickListener(this);
}
