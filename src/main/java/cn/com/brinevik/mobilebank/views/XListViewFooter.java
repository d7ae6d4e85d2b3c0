package cn.com.brinevik.mobilebank.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

/**
 * Footer shown below the list items. It wraps the inflated xlistview_footer layout and switches
 * between the hint text and the progress bar according to the state.
 */
public class XListViewFooter extends LinearLayout {
	private Context context;
	private View contentView;
	private View progressBar;
	private TextView hintView;

	public XListViewFooter(Context context) {
		super(context);
		initView(context);
	}
	public XListViewFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	/**
	 * 初始化
	 */
	private void initView(Context context) {
		this.context = context;
		// 获取布局元素底部加载更多的布局文件xlistview_footer.xml
		LinearLayout footerLayout = (LinearLayout)LayoutInflater.from(this.context).inflate(R.layout.xlistview_footer, null);
		addView(footerLayout);
		// The footer fills the width and is only as tall as its content.
		footerLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		contentView = footerLayout.findViewById(R.id.xlistview_footer_content);
		progressBar = footerLayout.findViewById(R.id.xlistview_footer_progressbar);
		hintView = (TextView) footerLayout.findViewById(R.id.xlistview_footer_hint_textview);
	}
	/**
	 * 获取当前布局底部的外边距
	 */
	public final int getBottomMargin() {
		// The cast requires contentView to carry LinearLayout parameters. Otherwise it throws
		// ClassCastException.
		return ((LinearLayout.LayoutParams)contentView.getLayoutParams()).bottomMargin;
	}
	
	/**
	 * 设置当前的布局状态
	 */
	public final void setState(int state) {
		// Everything is hidden first so only the part for the new
		// state shows. Any state other than 1, 2 or 3 shows the normal hint.
		hintView.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.INVISIBLE);
		hintView.setVisibility(View.INVISIBLE);
		if (state == 1) {  //状态为准备好了，显示提示文字
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(R.string.xlistview_footer_hint_ready);
		} else if (state == 2) {// 状态为正在加载中，底部控件显示一个加载进度条
			progressBar.setVisibility(View.VISIBLE);
		} else if (state == 3) {// 状态为没有更多数据，显示提示文字
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(R.string.xlistview_footer_hint_nodata);
		} else {
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(R.string.xlistview_footer_hint_normal);
		}
	}
	/**
	 * 将当前布局的内容隐藏
	 */
	public final void hideContent() {
		LayoutParams layoutParams = (LayoutParams)contentView.getLayoutParams();
		// Height 0 collapses the content while the footer stays in place. showContent restores it
		// with WRAP_CONTENT.
		layoutParams.height = 0;
		contentView.setLayoutParams(layoutParams);
	}
	/**
	 * 将当前布局的内容显示
	 */
	public final void showContent() {
		LayoutParams layoutParams = (LayoutParams)contentView.getLayoutParams();
		layoutParams.height = LayoutParams.WRAP_CONTENT;
		contentView.setLayoutParams(layoutParams);
	}
	
	/**
	 * 将当前布局的外边距设为 margin
	 */
	public final void setBottomMargin(int margin) {
		// A negative value is ignored and the previous margin is kept.
		if (margin < 0) {
			return;
		}
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)contentView.getLayoutParams();
		layoutParams.bottomMargin = margin;
		contentView.setLayoutParams(layoutParams);
	}
}
