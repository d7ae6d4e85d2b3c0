/*
 * Stand-in for ShareSDK's WeChat entry activity (cn.sharesdk.wechat.utils.WechatHandlerActivity),
 * which no registry serves. WeChat starts the app's entry activity with a request; here the
 * request comes as intent extras: EXTRA_COMMAND ("get" for a message WeChat asks the app for,
 * "show" for one it shows) and EXTRA_INFO, the app message's extInfo. The activity hands the
 * request to the matching callback and closes.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
    public static final String EXTRA_COMMAND = "wx_command";
    public static final String EXTRA_INFO = "wx_ext_info";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String info = intent.getStringExtra(EXTRA_INFO);
        WXMediaMessage msg = new WXMediaMessage(info == null ? null : new WXAppExtendObject(info));
        if ("get".equals(intent.getStringExtra(EXTRA_COMMAND))) {
            onGetMessageFromWXReq(msg);
        } else if ("show".equals(intent.getStringExtra(EXTRA_COMMAND))) {
            onShowMessageFromWXReq(msg);
        }
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
