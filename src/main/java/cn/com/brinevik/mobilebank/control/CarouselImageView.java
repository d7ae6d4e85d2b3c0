package cn.com.brinevik.mobilebank.control;

import android.content.Context;
import android.widget.ImageView;

/**
 * 旋转木马上的一张图片：记住它在圆周上的角度和在适配器中的序号。
 */
public class CarouselImageView extends ImageView {

	private float currentAngle;
	private int index;

	public CarouselImageView(Context context) {
		super(context);
	}

	public float getCurrentAngle() {
		return currentAngle;
	}

	public void setCurrentAngle(float angle) {
		currentAngle = angle;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
}
