/*
 * Finishes an item move in DragGrid. It acts only when the ending animation's toString equals
 * grid.lastAnimationId. It then reorders the adapter from startPosition to dropPosition and makes
 * dropPosition the new start and drag position.
 */
package cn.com.brinevik.mobilebank.views;

import android.view.animation.Animation;

import cn.com.brinevik.mobilebank.adapter.DragGridAdapter;

final class DragGridAnimationListener implements Animation.AnimationListener
{
  DragGridAnimationListener(DragGrid dragGrid)
  {
      grid = dragGrid;
  }

  public final void onAnimationEnd(Animation animation)
  {
    String dragAnimation = grid.lastAnimationId;//获取移动动画的标识
	  if (animation.toString().equalsIgnoreCase(dragAnimation))
	  {
		  ((DragGridAdapter)grid.getAdapter()).moveItem(grid.startPosition, grid.dropPosition); //移动数据源顺序
		  grid.startPosition = grid.dropPosition;
		  grid.dragPosition = grid.dropPosition;
		  grid.isMoving = false;
	  }
  }

  public final void onAnimationRepeat(Animation animation)
  {
  }

  public final void onAnimationStart(Animation animation)
  {
	  // isMoving stays true from any animation start until the matching end clears it.
	  grid.isMoving = true;
  }
  
  DragGrid grid;
}
