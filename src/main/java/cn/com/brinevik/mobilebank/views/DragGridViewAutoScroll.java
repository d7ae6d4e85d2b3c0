/*
 * Repeating step run on gridView.scrollHandler while dragging. It scrolls 20 pixels and posts
 * itself again after 25 ms while moveY is beyond downScrollBorder or below upScrollBorder.
 * Otherwise it removes pending runs and scrolls by 0.
 */
package cn.com.brinevik.mobilebank.views;

final class DragGridViewAutoScroll implements Runnable
{
  DragGridViewAutoScroll(DragGridView dragGridView)
  {
      gridView = dragGridView;
  }

  public final void run()
  {
    if ((gridView.getFirstVisiblePosition() == 0) || (gridView.getLastVisiblePosition() == -1 + gridView.getCount()))
    	gridView.scrollHandler.removeCallbacks(gridView.scrollRunnable);
    int i;
    if (gridView.moveY > gridView.downScrollBorder) {
      i = 20;
      gridView.scrollHandler.postDelayed(gridView.scrollRunnable, 25L);
    } else if (gridView.moveY < gridView.upScrollBorder) {
      i = -20;
      gridView.scrollHandler.postDelayed(gridView.scrollRunnable, 25L);
    } else {
      i = 0;
      gridView.scrollHandler.removeCallbacks(gridView.scrollRunnable);
    }
    gridView.smoothScrollBy(i, 10);
  }
  
  DragGridView gridView;
}
