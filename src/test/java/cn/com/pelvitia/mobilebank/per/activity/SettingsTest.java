package cn.com.pelvitia.mobilebank.per.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.com.brinevik.mobilebank.web.AppConfig;

import com.brinevik.fjnx.mbank.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static void save(SettingActivity screen, String ip, String port, String name) {
        screen.ipEdit.setText(ip);
        screen.portEdit.setText(port);
        screen.serverNameEdit.setText(name);
        screen.findViewById(R.id.btnSave).performClick();
    }

    @Test
    public void savedServersListedByRecordButtonAndFirstEntryChosen() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        save(screen, "127.0.0.1", "8080", "FJNXMBankServer");
        assertEquals("http://127.0.0.1:8080/FJNXMBankServer/", AppConfig.serverUrl);
        save(screen, "localhost", "9090", "MBankServer");

        // The title's "记录" button (the visible one) opens the history.
        screen.findViewById(R.id.btn_right).performClick();
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals(SettingHisListActivity.class.getName(), history.getComponent().getClassName());
        SettingHisListActivity list = Robolectric.buildActivity(SettingHisListActivity.class, history).setup().get();
        assertEquals(2, list.getListAdapter().getCount());
        assertEquals("http://127.0.0.1:8080/FJNXMBankServer", list.getListAdapter().getItem(0));

        shadowOf(list.getListView()).performItemClick(0);
        SettingActivity chosen = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("127.0.0.1", chosen.ipEdit.getText().toString());
        assertEquals("8080", chosen.portEdit.getText().toString());
        assertEquals("FJNXMBankServer", chosen.serverNameEdit.getText().toString());
    }
}
