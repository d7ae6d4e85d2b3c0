/*
 * Starts dragging a DragGrid cell on a long press. It takes coordinates from the MotionEvent
 * captured at construction and marks the pressed cell. It records cell size and row count on the
 * grid and snapshots the cell into a bitmap. That bitmap goes to grid.startDrag at the raw screen
 * point. The cell is then hidden, and parents are kept from intercepting the touch. Returning true
 * consumes the long click.
 */
package cn.com.brinevik.mobilebank.views;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

/**
 * 拖动事件的长时间点击事件
 * 
 */
final class DragGridLongClickListener implements AdapterView.OnItemLongClickListener
{
  /**
   * Touch event given at construction; getX/getY are relative to the grid and getRawX/getRawY to
   * the screen.
   */
  private final MotionEvent event;

  DragGridLongClickListener(DragGrid dragGrid, MotionEvent motionEvent)
  {
      grid = dragGrid;
    event = motionEvent;
  }

  public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id)
  {
	  boolean flag = false;
    int x = (int)event.getX();
    int y = (int)event.getY();
    grid.startPosition = position;
    grid.dragPosition = position;
    if (grid.startPosition < 0)
      return false;
    // getChildAt indexes visible children only, so the first visible position is subtracted:
    // position 9 with first visible 4 gives child 4.
    ViewGroup itemView = (ViewGroup)grid.getChildAt(grid.dragPosition - grid.getFirstVisiblePosition());
    TextView textView = (TextView)itemView.findViewById(R.id.tv_mobilebank);
    ImageView imageView = (ImageView)itemView.findViewById(R.id.iv_mobilebank);
    imageView.setVisibility(View.VISIBLE);
    textView.setSelected(true);
    textView.setEnabled(false);
    grid.itemHeight = itemView.getHeight();//获取view高度
    grid.itemWidth = itemView.getWidth(); //获取view宽度
    grid.itemTotalCount = grid.getCount();
    // rowCount rounds up: 10 items in 4 columns is 2 remainder 2, so 3 rows; 8 items gives exactly
    // 2.
    int k1 = grid.itemTotalCount / grid.columnCount;
    grid.remainder = grid.itemTotalCount % grid.columnCount;
    if (grid.remainder != 0)
    	grid.rowCount = (1 + k1);
    else {
    	grid.rowCount = k1;
    }
    if (grid.dragPosition != -1) {
      // dragPoint is the touch point inside the cell; dragOffset is raw minus local coordinates,
      // which is the grid's offset on screen.
      grid.dragPointX = (grid.downX - itemView.getLeft());
      grid.dragPointY = (grid.downY - itemView.getTop());
      grid.dragOffsetX = ((int)(event.getRawX() - x));
      grid.dragOffsetY = ((int)(event.getRawY() - y));
      grid.dragItemView = itemView;
      // Dropping the old cache before enabling it makes getDrawingCache draw the cell as it looks
      // now, with the icon and selection shown.
      itemView.destroyDrawingCache();
      itemView.setDrawingCacheEnabled(true);
      Bitmap bitmap = Bitmap.createBitmap(itemView.getDrawingCache());
      grid.vibrator.vibrate(50L);//震动
      // 第一个参数代表将要拖拽显示的图片，第二个参数代表相对屏幕的x位置，第三个参数代表相对屏幕的y位置
      grid.startDrag(bitmap, (int)event.getRawX(), (int)event.getRawY());//相对于屏幕的坐标
      DragGrid.hideDropItemOf(grid);
      // The real cell is hidden so only the floating image is seen while dragging.
      itemView.setVisibility(View.INVISIBLE);
      grid.isMoving = false;
      grid.requestDisallowInterceptTouchEvent(true);  //依赖于这个view的父类不用拦截

        flag = true;
      
    }
    return flag;
  }
  
  DragGrid grid;
}
