package cn.com.pelvitia.mobilebank.per.onekeyshare;

/**
 * 一键分享界面的风格
 */
public enum ShareStyle {
	CLASSIC
}
