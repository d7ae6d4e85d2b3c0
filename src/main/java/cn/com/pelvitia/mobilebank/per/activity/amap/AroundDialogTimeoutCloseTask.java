package cn.com.pelvitia.mobilebank.per.activity.amap;

/**
 * Shows the GPS signal dialog on the UI thread after the progress dialog timed out.
 */
final class AroundDialogTimeoutCloseTask implements Runnable {
    final AroundDialogTimeoutThread task;

    AroundDialogTimeoutCloseTask(AroundDialogTimeoutThread task) {
        this.task = task;
    }

    /**
     * Posted through the main looper because dialogs must be shown on the UI thread.
     */
    @Override
    public final void run() {
        task.activity.showGpsSignalDialog();
    }
}
