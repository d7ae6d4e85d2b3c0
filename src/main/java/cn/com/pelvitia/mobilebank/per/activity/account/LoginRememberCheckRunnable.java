/*
 * Runnable that checks saveNameBox only when saveNameFlag equals "1"; saveNameFlag must not be
 * null, or the equals call throws.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

final class LoginRememberCheckRunnable implements Runnable {

	final LoginActivity activity;

    LoginRememberCheckRunnable(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
	public final void run() {
		if (activity.saveNameFlag.equals("1")) {
			activity.saveNameBox.setChecked(true);
		} else {
			activity.saveNameBox.setChecked(false);
		}
	}

}
