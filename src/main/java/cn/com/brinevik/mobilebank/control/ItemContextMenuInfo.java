/*
 * Holds the target view, position and id given to its constructor in public mutable fields, for
 * use as context menu info.
 */
package cn.com.brinevik.mobilebank.control;

import android.view.ContextMenu;
import android.view.View;

/**
 * ContextMenu视图。
 */
public final class ItemContextMenuInfo implements ContextMenu.ContextMenuInfo {
    public ItemContextMenuInfo(View targetview, int position1, long l) {
        super();
        targetView = targetview;
        position = position1;
        id = l;
    }
    public View targetView;
    public int position;
    public long id;
}
