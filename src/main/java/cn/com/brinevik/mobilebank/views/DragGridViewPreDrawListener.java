/*
 * One-shot hook on the next draw pass of DragGridView. It animates items from the current
 * dragPosition to the stored target, then makes that target the new dragPosition.
 */
package cn.com.brinevik.mobilebank.views;

import android.view.ViewTreeObserver;

final class DragGridViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
  private final int value;
  private final ViewTreeObserver observer;

  DragGridViewPreDrawListener(DragGridView dragGridView, ViewTreeObserver viewTreeObserver, int num)
  {
      gridView = dragGridView;
    observer = viewTreeObserver;
    value = num;
  }

  public final boolean onPreDraw()
  {
    // Unregistering first keeps it from firing on later frames; returning true lets this frame
    // draw.
    observer.removeOnPreDrawListener(this);
    DragGridView.animateShift(gridView, gridView.dragPosition, value);
    gridView.dragPosition = value;
    return true;
  }
  
  DragGridView gridView;
}
