/*
 * Builds the content of a wheel picker dialog listing InstallmentData.items. createView inflates
 * select_view, points the cancel and ok buttons at one shared WheelSelectClickListener and
 * registers a WheelSelectListener that records the chosen item. It also gives the wheel a
 * DateNumAdapter and refreshes it. Package-visible fields are read and written by those helpers.
 * setDialog must be given the dialog showing this content before a button is tapped, because both
 * buttons dismiss it.
 */
package cn.com.brinevik.mobilebank.views;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;
import cn.com.pelvitia.mobilebank.per.tool.WheelListener;
import cn.com.pelvitia.mobilebank.per.tool.WheelView;

import com.brinevik.fjnx.mbank.android.R;

/**
 * 滚轮选择的布局
 * 
 */
public final class WheelSelectView
  extends ViewGroup
{
	 //根布局视图
  private View rootView;
  Context context = null;    //上下文对象
  private BBarActivity activity = null;
  private TextView cancelButton = null;  //底边选择取消按钮
  private TextView okButton = null;  //底边选择确定按钮
  AlertDialog dialog;
  //点击监听事件
  View.OnClickListener clickListener;
  /**
   * Starts empty to mean nothing was chosen yet; the ok handler then uses the first item.
   */
  String selectedValue = "";
  private WheelListener wheelListener;
  WheelView wheelView;

  public WheelSelectView(Context context,
                         BBarActivity activity)
  {
    super(context);
    // Built in the constructor so it exists when createView attaches it to both buttons.
    clickListener = new WheelSelectClickListener(this);
    this.context = context;
    this.activity = activity;
  }

  @Override
  protected final void onLayout(boolean changed,
                                int l,
                                int t,
                                int r,
                                int b)
  {
  }

  /**
   * 创建界面-页面事件触发处理
   */
  public final View createView()
  {
    rootView = LayoutInflater.from(context).inflate(R.layout.select_view, null);

    cancelButton = (TextView) rootView.findViewById(R.id.cancle_Btn);
    okButton = (TextView) rootView.findViewById(R.id.ok_Btn);
    wheelView = (WheelView) rootView.findViewById(R.id.my_wheelview);
    
    cancelButton.setOnClickListener(clickListener);
    okButton.setOnClickListener(clickListener);
    wheelListener = new WheelSelectListener(this);
    wheelView.setWheelListener(wheelListener);
    // The adapter is set before refresh so the wheel draws the rows.
    wheelView.setAdapter(new DateNumAdapter(this));  //设置自定义
    wheelView.refresh();
    return rootView;
  }
  
  /**
   * The dialog stored here is the one both buttons dismiss.
   */
  public final void setDialog(AlertDialog dialog){
	  this.dialog = dialog;
  }
}
