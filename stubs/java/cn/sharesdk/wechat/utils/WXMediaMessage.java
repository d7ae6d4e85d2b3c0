/*
 * Stand-in for ShareSDK's WeChat message (cn.sharesdk.wechat.utils.WXMediaMessage), which no
 * registry serves: only the member the app reads.
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    /** The message's payload; a WXAppExtendObject for an app message. */
    public Object mediaObject;

    public WXMediaMessage(Object mediaObject) {
        this.mediaObject = mediaObject;
    }
}
