package cn.com.brinevik.mobilebank.views;

import android.view.View;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class DragGridViewLongPressTask implements Runnable
{
  DragGridViewLongPressTask(DragGridView dragGridView)
  {
      gridView = dragGridView;
  }

  /**
   * Long-press action. It vibrates for 50 ms, hides the pressed cell and starts
   * dragging from the down position.
   */
  public final void run()
  {
    AppConfig.isSecure = true;
    DragGridView.markDragging(gridView);
    gridView.vibrator.vibrate(50L);
    gridView.startDragItemView.setVisibility(View.INVISIBLE);
    DragGridView.createDragImage(gridView, gridView.dragBitmap, gridView.downX, gridView.downY);
  }
  
  DragGridView gridView;
}
