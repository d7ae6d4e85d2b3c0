package cn.com.pelvitia.mobilebank.per.activity.account;

import cn.com.brinevik.mobilebank.web.AppConfig;

/**
 * Runs on the UI thread after a STATUS "1" reply. It shows the account name and card number that
 * the upload thread stored.
 */
final class UploadSuccessTask implements Runnable {

    final CardDataUploadThread uploadTask;

    UploadSuccessTask(CardDataUploadThread uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void run() {
        uploadTask.activity.hideOverlay();
        uploadTask.activity.showCardDialog(uploadTask.activity.pendingText3, "", uploadTask.activity.pendingText2, AppConfig.lastSyncTime);
    }
}
