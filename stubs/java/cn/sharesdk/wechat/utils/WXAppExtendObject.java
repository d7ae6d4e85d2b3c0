/*
 * Stand-in for ShareSDK's WeChat app-extend payload (cn.sharesdk.wechat.utils.WXAppExtendObject),
 * which no registry serves: only the member the app reads.
 */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
    /** The app's own text carried by the message. */
    public String extInfo;

    public WXAppExtendObject(String extInfo) {
        this.extInfo = extInfo;
    }
}
