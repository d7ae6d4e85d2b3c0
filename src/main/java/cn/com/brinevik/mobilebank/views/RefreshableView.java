package cn.com.brinevik.mobilebank.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 带下拉刷新头的布局：头部的上边距由 RefreshableViewRefreshTask（展开）和 RefreshableViewBackTask
 * （收起）逐步移动。
 */
public class RefreshableView extends LinearLayout {
	static final int STATUS_PULL_TO_REFRESH = 0;
	static final int STATUS_RELEASE_TO_REFRESH = 1;
	static final int STATUS_REFRESHING = 2;
	static final int STATUS_REFRESH_FINISHED = 3;

	View headerView;
	ViewGroup.MarginLayoutParams headerLayoutParams;
	int hiddenTopMargin;
	int currentStatus = STATUS_REFRESH_FINISHED;
	private int lastStatus = currentStatus;
	PullListener pullListener;
	private TextView description;

	public RefreshableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		int height = (int) (60 * context.getResources().getDisplayMetrics().density);
		description = new TextView(context);
		description.setGravity(Gravity.CENTER);
		headerView = description;
		headerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
		hiddenTopMargin = -height;
		headerLayoutParams.topMargin = hiddenTopMargin;
		addView(headerView, 0, headerLayoutParams);
	}

	/** 按当前状态更新刷新头的提示文字 */
	void updateHeaderView() {
		if (lastStatus != currentStatus) {
			lastStatus = currentStatus;
			if (currentStatus == STATUS_PULL_TO_REFRESH) {
				description.setText("下拉可以刷新");
			} else if (currentStatus == STATUS_RELEASE_TO_REFRESH) {
				description.setText("释放立即刷新");
			} else if (currentStatus == STATUS_REFRESHING) {
				description.setText("正在刷新...");
			}
		}
	}

	/** 两步移动之间的短暂停顿 */
	static void sleepBriefly() {
		try {
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
