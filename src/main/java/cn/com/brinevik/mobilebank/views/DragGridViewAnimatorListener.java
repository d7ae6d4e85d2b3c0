/*
 * Keeps DragGridView.animationEnd false while a property animation plays and true once it ends.
 * The grid reads this flag to know whether a shift is still running.
 */
package cn.com.brinevik.mobilebank.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * DragGridView动画播放结束监听器
 * 
 */
final class DragGridViewAnimatorListener extends AnimatorListenerAdapter
{
  DragGridViewAnimatorListener(DragGridView dragGridView)
  {
      gridView = dragGridView;
  }

  public final void onAnimationEnd(Animator animator)
  {
    gridView.animationEnd = true;
  }

  public final void onAnimationStart(Animator animator)
  {
	  gridView.animationEnd = false;
  }
  
  DragGridView gridView;
}
