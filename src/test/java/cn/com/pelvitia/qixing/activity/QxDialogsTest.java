package cn.com.pelvitia.qixing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QxDialogsTest {

    @Test
    public void agreementShowsItsStatementAndSavesTheChoice() {
        QxEctryDialog dialog = Robolectric.buildActivity(QxEctryDialog.class).setup().get();
        String statement = RuntimeEnvironment.getApplication().getString(R.string.qx_ectry_dialog_statement);
        assertEquals(statement, findText(dialog.findViewById(android.R.id.content), statement));
        dialog.agreeCheck.setChecked(true);
        dialog.findViewById(R.id.btn_qurey).performClick();
        assertEquals("true", prefs("QxEntry").getString("QxEntry", null));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void overtimeDialogRunsFromItsIntentAndSavesTheChoice() {
        Intent intent = new Intent().putExtra("clientId", "QX10001").putExtra("billNo", "B20261216001");
        QxPayOverTimeDialog dialog = Robolectric.buildActivity(QxPayOverTimeDialog.class, intent).setup().get();
        dialog.findViewById(R.id.btn_qurey).performClick();
        assertEquals("false", prefs("QxEntryOver").getString("QxEntryOver", null));
        assertTrue(dialog.isFinishing());
    }

    private static android.content.SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static String findText(android.view.View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return text;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
