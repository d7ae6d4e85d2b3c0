/*
 * Handles the keypad's OK button. In password mode it encodes the typed text and sends its length
 * and the encoding to the script bridge; otherwise it sends the plain text. Both paths then hide
 * all keyboards.
 */
package cn.com.brinevik.mobilebank.control;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.util.DataEncoder;

/**
 * click listener for ok.
 * @see DigitPasswordKeypadView
 */
final class OkClickListener implements View.OnClickListener
{
	final DigitPasswordKeypadView owner;
	private OkClickListener(DigitPasswordKeypadView owner){
		this.owner =owner;
	}

	OkClickListener(DigitPasswordKeypadView owner, byte unused){
		this(owner);
	}


	/*
	 * (non-Javadoc)
	 *
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public final void onClick(View view)
	{
		// Acts only when the clicked view is the OK key.
		if (view.getId() == R.id.digitkeypad_ok)
		{

				if(owner.passwordMode){
				try
				{
					DataEncoder enc = new DataEncoder();
					String result = enc.encode(owner.inputText.getText().toString());
					// The payload is the character count, a pipe, then the encoded text, so for
					// "1234" it begins with "4|".
					owner.clientJs.hidePasswdPad(owner.inputText.getText().length()+"|"+result);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				owner.clientJs.hideAllKeybord();
			 }else{
				 owner.clientJs.hideCallNumPad(owner.inputText.getText().toString());
			     owner.clientJs.hideAllKeybord();
			 }
			
		}
	}
}
