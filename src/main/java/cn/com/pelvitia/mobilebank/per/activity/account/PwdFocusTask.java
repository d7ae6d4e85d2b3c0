package cn.com.pelvitia.mobilebank.per.activity.account;

/**
 * The field is made focusable first because requestFocus returns false on a view that cannot take
 * focus.
 */
final class PwdFocusTask implements Runnable {

    final PayToolView payToolView;

    PwdFocusTask(PayToolView payToolView) {
        this.payToolView = payToolView;
    }

    @Override
    public void run() {
        payToolView.pwdInput.setFocusable(true);
        payToolView.pwdInput.setFocusableInTouchMode(true);
        payToolView.pwdInput.requestFocus();
    }
}
