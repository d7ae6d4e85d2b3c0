/*
 * Draws a button with a bitmap icon centred at its top and its own text shifted down below it. The
 * icon comes from the "icon" attribute in the attributeNamespace namespace, with
 * R.drawable.icon_bg as the fallback.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.Button;

import com.brinevik.fjnx.mbank.android.R;

public class ImageTextButton extends Button {
	
	private Bitmap icon;
	private int iconRes = 0;
	// 属性 NameSpace
	private final String attributeNamespace = "fjnxBank";

	public ImageTextButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
		iconRes = attrs.getAttributeResourceValue(attributeNamespace, "icon", R.drawable.icon_bg);
		icon = BitmapFactory.decodeResource(getResources(), iconRes);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// Subtraction binds before >>, so this is (width - iconWidth) / 2: a width of 120 and an
		// icon of 48 give x = 36.
		int imgWidth = getMeasuredWidth() - icon.getWidth() >> 1;
		canvas.drawBitmap(icon, imgWidth, 0, null);
		int textHeight = getMeasuredHeight() >> 1;
		int wordSize = (int) getTextSize();
		// For example, a height of 100 and a text size of 24 move the text down 50 - 24 + 5 = 31
		// pixels.
		canvas.translate(0, textHeight - wordSize + 5);
		super.onDraw(canvas);
	}
}
