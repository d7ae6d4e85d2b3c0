package cn.com.pelvitia.mobilebank.per.activity.account;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows the server's MSG text in a modal dialog when the reply STATUS is not "1".
 */
final class UploadFailureDialogTask implements Runnable {

    final CardDataUploadThread uploadTask;

    UploadFailureDialogTask(CardDataUploadThread uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void run() {
        // The builder uses LoginActivity.currentContext, while the title view is created on
        // activity5.
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.currentContext);
        TextView titleTextView = new TextView(uploadTask.activity.activity5);
        titleTextView.setText("提示");
        titleTextView.setTextSize(22);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setGravity(Gravity.CENTER);
        builder.setCustomTitle(titleTextView);
        builder.setMessage(uploadTask.activity.pendingText1);
        builder.setPositiveButton("确定", new UploadFailureDialogListener(this));
        // The dialog is not cancelable, so only the button closes it, which also clears the card
        // data.
        builder.setCancelable(false);
        builder.show();
    }
}
