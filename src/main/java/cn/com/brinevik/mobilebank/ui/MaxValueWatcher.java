/*
 * Keeps a numeric field at or below 100. The text before each change is saved; a new value above
 * 100 is replaced by that saved text, and text that doesn't parse as a number clears the field.
 */
package cn.com.brinevik.mobilebank.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class MaxValueWatcher implements TextWatcher {
	private EditText editText;
	private String previousText;
	public MaxValueWatcher(EditText editText){
		this.editText = editText;
	}
	@Override
	public void afterTextChanged(Editable s) {

	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		previousText = s.toString();
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if(!"".equals(s.toString())){
			try{
				// For example, "100" stays, "100.5" reverts to the previous text, and a lone "."
				// fails to parse and empties the field.
				if(Double.valueOf(Double.parseDouble(s.toString()))>100){
					this.editText.setText(previousText);
				}
			}catch(Exception e){
				this.editText.setText("");
			}
			this.editText.setSelection(this.editText.getText().toString().length());

		}
	}

}
