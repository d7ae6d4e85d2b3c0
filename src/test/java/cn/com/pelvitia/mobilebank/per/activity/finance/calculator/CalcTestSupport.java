package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.per.activity.MainMenuTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the calculator tests share: the way in from the main menu, the page host MainMenu.startPage
 * starts from, and view access.
 */
final class CalcTestSupport {

    private CalcTestSupport() {
    }

    /** MainMenu.startPage starts every page from the main menu, which the user opens first. */
    static MainMenu menuHost() {
        MainMenu main = Robolectric.buildActivity(MainMenu.class).setup().get();
        shadowOf(main).clearNextStartedActivities(); // what opened before the user's press
        return main;
    }

    /** The user's way in: the main menu's home-grid entry CAL opens the calculator menu. */
    static CalculatorMenuActivity calculatorMenu() {
        MainMenu main = menuHost();
        Intent started = MainMenuTest.pressEntry(main, "CAL");
        assertEquals(CalculatorMenuActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CalculatorMenuActivity.class, started).setup().get();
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
