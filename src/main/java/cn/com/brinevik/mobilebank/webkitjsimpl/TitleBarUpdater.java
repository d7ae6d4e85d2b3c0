/*
 * Rebuilds the shared title bar from a JSON description. The layout is made visible and emptied,
 * and a fresh TitleBarView is created, stored in outer.titleBarView and given the title. The left
 * button's func picks a fixed listener for three known names; any other func goes to
 * WebViewClickListener on the web view. The right side always shows the exit button, and its
 * listener depends on rightButton and its exist flag. Any JSON or view error is printed and ends
 * the update.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

import cn.com.brinevik.mobilebank.ui.WebViewClickListener;
import cn.com.brinevik.mobilebank.views.TitleBarView;

import com.brinevik.fjnx.mbank.android.R;

import org.json.JSONObject;

class TitleBarUpdater implements Runnable {
  /**
   * JSON text parsed on each run, for example
   * {"title":"X","leftButton":{"exist":true,"func":"gotoHome()"}}.
   */
  private final String titleBarJson;
  final SysClientJsImpl outer;

  TitleBarUpdater(SysClientJsImpl outer, String titleBarJson) {
    this.outer = outer;
    this.titleBarJson = titleBarJson;
  }

  @Override
  public void run() {
    try {
      JSONObject titleBarParam = new JSONObject(titleBarJson);
      outer.titleBarLayout.setVisibility(View.VISIBLE);
      // Old children are removed so that repeated updates never stack several title bars.
      outer.titleBarLayout.removeAllViewsInLayout();
      outer.titleBarView = new TitleBarView(outer.content);
      outer.titleBarLayout.addView(outer.titleBarView.createView());
      // A missing title makes getString throw. The catch then skips all button setup, leaving only
      // the empty new bar visible.
      outer.titleBarView.setTitle(titleBarParam.getString("title"));

      // 设置左标题按钮
      if (titleBarParam.has("leftButton")) {
        // A leftButton without an exist key makes getBoolean throw, which ends the update here.
        if (titleBarParam.getJSONObject("leftButton").getBoolean("exist")) {
          JSONObject leftButtonObj = titleBarParam.getJSONObject("leftButton");
          // 首页
          if ("gotoHome()".equals(leftButtonObj.getString("func"))) {
            outer.titleBarView
                .setLeftButtonListener(new GoHomeClickListener(TitleBarUpdater.this));
            outer.titleBarView
                .setBackgroundResource(R.drawable.left_back);
          }
          else if ("toWTBMain()".equals(leftButtonObj.getString("func"))) {
            outer.titleBarView
                .setLeftButtonListener(new ToWtbMainClickListener(
                    TitleBarUpdater.this));
            outer.titleBarView
                .setBackgroundResource(R.drawable.left_back);
          }
          else if ("toWTBDetail()".equals(leftButtonObj.getString("func"))) {
            outer.titleBarView
                .setLeftButtonListener(new ToWtbDetailClickListener(
                    TitleBarUpdater.this));
            outer.titleBarView
                .setBackgroundResource(R.drawable.left_back);
          } else {
            // Any other func, for example "doX()", is run through WebViewClickListener with the
            // web view and context. This button gets the titlebtn2word_n background instead of
            // left_back.
            outer.titleBarView
                .setLeftButtonListener(new WebViewClickListener(
                    outer.webView, outer.content,
                    leftButtonObj.getString("func")));
            outer.titleBarView
                .setBackgroundResource(R.drawable.titlebtn2word_n);
          }
          // updateLeftButton(null) runs on every left-button path, whether or not a listener was
          // set.
          outer.titleBarView.updateLeftButton(null);
        } else {
          outer.titleBarView.updateLeftButton(null);
        }
      } else {
        outer.titleBarView.updateLeftButton(null);
      }

      // 设置右标题按钮
      if (titleBarParam.has("rightButton")) {
        // Both branches show the exit button. When exist is true the listener is
        // RightButtonClickListener, and when it is false the listener is
        // RightButtonAltClickListener.
        if (titleBarParam.getJSONObject("rightButton").getBoolean("exist")) {

          outer.titleBarView.showExitButton();
          outer.titleBarView
              .setRightImageListener(new RightButtonClickListener(
                  TitleBarUpdater.this));

        } else {
          outer.titleBarView.showExitButton();
          outer.titleBarView
              .setRightImageListener(new RightButtonAltClickListener(
                  TitleBarUpdater.this));

        }
      } else {
        // With no rightButton key at all, RightButtonDefaultClickListener is used.
        outer.titleBarView.showExitButton();
        outer.titleBarView
            .setRightImageListener(new RightButtonDefaultClickListener(
                TitleBarUpdater.this));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
