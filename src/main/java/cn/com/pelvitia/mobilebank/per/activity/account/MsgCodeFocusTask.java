package cn.com.pelvitia.mobilebank.per.activity.account;

/**
 * The field is made focusable first because requestFocus returns false on a view that cannot take
 * focus.
 */
final class MsgCodeFocusTask implements Runnable {

    final PayToolView payToolView;

    MsgCodeFocusTask(PayToolView payToolView) {
        this.payToolView = payToolView;
    }

    @Override
    public void run() {
        payToolView.msgCodeInput.setFocusable(true);
        payToolView.msgCodeInput.setFocusableInTouchMode(true);
        payToolView.msgCodeInput.requestFocus();
    }
}
