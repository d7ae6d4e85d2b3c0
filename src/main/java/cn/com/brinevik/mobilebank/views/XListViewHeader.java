/*
 * Pull-to-refresh header for an XListView. An inflated container holds an arrow, a hint text and a
 * progress bar; it starts at height 0 and is kept at the bottom of this layout. setContainerHeight
 * resizes it as the list is pulled. setState moves between 0 (normal), 1 (ready) and 2 (loading)
 * and ignores repeats of the current state. Loading swaps the arrow for the progress bar. Moving
 * between 0 and 1 turns the arrow with two 180 ms rotations, and each rotation starts where the
 * other ends.
 */
package cn.com.brinevik.mobilebank.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

public class XListViewHeader extends LinearLayout{
	private LinearLayout container;  //整个背景布局
	/**
	 * setState compares the new state with this previous value to pick the animation.
	 */
	private int state = 0;  // 当前状态  0代表正常状态，非0代表刷新状态
	private TextView hintView;   // 背景布局中的文字细节显示
	private ImageView arrowImage; //背景布局中的图片显示
	private Animation rotateUpAnim; //向上旋转、代表箭头向上移动，刷新的动画1
	private Animation rotateDownAnim; //向下旋转，代表箭头向下移动，刷新的动画2
	private final int rotateAngle = 180; //默认旋转角度
	private ProgressBar progressBar; //加载进度条

	public XListViewHeader(Context context) {
		super(context);
		initView(context);
	}
	public XListViewHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	/**
	 * 获取背景布局，并初始化一些数据
	 */
	private void initView(Context context) {
		// Zero height keeps the header invisible until the list is pulled.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);		
		container = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);  //获取背景布局
		addView(container, layoutParams);  
		// As the container grows, it stays against the bottom edge, so its lower part shows first.
		setGravity(Gravity.BOTTOM);   //设置布局方向，作为内容的底部显示。

		arrowImage = (ImageView)findViewById(R.id.xlistview_header_arrow); //获取背景中图片的显示控件
		hintView = (TextView)findViewById(R.id.xlistview_header_hint_textview); //获取背景中文字显示控件
		progressBar = (ProgressBar)findViewById(R.id.xlistview_header_progressbar);  // 获取加载进度条
		//创建向上移动的动画，以自身中心为旋转点
		rotateUpAnim = new RotateAnimation(0.0F, -rotateAngle, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		// Pivot RELATIVE_TO_SELF at 0.5, 0.5 turns the arrow about its centre. Up goes
		// from 0 to -180 and down from -180 back to 0, so each starts where the other ends.
		// Fill-after keeps the final angle.
		rotateUpAnim.setDuration(180L);  //设置动画时间
		rotateUpAnim.setFillAfter(true);
		//创建向下移动的动画
		rotateDownAnim = new RotateAnimation(-180.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		rotateDownAnim.setDuration(180L);
		rotateDownAnim.setFillAfter(true);
	}
	
	/**
	 * getHeight gives the laid-out size, which can lag behind setContainerHeight until the next
	 * layout pass.
	 */
	public final int getContainerHeight() {
		return container.getHeight();
	}
	
	public final void setState(int newState) {
		// Returning on a repeated state keeps the arrow animation from restarting on every pull
		// update.
		if (newState == state)
			return;
		// Any state other than 2 shows the arrow and hides the progress bar.
		if (newState == 2) {//正在加载中，去掉箭头显示，显示进度条
			arrowImage.clearAnimation(); //将箭头的动画去掉
			arrowImage.setVisibility(View.INVISIBLE);   //设置为不可见
			progressBar.setVisibility(View.VISIBLE);  // 设置进度条为可见
		} else {
			arrowImage.setVisibility(View.VISIBLE);  //设置箭头为可见
			progressBar.setVisibility(View.INVISIBLE);  // 设置进度条为不可见
		}
		switch (newState) {  //根据新的状态执行不同的操作  初始 0  即将刷新 1   正在刷新 2
		case 0: //初始状态，箭头由其他状态转回向下
			// Rotates back down only from state 1, where the arrow was left turned up. Coming from
			// 2, the animation is just cleared, so the arrow shows unrotated.
			if (state == 1) {
				arrowImage.startAnimation(rotateDownAnim); //启动动画
			}
			if (state == 2) {
				arrowImage.clearAnimation();
			}
			hintView.setText(R.string.xlistview_header_hint_normal);
			break;
		case 1: //即将刷新，箭头向上转
			if (state != 1) {
				arrowImage.clearAnimation();
				arrowImage.startAnimation(rotateUpAnim);
				hintView.setText(R.string.xlistview_header_hint_ready);
			} 
			break;	
		case 2: //正在刷新
			// Falls into default, which only breaks.
			hintView.setText(R.string.xlistview_header_hint_loading);
		default:
			break;
		}
		// Stored after the switch because the cases above read the previous state.
		state = newState;
	}
	
	public final void setContainerHeight(int height) {
		int i = height;
		// Negative heights become 0, for example -15 collapses the container to 0.
		if (height < 0) {  //如果高度小于0，则设置为0
			i = 0;
		}
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)container.getLayoutParams();
		layoutParams.height = i;
		container.setLayoutParams(layoutParams);
	}
}
