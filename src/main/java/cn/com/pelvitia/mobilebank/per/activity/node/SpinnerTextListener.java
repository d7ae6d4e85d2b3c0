/*
 * Generic item-selected listener that shows the picked item's text on a button, read from the
 * adapter given at construction. That adapter must be the one set on the spinner, or positions
 * will not match. Its items must be CharSequences for the cast to succeed.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

final class SpinnerTextListener 
    implements AdapterView.OnItemSelectedListener
{

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id)
    {
        button.setText((CharSequence)adapter.getItem(position));
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView)
    {
    }

    final NodeSearchActivity activity;
    private final Button button;
    private final ArrayAdapter adapter;

    SpinnerTextListener(NodeSearchActivity nodeSearchActivity, Button button1, ArrayAdapter arrayAdapter)
    {
        super();
        activity = nodeSearchActivity;
        button = button1;
        adapter = arrayAdapter;
    }
}
