/*
 * Edits the server address the app talks to: host, port, server name and two SSL flags. These are
 * stored in SharedPreferences and copied into AppConfig statics. loadSettings restores the statics
 * at startup, but only when an IP has been saved. saveSettings writes the form, rebuilds
 * AppConfig.serverUrl and httpUrl, and adds the entry to a ';'-separated history of
 * "host#port#name" strings. onCreate fills the form from AppConfig or fixed defaults; when the
 * activity is opened from the history list, it overwrites the fields with the chosen entry.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.ViewUtils;

import com.brinevik.fjnx.mbank.android.R;

public class SettingActivity extends Activity {
	Context context;
	SharedPreferences prefs;
	private Button saveButton;
	EditText ipEdit;
	EditText portEdit;
	EditText serverNameEdit;
	CheckBox sslCheck;
	CheckBox sslRemoteCheck;
	
	private View.OnClickListener backClickListener = new SettingCloseClickListener(
			this);

	/**
	 * 启动时读回保存的服务器设置（Splash、SplashCopy），未保存过则保留默认地址
	 */
	public static void loadSettings(SharedPreferences prefs) {
		// The SETTING_IP key is the only gate; the other keys fall back to "" or false if missing.
		if (prefs.contains("SETTING_IP")) {
			AppConfig.host = prefs.getString("SETTING_IP", "");
			AppConfig.basePath = prefs.getString("SETTING_PORT", "");
			AppConfig.serverName = prefs.getString("SETTING_SERVERNAME", "");
			AppConfig.sslEnabled = prefs.getBoolean("SETTING_SSL", false);
			AppConfig.sslRemoteEnabled = prefs.getBoolean("SETTING_SSL_REMOTE", false);
			AppConfig.protocol = AppConfig.sslEnabled ? "https://" : "http://";
		}
	}

	/**
	 * 保存服务器设置，更新全局地址并记录到历史列表
	 */
	void saveSettings() {
		// Each value is written with its own edit and commit, so there are five separate writes.
		prefs.edit().putString("SETTING_IP", ipEdit.getText().toString().trim()).commit();
		prefs.edit().putString("SETTING_PORT", portEdit.getText().toString().trim()).commit();
		prefs.edit().putString("SETTING_SERVERNAME", serverNameEdit.getText().toString().trim()).commit();
		prefs.edit().putBoolean("SETTING_SSL", sslCheck.isChecked()).commit();
		prefs.edit().putBoolean("SETTING_SSL_REMOTE", sslRemoteCheck.isChecked()).commit();
		// The values are read back from the preferences, so AppConfig gets the trimmed text.
		AppConfig.host = prefs.getString("SETTING_IP", "");
		AppConfig.basePath = prefs.getString("SETTING_PORT", "");
		AppConfig.serverName = prefs.getString("SETTING_SERVERNAME", "");
		AppConfig.sslEnabled = prefs.getBoolean("SETTING_SSL", false);
		AppConfig.sslRemoteEnabled = prefs.getBoolean("SETTING_SSL_REMOTE", false);
		AppConfig.protocol = AppConfig.sslEnabled ? "https://" : "http://";
		AppConfig.serverUrl = String.valueOf(AppConfig.protocol) + AppConfig.host + ":"
				+ AppConfig.basePath + "/" + AppConfig.serverName + "/";
		AppConfig.httpUrl = "http://" + AppConfig.host + ":" + AppConfig.basePath + "/"
				+ AppConfig.httpServerName + "/";
		String history = prefs.getString("SETTING_HIS_LIST", "");
		String current = AppConfig.host + "#" + AppConfig.basePath + "#" + AppConfig.serverName;
		if (!ViewUtils.isEmpty(history)) {
			if (history.indexOf(current) < 0) {
				current = history + ";" + current;
			} else {
				current = history;
			}
		}
		prefs.edit().putString("SETTING_HIS_LIST", current.trim()).commit();
		new AlertDialog.Builder(this).setTitle("提示").setMessage(R.string.save_complete)
				.setPositiveButton("确认", new SettingDialogNoopListener(this)).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_setting);
		context = this;
		MainMenu.activities.add(this);
		LinearLayout titleLayout = (LinearLayout) findViewById(R.id.title_bar_layoutsetting);
		TitleBarView titleBar = new TitleBarView(context);	
		titleLayout.addView(titleBar.createView());
		titleBar.setTitle(getResources().getString(R.string.setting_name));
		titleBar.setLeftButtonIcon(R.drawable.left_back);
		titleBar.setLeftButtonListener(backClickListener);
		AppConfig.globalClickListener = backClickListener;
		titleBar.showRightText(R.drawable.right, "记录");
		titleBar.setRightImageListener(new SettingHistoryClickListener(this));
		
		
		saveButton = (Button) findViewById(R.id.btnSave);
		saveButton.setOnClickListener(new SettingActionClickListener(this));
		// Must be set before the SSL checkboxes below read from it.
		prefs = getSharedPreferences(AppConfig.settingsKey, Context.MODE_PRIVATE);
		ipEdit = (EditText) findViewById(R.id.txtIP);
		portEdit = (EditText) findViewById(R.id.txtPort);
		serverNameEdit = (EditText) findViewById(R.id.txtServerName);
		sslCheck = (CheckBox) findViewById(R.id.chkSSL);
		sslRemoteCheck = (CheckBox) findViewById(R.id.chkSSLRemote);

		// The text fields come from AppConfig, while the SSL checkboxes come from the stored
		// preferences.
		if (AppConfig.host != null && AppConfig.basePath != null && AppConfig.serverName != null) {
			ipEdit.setText(AppConfig.host);
			portEdit.setText(AppConfig.basePath);
			serverNameEdit.setText(AppConfig.serverName);
			Log.e("TAG", "IP"+AppConfig.host);
		}else {
			ipEdit.setText("203.0.113.10");
			portEdit.setText("9080");
			serverNameEdit.setText("MBankServer");
		}
		

		sslCheck.setChecked(prefs.getBoolean("SETTING_SSL", false));
		sslRemoteCheck.setChecked(prefs.getBoolean("SETTING_SSL_REMOTE", false));
		
		sslCheck.setOnCheckedChangeListener(new SettingOptionOneListener(this));
		sslRemoteCheck.setOnCheckedChangeListener(new SettingOptionTwoListener(this));
		
		Bundle bundle = getIntent().getExtras();
		// getInt returns 0 for a missing key, which reads as the first history entry. A chosen
		// entry must split into three '#' parts.
		if(bundle != null && Integer.valueOf(bundle.getInt("SelectHisIndex")) != null) {
			int index = (Integer)bundle.getInt("SelectHisIndex");
			{
				String history = prefs.getString("SETTING_HIS_LIST", "");
				String[] hislist = new String[]{};
				if(!ViewUtils.isEmpty(history))
				{
					if(history.indexOf(";") >= 0) {
						hislist = history.split(";");
					} else {
						hislist = new String[]{history};
					}
				}
				// The index must fall within the split history; with no saved history the array is
				// empty, and any index fails here.
				String[] histemp = hislist[index].split("#");
				ipEdit.setText(histemp[0]);
				portEdit.setText(histemp[1]);
				serverNameEdit.setText(histemp[2]);
			}
		}
	}
}
