package cn.com.pelvitia.mobilebank.per.activity.letter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;
import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;

import com.brinevik.fjnx.mbank.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import stub.server.StubServers;

/** The school and bank choosers, opened by the page and returning the choice to it. */
@RunWith(RobolectricTestRunner.class)
public class ChooserTest {
	private BBarActivity bar;
	private SysClientJsImpl js;

	@Before
	public void openPage() throws Exception {
		int port = StubServers.start();
		AppConfig.serverUrl = "http://127.0.0.1:" + port + "/FJNXMBankServer/";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BBarActivity.class)
				.putExtra("loadUrl", UrlConfig.buildBankUrl("LINK_01_URL"));
		bar = Robolectric.buildActivity(BBarActivity.class, intent).setup().get();
		js = SysClientJsImpl.getInstance();
	}

	private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 100 && !done.call(); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
	}

	private static String text(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		TextView t = (TextView) row.findViewById(R.id.itemTv);
		return t != null ? t.getText().toString() : ((TextView) row.findViewById(R.id.indexTv)).getText().toString();
	}

	private static void click(ListView list, int position) {
		list.getOnItemClickListener().onItemClick(list, list.getAdapter().getView(position, null, list), position, position);
	}

	// SCHOOL_LIST for the page's area: pinyin-indexed rows, the chosen school back to the page.
	@Test
	public void schoolIsChosenAndReturned() throws Exception {
		js.openSchoolList("{\"callback\":\"onSchool\",\"AREACODE\":\"350100\",\"BUSITYPE\":\"01\"}");
		Intent open = shadowOf(bar).getNextStartedActivity();
		final LetterActivity letters = Robolectric.buildActivity(LetterActivity.class, open).setup().get();
		waitFor(() -> letters.adapter != null);
		ListView list = letters.bankListView;
		assertEquals(8, list.getAdapter().getCount());
		assertEquals("A", text(list, 0));
		assertEquals("安泰中学", text(list, 1));
		assertEquals("福州第一中学", text(list, 5));
		click(list, 5);
		assertEquals("javascript:onSchool('{\"ITEM_NAME\":\"福州第一中学\",\"ITEM_CODE\":\"10101\"}')",
				shadowOf(js.webView).getLastLoadedUrl());
		assertTrue(letters.isFinishing());
	}

	// An area the server has no list for ends in the no-data dialog.
	@Test
	public void unknownAreaShowsNoData() throws Exception {
		js.openSchoolList("{\"callback\":\"onSchool\",\"AREACODE\":\"999999\",\"BUSITYPE\":\"01\"}");
		Robolectric.buildActivity(LetterActivity.class, shadowOf(bar).getNextStartedActivity()).setup();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("未查询到相关数据", shadowOf(dialog).getMessage().toString());
	}

	// The bank list from the page's JSON: the 常用 header first, then pinyin sections; a search
	// narrows it and the chosen bank goes back to the page.
	@Test
	public void bankIsChosenWithCommonHeaderAndSearch() throws Exception {
		js.chooseBank("{\"title\":\"开户行\",\"callback\":\"onBank\",\"accountsBank\":["
				+ "{\"IBPSBANKNAME\":\"中国农业银行\",\"IBPSBANKID\":\"103\"},{\"IBPSBANKNAME\":\"工商银行\",\"IBPSBANKID\":\"102\"},"
				+ "{\"IBPSBANKNAME\":\"建设银行\",\"IBPSBANKID\":\"0105\"}],"
				+ "\"normalBank\":[{\"FJNX_BANK_NAME\":\"农村信用社\",\"FJNX_BANK_NUMBER\":\"402\"}]}");
		final BankNameListActivity banks = Robolectric.buildActivity(BankNameListActivity.class,
				shadowOf(bar).getNextStartedActivity()).setup().get();
		waitFor(() -> banks.adapter != null);
		ListView list = banks.listView;
		View header = list.getAdapter().getView(0, null, list);
		ListView common = (ListView) header.findViewById(R.id.usuallyList);
		Adapter commonRows = common.getAdapter();
		assertEquals(1, commonRows.getCount());
		assertEquals("G", text(list, 1));
		assertEquals("工商银行", text(list, 2));

		((TextView) banks.findViewById(R.id.searchContent)).setText("建设");
		banks.findViewById(R.id.serchBtn).performClick();
		assertEquals("J", text(list, 0));
		click(list, 1);
		assertEquals("javascript:onBank('{\"bankName\":\"建设银行\",\"bankCode\":\"0105\"}')",
				shadowOf(js.webView).getLastLoadedUrl());
		assertTrue(banks.isFinishing());
	}
}
