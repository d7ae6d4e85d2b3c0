/*
 * Turns the loader thread's result codes into UI changes. It runs on the main thread because
 * LetterActivity.onCreate constructs it there. Code 0 shows the loaded rows, 1 a fixed no-data
 * alert and 2 the server's message. Both alerts close through LoginDialogListener, which may open
 * the login screen.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import cn.com.pelvitia.mobilebank.per.activity.letter.adapter.IndexListAdapter;

final class LetterHandler extends Handler {

    final LetterActivity owner;

    LetterHandler(LetterActivity letterActivity) {
        owner = letterActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Message codes other than 0, 1 and 2 are ignored.
        switch (msg.what) {
            case 0:
                owner.adapter = new IndexListAdapter(owner.context, owner.items);
                owner.bankListView.setAdapter(owner.adapter);
                // The listener is given this handler and reaches the activity through its owner
                // field.
                owner.bankListView.setOnItemClickListener(new LetterItemClickListener(this));
                break;
            case 1:
                owner.dialogBuilder = new AlertDialog.Builder(owner.context);
                owner.dialogBuilder.setTitle("提示");
                owner.dialogBuilder.setMessage("未查询到相关数据")
                        .setPositiveButton("确定", new LoginDialogListener(owner));
                owner.alertDialog = owner.dialogBuilder.create();
                owner.alertDialog.show();
                break;
            case 2:
                owner.dialogBuilder = new AlertDialog.Builder(owner.context);
                owner.dialogBuilder.setTitle("提示");
                owner.dialogBuilder.setMessage(owner.errorMsg)
                        .setPositiveButton("确定", new LoginDialogListener(owner));
                owner.alertDialog = owner.dialogBuilder.create();
                owner.alertDialog.show();
                break;
        }
    }
}
