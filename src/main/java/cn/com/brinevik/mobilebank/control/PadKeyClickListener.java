/*
 * Edits an amount kept in the owner's text field and mirrors it into its editText. Digits are
 * added through appendDigit, the point key adds a single decimal point, and the delete key removes
 * the last character. Input is limited to two decimal places and twelve digits, but the point and
 * delete keys skip the decimal-place check.
 */
package cn.com.brinevik.mobilebank.control;

import android.view.View;

import cn.com.brinevik.mobilebank.web.ViewUtils;

import com.brinevik.fjnx.mbank.android.R;

/**
 * click listener for view pad key.
 * 
 * @see DigitKeypad
 */
final class PadKeyClickListener implements View.OnClickListener
{
	final DigitKeypad owner;

	/**
	 * @param owner
	 */
	private PadKeyClickListener(DigitKeypad owner)
	{
		this.owner = owner;
	}

	PadKeyClickListener(DigitKeypad owner, byte unused)
	{
		this(owner);
	}

	
	public final void onClick(View view)
	{
		int viewID = view.getId();
		
		// The left button clears the text, then continues into the checks below, which show the
		// now empty text again.
		if(R.id.keypadview_left_btn == viewID){
			owner.editText.setText("");
			owner.text = "";
		}
		
		// at most two decimal places and twelve digits
		if (viewID==R.id.digitkeypad_d||viewID==R.id.digitkeypad_c ||owner.text.indexOf(".")==-1|| owner.text.indexOf(".")!=owner.text.length()-3)
		{
			// Reaching here needs either no point or fewer than two digits after it. For "12.34"
			// the point sits at length minus 3, so further digits are ignored.
			String replaceStr=owner.text.replace(".", "").replace(",", ""); 
			// Counts digits without the point or commas. With 11 digits one more may be added; at
			// 12, only delete gets through, and the point key is blocked too.
			if(R.id.digitkeypad_c ==viewID ||replaceStr.length()<=11){
				switch (viewID){
					case R.id.digitpadedittext:
						owner.editText.setText("");
						owner.text = "";
						break;
					case R.id.digitkeypad_0:
						owner.text = owner.appendDigit(0);
						break;
					case R.id.digitkeypad_1:
						owner.text = owner.appendDigit(1);
						break;
					case R.id.digitkeypad_2:
						owner.text = owner.appendDigit(2);
						break;
					case R.id.digitkeypad_3:
						owner.text = owner.appendDigit(3);
						break;
					case R.id.digitkeypad_4:
						owner.text = owner.appendDigit(4);
						break;
					case R.id.digitkeypad_5:
						owner.text = owner.appendDigit(5);
						break;
					case R.id.digitkeypad_6:
						owner.text = owner.appendDigit(6);
						break;
					case R.id.digitkeypad_7:
						owner.text = owner.appendDigit(7);
						break;
					case R.id.digitkeypad_8:
						owner.text = owner.appendDigit(8);
						break;
					case R.id.digitkeypad_9:
						owner.text = owner.appendDigit(9);
						break;
					case R.id.digitkeypad_d:
						// Only one point is allowed; pressing it again leaves the text unchanged.
						if (!owner.text.contains("."))
						{
							owner.text = owner.text + ".";
						}
						break;
					case R.id.digitkeypad_c:
						// Deleting from empty or one-character text gives an empty string, so
						// substring is never called on a length of zero.
						if (ViewUtils.isEmpty(owner.text) || owner.text.length()<=1)
						{
							owner.text = "";
						}
						else
						{
							owner.text = owner.text.substring(0, owner.text.length() - 1);
						}
						break;
				}
				owner.editText.setText(owner.text);
				// Keeps the cursor at the end after every change.
				owner.editText.setSelection(owner.text != null ? owner.text.length() : 0);
			}
		}
	}
}
