/*
 * Keeps the three page dots and the come image in step with the selected guide page. The selected
 * page's dot gets the stare drawable and the other two get the normal dot.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.view.View;
import android.widget.AdapterView;

import com.brinevik.fjnx.mbank.android.R;

final class GuidePageSelectedListener
implements AdapterView.OnItemSelectedListener
{

  final GuideActivity activity;
  GuidePageSelectedListener(GuideActivity activity)
  {
      super();
      this.activity = activity;
  }

  public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
  {
    // Each case sets all three dots, so the previous page's highlight is always overwritten.
    // Positions other than 0, 1 and 2 leave the indicators unchanged.
    switch (position)
    {
    case 0:
        activity.dot1.setBackgroundResource(R.drawable.stare);
        activity.dot2.setBackgroundResource(R.drawable.ic_dot_normal);
        activity.dot3.setBackgroundResource(R.drawable.ic_dot_normal);
        activity.comeImage.setVisibility(View.INVISIBLE);
        break;
    case 1:
        activity.dot1.setBackgroundResource(R.drawable.ic_dot_normal);
        activity.dot2.setBackgroundResource(R.drawable.stare);
        activity.dot3.setBackgroundResource(R.drawable.ic_dot_normal);
        activity.comeImage.setVisibility(View.INVISIBLE);
        break;
    case 2:
        activity.dot1.setBackgroundResource(R.drawable.ic_dot_normal);
        activity.dot2.setBackgroundResource(R.drawable.ic_dot_normal);
        activity.dot3.setBackgroundResource(R.drawable.stare);
        // comeImage is visible only on the last page, which matches the one page
        // GuideItemClickListener lets the user tap through.
        activity.comeImage.setVisibility(View.VISIBLE);
        break;
    default:
        break;
    }
  }

  /**
   * Nothing to reset when the selection clears; the indicators keep their last state.
   */
  public final void onNothingSelected(AdapterView<?> parent)
  {
  }
}
