package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class UploadFailureDialogListener implements DialogInterface.OnClickListener {

    final UploadFailureDialogTask messageTask;

    UploadFailureDialogListener(UploadFailureDialogTask messageTask) {
        this.messageTask = messageTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Clearing the stored card data means the rejected card is not reused. A later upload
        // needs newly stored card data.
        AppConfig.lastSyncTime = "";
    }
}
