package cn.com.pelvitia.mobilebank.per.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class InfoDetailBaseActivityTest {

    private static InfoDetailBaseActivity open(String imgUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoDetailBaseActivity.class)
                .putExtra("MESSAGE_TITLE", "推荐广告二").putExtra("MESSAGE_DATE", "2026-11-02")
                .putExtra("MESSAGE_DETAIL", "推荐广告二。").putExtra("IMG_URL", imgUrl);
        return Robolectric.buildActivity(InfoDetailBaseActivity.class, intent).create().get();
    }

    @Test
    public void detailShowsItsTextAndAnImageFetchedOnceThenFromTheCache() throws Exception {
        String url = "http://127.0.0.1:" + StubServers.start() + "/BG_MBManager/loadImg.shtml?imgId=2";
        for (int i = 0; i < 2; i++) {
            InfoDetailBaseActivity activity = open(url);
            assertEquals("推荐广告二", ((TextView) activity.findViewById(R.id.infolist_detail_title_textview)).getText().toString());
            assertEquals("推荐广告二。", ((TextView) activity.findViewById(R.id.infolist_detail_detail_textview)).getText().toString());
            assertNotNull(((ImageView) activity.findViewById(R.id.infolist_detail_imageview)).getDrawable());
        }
        int fetched = 0;
        for (String line : StubServers.LOG) {
            fetched += line.contains("imgId=2") ? 1 : 0;
        }
        assertEquals(1, fetched);
    }
}
