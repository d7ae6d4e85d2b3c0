/*
 * Handles digit and delete presses on the password keypad. It appends the label on the pressed
 * button, which after a shuffle can differ from the button's id, and copies the input into the
 * owner's text field after each accepted press.
 */
package cn.com.brinevik.mobilebank.control;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.web.ViewUtils;

/**
 * 数字随机键盘点击监听.
 */
final class RandomKeyClickListener implements View.OnClickListener
{
	final DigitPasswordKeypadView owner;

	private RandomKeyClickListener(DigitPasswordKeypadView owner){
		this.owner=owner;
	}

	RandomKeyClickListener(DigitPasswordKeypadView owner, byte unused){
		this(owner);
	}


	/*
	 * (non-Javadoc)
	 *
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public final void onClick(View view)
	{
		int viewID = view.getId();

		// Digits are accepted only below maxLength, while delete always passes; with maxLength 6
		// and six digits typed, only delete has any effect.
		if (owner.input.length() < owner.maxLength || viewID == R.id.digitkeypad_c)
		{
			for (int i = 0; i < owner.digitIds.length; i++)
			{
				if (viewID == owner.digitIds[i])
				{
					// Uses the button's current label, so a shuffled keypad adds the digit shown,
					// not the one its id names.
					owner.input += owner.digitButtons[i].getText();
					break;
				}
			}

			switch (viewID)
			{
			case R.id.digitkeypad_c:
				// delete last digit.
				if (ViewUtils.isEmpty(owner.input) || owner.input.length()<=1)
				{
					this.owner.input = "";
				}
				else
				{
					owner.input = owner.input.substring(0, owner.input.length() - 1);
				}
				break;
			}
			owner.inputText.setText(owner.input);
		}
	}
}
