/*
 * Tapping the panel submits the same way as OK: length and encoded text in password mode, plain
 * text otherwise, followed by hiding all keyboards.
 */
package cn.com.brinevik.mobilebank.control;

import android.view.View;

import cn.com.brinevik.mobilebank.util.DataEncoder;

/**
 * submit value.
 */
final class SubmitClickListener implements View.OnClickListener
{
	final DigitPasswordKeypadView owner;

	SubmitClickListener(DigitPasswordKeypadView owner) {
		this.owner = owner;
	}


	public final void onClick(View v)
	{
		if (owner.passwordMode)
		{
			try
			{
				DataEncoder enc = new DataEncoder();
				String result = enc.encode(owner.inputText.getText().toString());
				// If encoding throws, nothing is sent to the bridge, but the keyboards are still
				// hidden below.
				owner.clientJs.hidePasswdPad(owner.inputText.getText().length()+"|"+result);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			owner.clientJs.hideAllKeybord();
		}
		else
		{
			owner.clientJs.hideCallNumPad(owner.inputText.getText().toString());
			owner.clientJs.hideAllKeybord();
		}
	}
}
