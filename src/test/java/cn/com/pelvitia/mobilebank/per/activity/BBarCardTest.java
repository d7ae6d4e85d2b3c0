package cn.com.pelvitia.mobilebank.per.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;
import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;

import com.app.payment.CardTransactionTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNfcAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CardTransactionTest.Card.class)
public class BBarCardTest {

    @Test
    public void cardHeldToThePhoneGoesBackToThePage() throws Exception {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        AppConfig.serverUrl = "http://127.0.0.1:1/FJNXMBankServer/";
        Robolectric.buildActivity(LoginActivity.class).setup();
        Intent page = new Intent(RuntimeEnvironment.getApplication(), BBarActivity.class)
                .putExtra("loadUrl", UrlConfig.buildBankUrl("LINK_01_URL"));
        ActivityController<BBarActivity> bar = Robolectric.buildActivity(BBarActivity.class, page).setup();
        SysClientJsImpl js = SysClientJsImpl.getInstance();

        // The page asks for the card check, then the card is held to the phone.
        js.openNfcCheckDialog("{\"callBack\":\"onCard\"}");
        ShadowLooper.idleMainLooper();
        Tag tag = Tag.createMockTag(new byte[] {1, 2, 3, 4}, new int[] {TagTechnology.ISO_DEP},
                new Bundle[] {new Bundle()}, 0L);
        bar.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        ShadowLooper.idleMainLooper();

        String url = shadowOf(js.webView).getLastLoadedUrl();
        assertEquals("javascript:onCard('", url.substring(0, 19));
        JSONObject card = new JSONObject(url.substring(19, url.length() - 2));
        assertEquals("6228480012345678", card.getString("cardNo"));
        assertEquals("01", card.getString("cardSeq"));
        assertEquals(16, card.getString("arqc").length());
    }
}
