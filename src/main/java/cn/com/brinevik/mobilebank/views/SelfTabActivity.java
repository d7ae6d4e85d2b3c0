package cn.com.brinevik.mobilebank.views;

import android.app.TabActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部菜单Tab容器：每个Tab的指示器是图标加文字，bottomMenuIcons按Tab添加顺序保存各图标，
 * 子类在切换Tab时替换图标表示选中状态
 */
public abstract class SelfTabActivity extends TabActivity
{
  public List<ImageView> bottomMenuIcons = new ArrayList<ImageView>();

  /** 内容布局中的TabHost（android:id/tabhost） */
  @Override
  public TabHost getTabHost()
  {
    return (TabHost)findViewById(android.R.id.tabhost);
  }

  /** 建立底部菜单指示器 */
  public View createIndicator(String label, int iconId)
  {
    LinearLayout indicator = new LinearLayout(this);
    indicator.setOrientation(LinearLayout.VERTICAL);
    indicator.setGravity(Gravity.CENTER);
    ImageView icon = new ImageView(this);
    icon.setImageResource(iconId);
    indicator.addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    TextView text = new TextView(this);
    text.setText(label);
    text.setGravity(Gravity.CENTER);
    indicator.addView(text);
    bottomMenuIcons.add(icon);
    return indicator;
  }

  /** 选中状态只由图标表示：去掉TabWidget的下划线和分隔线 */
  public void initBottomMenu()
  {
    getTabWidget().setStripEnabled(false);
    getTabWidget().setDividerDrawable(null);
  }
}
