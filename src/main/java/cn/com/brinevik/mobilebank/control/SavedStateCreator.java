/*
 * Parcelable creator that rebuilds CarouselSpinner.SavedState from a parcel and allocates arrays
 * of it. The byte argument only selects a constructor.
 */
package cn.com.brinevik.mobilebank.control;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new CarouselSpinner.SavedState(in, (byte) 0);
    }
    @Override
    public final Object[] newArray(int size) {
        return new CarouselSpinner.SavedState[size];
    }
}
