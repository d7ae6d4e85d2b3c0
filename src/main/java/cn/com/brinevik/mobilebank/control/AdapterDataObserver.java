/*
 * Keeps a CarouselAdapter's item count, selection and sync state in step with its backing
 * adapter's data notifications, then checks focus and requests a new layout. An invalidation can
 * save the adapter's instance state in savedState, and the next change that refills an empty list
 * restores it once.
 */
package cn.com.brinevik.mobilebank.control;

import android.database.DataSetObserver;
import android.os.Parcelable;

final class AdapterDataObserver extends DataSetObserver {
    final CarouselAdapter adapter;
    private Parcelable savedState = null;
    AdapterDataObserver(CarouselAdapter adapter1) {
        super();
        adapter = adapter1;
    }
    @Override
    public final void onChanged() {
        adapter.dataChanged = true;
        adapter.oldItemCount = adapter.itemCount;
        adapter.itemCount = adapter.getAdapter().getCount();
        if (adapter.getAdapter().hasStableIds()) {
            // Restore only when the count goes from zero to some items and onInvalidated saved a
            // state. Clearing savedState keeps it from being applied again on later changes.
            if (savedState != null && adapter.oldItemCount == 0 && adapter.itemCount > 0) {
                adapter.onRestoreInstanceState(savedState);
                savedState = null;
            } else {
                adapter.rememberSyncState();
            }
        } else {
            adapter.rememberSyncState();
        }
        adapter.checkFocus();
        adapter.requestLayout();
    }
    @Override
    public final void onInvalidated() {
        adapter.dataChanged = true;
        if (adapter.getAdapter().hasStableIds()) {
            savedState = adapter.onSaveInstanceState();
        }
        adapter.oldItemCount = adapter.itemCount;
        adapter.itemCount = 0;
        // No rows remain, so selection positions reset to -1, both row ids to Long.MIN_VALUE, and
        // sync is turned off.
        adapter.selectedPosition = -1;
        adapter.selectedRowId = 0x8000000000000000L;
        adapter.nextSelectedPosition = -1;
        adapter.nextSelectedRowId = 0x8000000000000000L;
        adapter.needSync = false;
        adapter.checkSelectionChanged();
        adapter.checkFocus();
        adapter.requestLayout();
    }
}
