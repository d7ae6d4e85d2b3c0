package cn.com.pelvitia.mobilebank.per.onekeyshare;

import android.content.Context;
import android.content.Intent;

import cn.sharesdk.framework.ShareSDK;

/**
 * 一键分享：收集分享内容，show时交给系统的分享选择框
 */
public class ShareBuilder {
	private ShareStyle style = ShareStyle.CLASSIC;
	private String title;
	private String titleUrl;
	private String imagePath;
	private String url;
	private String text;
	private String site;
	private String siteUrl;
	private String comment;

	public void init() {
		title = titleUrl = imagePath = url = text = site = siteUrl = comment = null;
	}

	public void setStyle(ShareStyle style) {
		this.style = style;
	}

	public void configureNotification() {
	}

	public void configurePlatforms() {
	}

	public void configureEditor() {
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleUrl(String titleUrl) {
		this.titleUrl = titleUrl;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public void setSiteUrl(String siteUrl) {
		this.siteUrl = siteUrl;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void show(Context context) {
		ShareSDK.initSDK(context);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text + " " + (url != null ? url : titleUrl));
		Intent chooser = Intent.createChooser(intent, site);
		if (!(context instanceof android.app.Activity)) {
			chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(chooser);
	}
}
