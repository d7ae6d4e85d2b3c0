package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** What the calculator tests share: the page host MainMenu.startPage starts from, and view access. */
final class CalcTestSupport {

    private CalcTestSupport() {
    }

    /** MainMenu.startPage starts every page from MainMenu's static host activity. */
    static Activity menuHost() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Field field = MainMenu.class.getDeclaredField("activity");
        field.setAccessible(true);
        field.set(null, host);
        return host;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** Clicks a date field and sets the date in the picker it opens (month 1-12). */
    static void pickDate(Activity activity, int id, int year, int month, int day) {
        activity.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String latestMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }
}
