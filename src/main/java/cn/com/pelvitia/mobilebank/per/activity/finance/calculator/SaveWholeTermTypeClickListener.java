/*
 * Opens the term selection dialog for SaveWholeActivity. It inflates the save_whole_type layout,
 * shows it in an AlertDialog and wires the layout's RadioGroup to a SaveWholeTermRadioListener
 * that applies the choice.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.brinevik.fjnx.mbank.android.R;

final class SaveWholeTermTypeClickListener implements View.OnClickListener {
    SaveWholeTermTypeClickListener(SaveWholeActivity saveWholeActivity) {
        activity = saveWholeActivity;
    }

    public final void onClick(View view) {
        android.view.LayoutInflater layoutInflater = LayoutInflater.from(activity.activity);
        int i = R.layout.save_whole_type;
        View dialogView = layoutInflater.inflate(i, null);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity.activity);
        // show() builds, displays and returns the dialog, and that returned instance is handed to
        // the radio listener so it can cancel this same dialog after a pick.
        android.app.AlertDialog alertDialog = builder.setTitle("\u8bf7\u9009\u62e9\u50a8\u84c4\u5b58\u671f").setView(dialogView).show();
        RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.save1PeRG);
        // A new inflated view, dialog and radio listener are made on every click, so each listener
        // cancels only its own dialog.
        SaveWholeTermRadioListener saveWholeTermRadioListener = new SaveWholeTermRadioListener(this, alertDialog);
        radioGroup.setOnCheckedChangeListener(saveWholeTermRadioListener);
    }

    final SaveWholeActivity activity;
}
