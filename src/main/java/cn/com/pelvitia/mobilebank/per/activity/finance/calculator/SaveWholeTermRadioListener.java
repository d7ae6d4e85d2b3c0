/*
 * Handles a choice in the term dialog built by SaveWholeTermTypeClickListener. The checked radio
 * id sets the activity's term, writes a label into txtSaveType and fills rateInput with a preset
 * rate. The dialog is then cancelled, and the activity is reached through the outer listener's
 * activity field.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.app.AlertDialog;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

final class SaveWholeTermRadioListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    SaveWholeTermRadioListener(SaveWholeTermTypeClickListener saveWholeTermTypeClickListener, AlertDialog alertDialog) {
        outer = saveWholeTermTypeClickListener;
        dialog = alertDialog;
    }

    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        TextView textView = (TextView) outer.activity.findViewById(R.id.txtSaveType);
        // Six ids map to a term and a rate: save1_1 to 3 and 2.60, save1_2 to 6 and 2.80, save1_3
        // to 12 and 3.00, save1_4 to 24 and 3.75, save1_5 to 36 and 4.25, and save1_6 to 60 and
        // 4.75. Because setText fires any TextWatcher on rateInput, a registered
        // SaveWholeRateWatcher would recompute the total here.
        if (i == R.id.save1_1ZhengBtn) {
            outer.activity.term = 3;
            textView.setText("\u4e09\u4e2a\u6708");
            outer.activity.rateInput.setText("2.60");
        } else if (i == R.id.save1_2ZhengBtn) {
            outer.activity.term = 6;
            textView.setText("\u534a\u5e74");
            outer.activity.rateInput.setText("2.80");
        } else if (i == R.id.save1_3ZhengBtn) {
            outer.activity.term = 12;
            textView.setText("\u4e00\u5e74");
            outer.activity.rateInput.setText("3.00");
        } else if (i == R.id.save1_4ZhengBtn) {
            outer.activity.term = 24;
            textView.setText("\u4e8c\u5e74");
            outer.activity.rateInput.setText("3.75");
        } else if (i == R.id.save1_5ZhengBtn) {
            outer.activity.term = 36;
            textView.setText("\u4e09\u5e74");
            outer.activity.rateInput.setText("4.25");
        } else if (i == R.id.save1_6ZhengBtn) {
            outer.activity.term = 60;
            textView.setText("\u4e94\u5e74");
            outer.activity.rateInput.setText("4.75");
        }
        // Cancel runs on every callback, including an unmatched id, which leaves term, label and
        // rate unchanged.
        dialog.cancel();
    }

    private final AlertDialog dialog;
    final SaveWholeTermTypeClickListener outer;
}
