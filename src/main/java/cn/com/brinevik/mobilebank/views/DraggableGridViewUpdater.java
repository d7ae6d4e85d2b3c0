/*
 * Endless tick for DraggableGridView, reposted on gridView.handler with zero delay. While an item
 * is dragged, it scrolls 20 pixels when lastY is within three paddings of the top or bottom edge.
 * Otherwise it applies fling velocity that decays each tick. Every tick clamps scroll and lays the
 * children out again.
 */
package cn.com.brinevik.mobilebank.views;

final class DraggableGridViewUpdater implements Runnable
{
  DraggableGridViewUpdater(DraggableGridView draggableGridView)
  {
    gridView = draggableGridView;
  }

  public final void run()
  {
    if (gridView.draggedIndex != -1)
    {
      // 拖动到列表顶部或底部附近时，使列表滚动
      if (gridView.lastY < 3 * gridView.padding && gridView.scroll > 0)
      {
    	  gridView.scroll = (-20 + gridView.scroll);
      }
      else if (gridView.lastY > -(3 * gridView.padding) + (gridView.getBottom() - gridView.getTop()) && gridView.scroll < gridView.getMaxScroll())
        {
    	  gridView.scroll = (20 + gridView.scroll);
        }
    }
    else if (gridView.velocity != 0.0F && !gridView.touching)
    {
      gridView.scroll = ((int)(gridView.scroll + gridView.velocity));
      // Decay is 10 percent per tick: a velocity of 10 drops below 0.25 after 36 ticks and is then
      // zeroed.
      gridView.velocity = ((float)(0.9D * gridView.velocity));
      if (Math.abs(gridView.velocity) < 0.25D)
      {
        // 速度足够小时停止惯性滚动
        gridView.velocity = (0.0F);
      }
    }
    gridView.clampScroll();
    gridView.onLayout(true, gridView.getLeft(), gridView.getTop(), gridView.getRight(), gridView.getBottom());
    // Clamping just before this runs keeps scroll inside the range getMaxScroll allows.
    gridView.handler.postDelayed(this, 0L);
  }
  DraggableGridView gridView;
}
