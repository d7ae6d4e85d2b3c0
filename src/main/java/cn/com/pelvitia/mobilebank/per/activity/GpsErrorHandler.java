/*
 * Dismisses the activity's progress dialog, if one exists, and shows a short toast with a fixed
 * message. It does this for every message it receives, whatever the message's contents.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class GpsErrorHandler extends Handler {
    final InfoListBaseActivity activity;

    GpsErrorHandler(InfoListBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // The null check lets a message arrive before any progress dialog was created.
        if(this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }

        Toast toast = Toast.makeText(this.activity.context, "\u5730\u7406\u4FE1\u606F\u670D\u52A1\u6682\u4E0D\u53EF\u7528\uFF0C\u8BF7\u68C0\u67E5GPS\u6A21\u5757\u662F\u5426\u6B63\u786E\u914D\u7F6E\u4E14\u5DF2\u6B63\u786E\u63A5\u5165\u7F51\u7EDC\u3002", Toast.LENGTH_SHORT);
        toast.show();
    }
}
