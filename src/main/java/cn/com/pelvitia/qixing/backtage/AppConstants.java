/*
 * Holds static settings: an app package id and two feature flags, both starting false.
 */
package cn.com.pelvitia.qixing.backtage;

/** 页面中固定不变的常量 */
public final class AppConstants {

	/** APICloud 应用包名 */
	public static String appPackageId = "com.apicloud.YOUR_APP_ID";
	public static boolean featureEnabled = false;
	public static boolean featureActive = false;
}
