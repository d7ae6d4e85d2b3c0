/*
 * Opens a wheel-selection dialog for the hosting BBarActivity and shows it at the bottom of the
 * screen. The dialog is as wide as the display and half as tall. outer.content must be a
 * BBarActivity, and outer.act supplies the display metrics.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.app.AlertDialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;
import cn.com.brinevik.mobilebank.views.WheelSelectView;

class ShowDialogTask implements Runnable {
	final SysClientJsImpl outer;

	ShowDialogTask(SysClientJsImpl outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		BBarActivity activity = (BBarActivity) outer.content;

		TextView popView = new TextView(outer.content);
		popView.setTextSize(22);
		popView.setTextColor(Color.WHITE);
		popView.setGravity(Gravity.CENTER);
		popView.setBackgroundColor(Color.WHITE);
		popView.setHeight(1);
		// The wheel view gets both the context and the activity, and createView supplies the
		// dialog content.
		WheelSelectView wsv = new WheelSelectView(outer.content, activity);

		AlertDialog dialog = new AlertDialog.Builder(outer.content).setView(wsv.createView())
				.create();
		// The wheel view is given the built dialog before it is shown.
		wsv.setDialog(dialog);
		// The size and gravity are applied after show(), so they replace the layout the dialog
		// window sets up when it is shown.
		dialog.show();

		DisplayMetrics displayMetrics = new DisplayMetrics();
		outer.act.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		int height = displayMetrics.heightPixels;

		int width = displayMetrics.widthPixels;

		WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
		p.width = width;
		// Integer arithmetic applies here, so a 1921-pixel-tall display gives height 1921 * 1 / 2
		// = 960.
		p.height = height * 1 / 2;
		dialog.getWindow().setAttributes(p);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
	}
}
