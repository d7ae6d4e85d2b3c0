package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.latestMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

import com.brinevik.fjnx.mbank.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class CalculatorMenuTest {

    @Test
    public void mainMenuEntryOpensTheMenuWhoseButtonsOpenTheCalculatorsAndBackOpensTheMainMenu() throws Exception {
        CalculatorMenuActivity menu = CalcTestSupport.calculatorMenu();
        int[] buttons = {R.id.calculator_menu_btn_01, R.id.calculator_menu_btn_02, R.id.calculator_menu_btn_03,
                R.id.calculator_menu_btn_04, R.id.calculator_menu_btn_05, R.id.calculator_menu_btn_06,
                R.id.calculator_menu_btn_07};
        Class<?>[] pages = {SaveScatteredActivity.class, SaveWholeActivity.class, CurrentDepositActivity.class,
                AssistantGeRenDaiKuanActivity.class, LoadHouseActivity.class, CallDepositActivity.class,
                ProvidentFundActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertEquals(pages[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        menu.findViewById(R.id.title_bar_left_button).performClick();
        assertEquals(MainMenu.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmedExitPostsTheExitRequestAndClosesTheScreens() throws Exception {
        int port = StubServers.start();
        AppConfig.serverUrl = "http://127.0.0.1:" + port + "/FJNXMBankServer/";
        CalcTestSupport.menuHost();
        CalculatorMenuActivity menu = Robolectric.buildActivity(CalculatorMenuActivity.class).setup().get();
        menu.findViewById(R.id.title_bar_right_button).performClick();
        assertEquals("你确定要退出系统吗?", latestMessage());
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && !menu.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(StubServers.LOG.contains("POST /FJNXMBankServer/login/ClientLogin.do?method=Exit"));
        assertTrue(menu.isFinishing());
    }
}
