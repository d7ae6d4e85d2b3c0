package cn.com.pelvitia.mobilebank.per.activity.amap;

/**
 * Shows the GPS signal dialog on the UI thread when the timeout wait failed.
 */
final class AroundDialogExceptionCloseTask implements Runnable {
    final AroundDialogTimeoutThread task;

    AroundDialogExceptionCloseTask(AroundDialogTimeoutThread task) {
        this.task = task;
    }

    /**
     * Posted through the main looper as well; it runs when the one-minute wait ended with an
     * exception.
     */
    @Override
    public final void run() {
        task.activity.showGpsSignalDialog();
    }
}
