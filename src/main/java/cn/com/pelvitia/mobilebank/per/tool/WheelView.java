package cn.com.pelvitia.mobilebank.per.tool;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 纵向滚轮选择控件
 */
public class WheelView extends TosGallery {
	private WheelListener wheelListener;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs, true);
	}

	public void setWheelListener(WheelListener listener) {
		wheelListener = listener;
	}

	public int getCurrentItem() {
		return getSelectedItemPosition();
	}

	@Override
	protected void onSelectionChanged() {
		if (wheelListener != null) {
			wheelListener.onSelected();
		}
	}
}
