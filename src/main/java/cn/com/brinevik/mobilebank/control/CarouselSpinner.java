package cn.com.brinevik.mobilebank.control;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SpinnerAdapter;

/**
 * 旋转木马控件的条目管理：持有适配器，回收已移出的条目视图，保存/恢复选中条目。
 */
public abstract class CarouselSpinner extends CarouselAdapter<SpinnerAdapter> {

	SpinnerAdapter adapter;
	final ViewRecycler recycler = new ViewRecycler(this);

	public CarouselSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public SpinnerAdapter getAdapter() {
		return adapter;
	}

	void discardScrapView(View view) {
		removeDetachedView(view, false);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.selectedId = selectedRowId;
		state.position = selectedPosition;
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		SavedState saved = (SavedState) state;
		super.onRestoreInstanceState(saved.getSuperState());
		if (saved.selectedId >= 0) {
			dataChanged = true;
			needSync = true;
			syncRowId = saved.selectedId;
			syncPosition = saved.position;
			requestLayout();
		}
	}

	static class SavedState extends BaseSavedState {
		public static final Parcelable.Creator CREATOR = new SavedStateCreator();
		long selectedId;
		int position;

		SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel in, byte b) {
			super(in);
			selectedId = in.readLong();
			position = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeLong(selectedId);
			out.writeInt(position);
		}
	}
}
