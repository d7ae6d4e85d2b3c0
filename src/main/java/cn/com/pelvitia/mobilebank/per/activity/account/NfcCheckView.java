/*
 * Builds the NFC prompt panel and owns the polling thread started for it. createView inflates the
 * layout, fills in the card instruction, wires the close and settings-link listeners, fetches the
 * default NfcAdapter and then posts NfcCheckTask. The adapter must be set before that task reads
 * it. startPolling and stopPolling keep at most one NfcPollThread, and the polling flag tells that
 * thread whether to keep looping.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.nfc.NfcAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

public final class NfcCheckView extends View {

    public NfcCheckView(Activity activity, Context context) {
        super(context);
        this.activity = activity;
        this.context = context;
    }

    /**
     * Login entry point: it marks fromLogin so the close and check actions take the login paths,
     * and it stores the card tail shown in the instruction.
     */
    public NfcCheckView(Activity activity, Context context, String cardTail) {
        super(context);
        this.activity = activity;
        this.context = context;
        fromLogin = true;
        this.cardTail = cardTail;
    }

    public final View createView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        dialogView = inflater.inflate(R.layout.nfc_check_dialog, null);
        closeImage = (ImageView) dialogView.findViewById(R.id.closeBtn);
        openNfcText = (TextView) dialogView.findViewById(R.id.openNfcTxt);
        touchNfcText = (TextView) dialogView.findViewById(R.id.touchNfcTxt);
        // The settings link is drawn underlined.
        openNfcText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        Log.d("FJ", "主账户11： " + cardTail);
        // An empty or null tail falls back to the generic instruction without a card number.
        if ("".equals(cardTail) || cardTail == null) {
            touchNfcText.setText("2、请把转账的银行IC卡贴于手机背面");
        } else {
            touchNfcText.setText("2、请把尾号" + cardTail + "的银行IC卡贴于手机背面");
        }
        closeImage.setOnClickListener(closeListener);
        openNfcText.setOnClickListener(new NfcSettingsLinkListener(this));
        nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        activity.runOnUiThread(new NfcCheckTask(this));
        return dialogView;
    }

    public final void startPolling() {
        // Repeat calls do nothing while a thread exists, so only one poll thread runs.
        if (pollThread == null) {
            pollThread = new NfcPollThread(this);
            pollThread.start();
        }
    }

    public final void stopPolling() {
        if (pollThread != null) {
            // The flag is cleared before interrupting, so the woken thread's loop test fails and
            // the thread exits.
            polling = false;
            pollThread.interrupt();
            pollThread = null;
        }
    }

    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    Context context = null;
    Activity activity = null;
    NfcAdapter nfcAdapter;
    String message = "";
    boolean fromLogin = false;
    private String cardTail = "";
    private View dialogView;
    private ImageView closeImage;
    private TextView openNfcText;
    private TextView touchNfcText;
    View.OnClickListener closeListener = new NfcCloseListener(this);
    public NfcPollThread pollThread;
    public boolean polling;

}
