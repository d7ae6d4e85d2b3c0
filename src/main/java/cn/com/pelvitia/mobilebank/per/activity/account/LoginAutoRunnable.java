/*
 * Runnable that calls LoginActivity.showVersionDialog with the activity's own versionDialog field.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

final class LoginAutoRunnable implements Runnable {

	final LoginActivity activity;

    LoginAutoRunnable(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
	public final void run() {
		activity.showVersionDialog(activity.versionDialog);
	}

}
