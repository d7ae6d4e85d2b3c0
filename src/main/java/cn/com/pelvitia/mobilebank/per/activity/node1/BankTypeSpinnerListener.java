/*
 * Copies the text of the selected bank type entry onto the button shown in place of the spinner,
 * so the button and the spinner stay in step.
 */
package cn.com.pelvitia.mobilebank.per.activity.node1;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

final class BankTypeSpinnerListener
  implements AdapterView.OnItemSelectedListener
{
  final NodeSearchActivity1 activity;
  private final Button button;

  BankTypeSpinnerListener(NodeSearchActivity1 activity, Button button)
  {
    this.activity = activity;
    this.button = button;
  }

  @Override
  public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
  {
    // The text comes from bankTypeAdapter, the same adapter the spinner uses, so the position
    // indexes it directly.
    this.button.setText(activity.bankTypeAdapter.getItem(position));
  }

  @Override
  public final void onNothingSelected(AdapterView<?> parent)
  {
  }
}
