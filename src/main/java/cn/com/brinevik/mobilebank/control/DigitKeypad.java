/*
 * Inflates an amount-entry keypad and keeps the amount as a grouped, formatted string in text,
 * mirrored into editText. createView must run first because it creates every widget and wires the
 * listeners. The digit, dot, clear and left keys share one PadKeyClickListener, OK passes the
 * amount to SysClientJsImpl through HideFakeListener, and a tap on the panel hides all keyboards.
 * Within this class, text is updated by appendDigit and setAmount.
 */
package cn.com.brinevik.mobilebank.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

import com.brinevik.fjnx.mbank.android.R;

import java.text.DecimalFormat;
import java.text.ParseException;

public final class DigitKeypad extends View {
    private View rootView;
    private Context context = null;
    String text = "";
    /**
     * Groups thousands with commas and keeps at most two decimals, dropping trailing zeros. For
     * example, 1234.5 formats as "1,234.5".
     */
    DecimalFormat formatter = new DecimalFormat("###,###,###,###.##");
    private Button key1;
    private Button key2;
    private Button key3;
    private Button key4;
    private Button key5;
    private Button key6;
    private Button key7;
    private Button key8;
    private Button key9;
    private Button key0;
    private Button keyDot;
    private Button clearButton;
    private Button okButton;
    private Button leftButton;
    private LinearLayout keypadPanel;
    EditText editText;
    /**
     * HideFakeListener reads text and clientJs, and HideKeyboardListener reads clientJs.
     */
    SysClientJsImpl clientJs;
    private View selfView;
    public DigitKeypad(Context context, SysClientJsImpl clientJs) {
        super(context);
        this.context = context;
        this.selfView = this;
        this.clientJs = clientJs;
    }
    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {}

    public final View createView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.control_digitkeypad, null);
        keypadPanel = (LinearLayout)rootView.findViewById(R.id.digitkeypdpanel);
        key1 = (Button)rootView.findViewById(R.id.digitkeypad_1);
        key2 = (Button)rootView.findViewById(R.id.digitkeypad_2);
        key3 = (Button)rootView.findViewById(R.id.digitkeypad_3);
        key4 = (Button)rootView.findViewById(R.id.digitkeypad_4);
        key5 = (Button)rootView.findViewById(R.id.digitkeypad_5);
        key6 = (Button)rootView.findViewById(R.id.digitkeypad_6);
        key7 = (Button)rootView.findViewById(R.id.digitkeypad_7);
        key8 = (Button)rootView.findViewById(R.id.digitkeypad_8);
        key9 = (Button)rootView.findViewById(R.id.digitkeypad_9);
        key0 = (Button)rootView.findViewById(R.id.digitkeypad_0);
        clearButton = (Button)rootView.findViewById(R.id.digitkeypad_c);
        keyDot =  (Button)rootView.findViewById(R.id.digitkeypad_d);
        okButton =  (Button)rootView.findViewById(R.id.digitkeypad_ok);
        leftButton =  (Button)rootView.findViewById(R.id.keypadview_left_btn);
        editText =  (EditText)rootView.findViewById(R.id.digitpadedittext);
        // One shared listener serves the digit, clear, dot and left keys. The byte argument only
        // selects a constructor.
        PadKeyClickListener keyFunc = new PadKeyClickListener(this, (byte) 0);
        key1.setOnClickListener(keyFunc);
        key2.setOnClickListener(keyFunc);
        key3.setOnClickListener(keyFunc);
        key4.setOnClickListener(keyFunc);
        key5.setOnClickListener(keyFunc);
        key6.setOnClickListener(keyFunc);
        key7.setOnClickListener(keyFunc);
        key8.setOnClickListener(keyFunc);
        key9.setOnClickListener(keyFunc);
        key0.setOnClickListener(keyFunc);
        clearButton.setOnClickListener(keyFunc);
        keyDot.setOnClickListener(keyFunc);
        leftButton.setOnClickListener(keyFunc);
        okButton.setOnClickListener(new HideFakeListener(this, (byte) 0));
        keypadPanel.setOnClickListener(new HideKeyboardListener(this));
        return rootView;
    }
    /**
     * 加数字
     * @param digit 输入的数字
     * @return 加过后的数字
     */
    public final String appendDigit(int digit) {
        // Works on the number with its commas removed. A trailing "." or ".0" is appended to as
        // raw text because formatting would drop it: "12." plus 5 gives "12.5", and "12.0" plus 5
        // gives "12.05".
        String number = text.replace(",", "");
        if (number.endsWith(".") || number.endsWith(".0")) {
            text += digit;
        } else if (number.endsWith(".00") || (number.contains(".") && number.length() - number.indexOf(".") > 2)) {
            // already two decimal places, ignore the digit
        } else {
            // With fewer than two decimals the digit is appended and the number reformatted:
            // "1,234" plus 5 gives "12,345", and "12.5" plus 3 gives "12.53". With two decimals
            // already, as in "12.53", the digit is dropped.
            number += digit;
            double f = Double.parseDouble(number);
            text = formatter.format(f);
        }
        return text;
    }
    public final void setAmount(String text) {
        // The raw trimmed text is shown first, so it stays if parsing fails. On success it is
        // replaced by the formatted value, so " 1234.5 " becomes "1,234.5". editText is null until
        // createView runs, so this needs createView first.
        text = text.trim();
        this.text = text;
        editText.setText(text);
        try {
            text = formatter.format(formatter.parse(text).doubleValue());
            editText.setText(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Puts the cursor at the end and resyncs text to what the field shows.
        editText.setSelection(editText.getText().length());
        this.text = editText.getText().toString();
    }
}
