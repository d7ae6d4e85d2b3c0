package cn.com.pelvitia.mobilebank.per.activity.account;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

/**
 * Reacts only to the keypad's OK key. The validation runs as a task posted to the UI thread.
 */
final class SubmitClickListener implements View.OnClickListener {

    final PayToolView payToolView;

    private SubmitClickListener(PayToolView payToolView) {
        this.payToolView = payToolView;
    }

    /**
     * The byte argument is ignored. It only selects this constructor.
     */
    SubmitClickListener(PayToolView payToolView, byte ignored) {
        this(payToolView);
    }

    @Override
    public void onClick(View clickedView) {
        if (clickedView.getId() == R.id.digitkeypad_ok) {
            payToolView.activity.runOnUiThread(new SubmitTask(this));
        }
    }
}
