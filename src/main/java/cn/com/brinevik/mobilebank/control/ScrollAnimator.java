/*
 * Time-based scroll animator that its caller polls. start records the start time and distance, and
 * each advance recomputes current from the elapsed time until duration passes. start selects mode
 * 0, in which current moves linearly from 0 toward distance.
 */
package cn.com.brinevik.mobilebank.control;

import android.view.animation.AnimationUtils;

public final class ScrollAnimator {

  private int mode;
  private boolean finished;
  private float current;
  private float startValue; 
  /**
   * friction, velocity and deceleration are used only by the mode 1 formula.
   */
  private float friction = 0.05F;
  /**
   * scroll displacement.
   */
  private float distance;
  private float velocity;
  private final float deceleration = 240.0F;
  
  /**
   * 一端滚动到另一端所用的时间。
   */
  private long duration;
  /**
   * 开始滚动的时间，在滚动开始时的时间。
   */
  private long startTime;
  public ScrollAnimator() {
      finished=true;
  }
  /** 
   * 开始一个滚动事件
   * @param distance 滚动距离
   * @param duration 滚动时间
   */
  public final void start(float distance, int duration) {
      this.mode = 0;
      this.finished = false;
      this.duration = duration;
      this.startTime = AnimationUtils.currentAnimationTimeMillis();
      this.startValue = 0;
      this.distance = distance;
  }
  public final boolean isFinished() {
      return finished;
  }
  public final void stop() {
      finished = true;
  }
  /**
   * @return 当前时刻的滚动位置
   */
  public final float getCurrent() {
      return current;
  }
  
  /**
   * Returns true while the elapsed time is below duration. After that it marks itself finished and
   * returns false without updating current, so current keeps the last frame's value.
   */
  public final boolean advance() {
      
      if (finished) {
          return false;
      }
      /*
       * 从start到现在需要多长时间
       */
      long runDuration = AnimationUtils.currentAnimationTimeMillis() - startTime;
      
      /*
       * runDuration is used to calculate the progress of the animation. 
       */
      if (runDuration < duration) {
          float time;
          float verlet = 0.0F;
          switch (mode) {
              case 1: 
                  // Elapsed time in seconds; the offset from startValue is the rounded friction
                  // and deceleration term, with its direction set by the sign of velocity.
                  time = (float)runDuration / 1000F;
                  if (velocity < 0)  {
                      verlet = friction * velocity * time - deceleration * time * time / 2;
                  } else {
                      verlet = -friction * velocity * time - deceleration * time * time / 2;
                  }
                  current = startValue - Math.round(verlet) * Math.signum(velocity);
                  break;
              case 0: 
                  // Example: distance -100, duration 400 and 100 ms elapsed give round(0.25 *
                  // -100) = -25.
                  time = runDuration / (float)duration;
                  current = startValue + Math.round(time * distance);
                  break;
            }
          return true;
        }
      finished = true;
      return false;
  }
}
