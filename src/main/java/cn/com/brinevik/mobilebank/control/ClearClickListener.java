/*
 * Click handler that empties both the shown text and the owner's input buffer, so the next digit
 * press appends to an empty string.
 */
package cn.com.brinevik.mobilebank.control;

import android.view.View;

/**
 * clear click listener.
 */
final class ClearClickListener implements View.OnClickListener
{
	final DigitPasswordKeypadView owner;

	ClearClickListener(DigitPasswordKeypadView owner) {
		this.owner = owner;
	}


	/*
	 * (non-Javadoc)
	 *
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public final void onClick(View view)
	{
		owner.inputText.setText("");
		owner.input = "";
	}
}
