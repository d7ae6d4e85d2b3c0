/*
 * Repeating step run on grid.scrollHandler during a drag. It scrolls the grid 20 pixels and posts
 * itself again after 25 ms while moveY is past a scroll border. Otherwise it cancels pending runs.
 */
package cn.com.brinevik.mobilebank.views;

/**
 * 拖动元素自动滑动的事件句柄
 * 
 */
final class DragGridAutoScroll implements Runnable
{
  DragGridAutoScroll(DragGrid dragGrid)
  {
      grid = dragGrid;
  }

  public final void run()
  {
    if ((grid.getFirstVisiblePosition() == 0) || (grid.getLastVisiblePosition() == -1 + grid.getCount()))
    	grid.scrollHandler.removeCallbacks(grid.scrollRunnable);
    int scrollValue;
    // The upward check compares against the negated upScrollBorder. Between the two borders, the
    // step scrolls by 0 and stops reposting.
    if (grid.moveY > grid.downScrollBorder) {
      scrollValue = 20;
      grid.scrollHandler.postDelayed(grid.scrollRunnable, 25L);
    } else if (grid.moveY < -grid.upScrollBorder) {
      scrollValue = -20;
      grid.scrollHandler.postDelayed(grid.scrollRunnable, 25L);
    } else {
      scrollValue = 0;
      grid.scrollHandler.removeCallbacks(grid.scrollRunnable);
    }
    grid.smoothScrollBy(scrollValue, 10);
  }
  
  DragGrid grid;
}
