/*
 * Click handler that ImageLoadThread attaches to the ad image once a download succeeds. It opens
 * MyWebViewActivity on the first fetched link, with the user and sign parameters filled in.
 */
package cn.com.pelvitia.mobilebank.per.more;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.MyWebViewActivity;

import cn.com.brinevik.mobilebank.adapter.AppState;
import cn.com.brinevik.mobilebank.web.AppConfig;

final class ImageClickListener implements View.OnClickListener {
    final ImageLoadThread thread;

    ImageClickListener(ImageLoadThread thread) {
        this.thread = thread;
    }

    @Override
    public final void onClick(View v) {
        // Resets AppConfig.loginFailCount to 1 before leaving the page, as MoreFragment.onClick
        // also does.
        AppConfig.loginFailCount = 1;
        Intent intent = new Intent();
        intent.setClass(this.thread.fragment.context, MyWebViewActivity.class);
        // Appends placeholder parameters to the first entry of AppConfig.shortcutUrls; a null
        // entry becomes the text "null" through String.valueOf.
        String sUrl = new StringBuilder(String.valueOf(AppConfig.shortcutUrls[0])).append("&userId=@userId&" +
                "sign=@sign")
                .toString();
        String userId = AppState.getInstance().getDate();
        // A missing user id becomes an empty string, so the replace call below gets a non-null
        // argument.
        if(userId == null) {
            userId = "";
        }
        sUrl = sUrl.replace("@userId", userId);
        sUrl = sUrl.replace("@sign", AppConfig.lastMessage);
        Log.d("FJ", "图片点击事件参数： userId: " + userId);
        intent.putExtra("loadUrl", sUrl);
        intent.putExtra("Curren_Pager", "1");
        this.thread.fragment.startActivity(intent);
    }
}
