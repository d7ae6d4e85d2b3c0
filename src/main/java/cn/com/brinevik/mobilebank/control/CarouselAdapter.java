package cn.com.brinevik.mobilebank.control;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * 旋转木马控件的数据适配层：记录条目数与选中位置，数据变化时(AdapterDataObserver)重新同步。
 */
public abstract class CarouselAdapter<T extends Adapter> extends ViewGroup {

	boolean dataChanged;
	boolean needSync;
	int itemCount;
	int oldItemCount;
	int selectedPosition = -1;
	int nextSelectedPosition = -1;
	long selectedRowId = Long.MIN_VALUE;
	long nextSelectedRowId = Long.MIN_VALUE;
	int syncPosition;
	long syncRowId = Long.MIN_VALUE;
	private int oldSelectedPosition = -1;
	private DeferredLayoutTask selectionNotifier;
	AdapterView.OnItemSelectedListener onItemSelectedListener;

	public CarouselAdapter(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public abstract T getAdapter();

	// 记下当前选中条目，布局时据此恢复
	void rememberSyncState() {
		if (getChildCount() > 0 && selectedPosition >= 0) {
			needSync = true;
			syncPosition = selectedPosition;
			syncRowId = selectedRowId;
		}
	}

	void checkFocus() {
		setFocusable(itemCount > 0);
	}

	void checkSelectionChanged() {
		if (selectedPosition != oldSelectedPosition) {
			oldSelectedPosition = selectedPosition;
			if (onItemSelectedListener != null) {
				if (selectionNotifier == null) {
					selectionNotifier = new DeferredLayoutTask(this, (byte) 0);
				}
				post(selectionNotifier);
			}
		}
	}

	void fireOnSelected() {
		if (onItemSelectedListener == null) {
			return;
		}
		if (selectedPosition >= 0 && selectedPosition < getChildCount()) {
			View view = getChildAt(selectedPosition);
			onItemSelectedListener.onItemSelected(null, view, selectedPosition, getAdapter().getItemId(selectedPosition));
		} else {
			onItemSelectedListener.onNothingSelected(null);
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		return super.onSaveInstanceState();
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		super.onRestoreInstanceState(state);
	}
}
