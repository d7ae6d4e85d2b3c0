/*
 * Builds a title bar by inflating a layout and caching its child views, then offers setters that
 * control the left back button and the right side. createView must run before any other method
 * except isLeftButtonShowing, since the setters use the views it fills in. showExitButton and
 * showRightText switch the right side between an exit image and a text button, and one listener
 * serves both.
 */
package cn.com.brinevik.mobilebank.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.brinevik.mobilebank.util.StringUtil;

import com.brinevik.fjnx.mbank.android.R;

/**
 * 标题栏
 */

public final class TitleBarView extends ViewGroup {
	private Context context = null;
	private Button leftButton = null;
	private ImageView rightImageButton = null;
	private Button titleText = null;
	private View rootView = null;
	private RelativeLayout titleLayout = null;
	private LinearLayout titleBar = null;
	private Button rightButton = null;

	public TitleBarView(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * 建立title_bar<br>
	 * @return 布局对象
	 */
	public final View createView() {
		rootView = LayoutInflater.from(context).inflate(R.layout.title_bar, null);
		titleLayout = (RelativeLayout) rootView.findViewById(R.id.titleLayout);
		leftButton = (Button) rootView.findViewById(R.id.title_bar_left_button);
		rightImageButton = (ImageView) rootView.findViewById(R.id.title_bar_right_button);
		titleText = (Button) rootView.findViewById(R.id.title_bar_title_textview);
		titleBar = (LinearLayout) rootView.findViewById(R.id.ll_title_bar);
		rightButton = (Button) rootView.findViewById(R.id.btn_right);
		// With null, updateLeftButton changes nothing, so the left button keeps the visibility set
		// in the layout file.
		updateLeftButton(null);
		return rootView;
	}

	public final void setLeftButtonIcon(int resId) {
		leftButton.setBackgroundResource(resId);
		leftButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Lays out nothing: createView returns the inflated view for callers to add elsewhere, and no
	 * children are added to this ViewGroup.
	 */
	@Override
	protected final void onLayout(boolean changed, int l, int t, int r, int b) {
	}

	/**
	 * 设置左边按钮点击事件
	 * 
	 * @param listener
	 */
	public final void setLeftButtonListener(OnClickListener listener) {
		leftButton.setOnClickListener(listener);
	}

	/**
	 * 更新标题
	 * 
	 * @param title
	 */
	public final void setTitle(String title) {
		titleText.setText(title);
	}

	/**
	 * 更新title bar的左边按钮 输入的参数代表左边按钮的样式 "0"-没有按钮 其他非空值-返回
	 * 
	 * @param style
	 */
	public final void updateLeftButton(String style) {
		// A null or empty style leaves the button as it is; "0" hides it but keeps its space
		// (INVISIBLE); any other value, e.g. "1", shows the back arrow.
		if (StringUtil.isNotEmpty(style)) {
			if (style.equals("0")) {
				leftButton.setVisibility(View.INVISIBLE);
			} else {
				leftButton.setBackgroundResource(R.drawable.left_back);
				leftButton.setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * 隐藏右侧按钮
	 */
	public final void hideRightImage() {
		rightImageButton.setVisibility(View.INVISIBLE);
	}

	/**
	 * 右侧按钮监听
	 * 
	 * @param rightImageListener
	 */
	public final void setRightImageListener(OnClickListener rightImageListener) {
		rightImageButton.setOnClickListener(rightImageListener);
		// One listener goes to both right-side controls, so the same action runs whichever of them
		// is showing.
		rightButton.setOnClickListener(rightImageListener);
	}

	/**
	 * 显示退出按钮
	 */
	public final void showExitButton() {
		// Exit mode hides the text button and shows titleBar with the exit image, the reverse of
		// showRightText.
		rightButton.setVisibility(View.GONE);
		titleBar.setVisibility(View.VISIBLE);
		rightImageButton.setImageResource(R.drawable.exit_bg);
		rightImageButton.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示右边的文字
	 * 
	 * @param resId 按钮的背景图，为0时不做处理
	 * @param rightName
	 */
	public final void showRightText(int resId, String rightName) {
		// With resId 0 nothing changes, not even the text; a null rightName keeps the button's
		// current text.
		if (resId != 0) {
			titleBar.setVisibility(View.GONE);
			rightButton.setBackgroundResource(resId);
			rightButton.setVisibility(View.VISIBLE);
			if (null != rightName)
				rightButton.setText(rightName);
		}
	}

	/**
	 * 回退按钮是否显示
	 */
	public final boolean isLeftButtonShowing() {
		// The null check lets this run before createView, returning false instead of throwing.
		if (null != leftButton && leftButton.getVisibility() == View.VISIBLE) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 回退按钮显示时执行其点击
	 */
	public final void clickLeftButton() {
		// performClick runs the listener from setLeftButtonListener as a real tap would; while the
		// button is hidden the call does nothing.
		if (isLeftButtonShowing()) {
			leftButton.performClick();
		}
	}
}
