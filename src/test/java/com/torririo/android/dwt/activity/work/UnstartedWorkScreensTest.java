/*
 * Tests several work screens against the test server after logging in: card records, record
 * search, branch dues, payment registration, pay records, upward transfers, the statistics chart,
 * reminders and branch trends. Screens are opened directly with an Intent whose extras come from
 * open's alternating key and value strings, rather than reached through the main screen. Outcomes
 * are checked on screen and also by querying the server again through JsonClient, so an edit
 * counts only once the server returns it.
 */
package com.torririo.android.dwt.activity.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.activity.MainActivityTest;
import com.torririo.android.dwt.activity.content.ChartActivity;
import com.torririo.android.dwt.activity.news.OfficialDocRemindActivity;
import com.torririo.android.dwt.activity.news.PartyBranchTrendsActivity;
import com.torririo.android.dwt.activity.work.count.WorkPaymentUpListActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.CardTraceEntity;
import com.torririo.android.dwt.model.PartyfeeEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UnstartedWorkScreensTest extends ServerTestCase {

	/**
	 * The card number that the record-list and search screens are opened with.
	 */
	static final String CARD = "6217000000000000002";

	private static <A extends Activity> A open(Class<A> screen, String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		// Extras are read as key, value pairs; an odd number of strings makes extras[i + 1] throw
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static WorkLSListActivity cardRecords() {
		MainActivityTest.storeLogin("zhangsan");
		return open(WorkLSListActivity.class, "title", "流水", "OrganizationCode", "001001", "CardeNo", CARD);
	}

	/** 服务器上这张卡的流水 */
	private static List<CardTraceEntity> traces() {
		// Reads this card's records straight from the server with JsonClient, independent of what
		// the screen shows.
		return JsonClient.getPayRecords(CARD, "", "", "", 200, "", 0);
	}

	/** 在一行上向左滑，点出它的菜单项 */
	private static void swipeAndClick(ListView list, int position, String item) {
		// A fresh row view is built from the adapter, and both the swipe and the menu click act on
		// that view.
		View row = list.getAdapter().getView(position, null, list);
		long now = SystemClock.uptimeMillis();
		// Down at x 300 and up at x 50 on the same y, 100 ms apart, make a 250-pixel swipe to the
		// left, which should reveal the row's menu.
		row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 10, 0));
		row.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, 10, 0));
		clickText(row, item);
	}

	@Test
	public void cardRecordRemarkIsEditedAndARecordDeleted() {
		WorkLSListActivity screen = cardRecords();
		ListView list = (ListView) screen.findViewById(R.id.publlable_lv_sipe);
		// Both a member's transfer and an agency's payment must be listed, while another member's
		// name must be absent.
		waitFor(() -> texts(list).contains("李四") && texts(list).contains("城东街道办事处"));
		assertFalse(texts(list).contains("赵六"));
		swipeAndClick(list, 0, "编辑");
		View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		((EditText) form.findViewById(R.id.edt_content)).setText("李四第三季度党费");
		clickText(form, "修改");
		waitFor(() -> ShadowToast.showedToast("操作成功"));
		// The edit is checked on the server, expecting the edited first row to be the first record
		// the server returns.
		assertEquals("李四第三季度党费", traces().get(0).getTranMsg());

		swipeAndClick(list, 0, "删除");
		clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
		// traces() is guarded against null while waiting; after the deletion the server must hold
		// two records, none of them for the deleted member, and the list must then drop that row
		// too.
		waitFor(() -> traces() != null && traces().size() == 2);
		assertFalse(traces().stream().anyMatch(t -> t.getDFName().equals("李四")));
		waitFor(() -> !texts(list).contains("李四"));
	}

	@Test
	public void paymentWhoseEndComesBeforeItsStartIsRefused() {
		WorkLSListActivity screen = cardRecords();
		ListView list = (ListView) screen.findViewById(R.id.publlable_lv_sipe);
		waitFor(() -> texts(list).contains("李四"));
		// An item click with no view opens the registration dialog for the first row, and the wait
		// is for its form to appear.
		list.performItemClick(null, 0, 0);
		waitFor(() -> ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_start_time) != null);
		View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		((TextView) form.findViewById(R.id.tv_start_time)).setText("2024年12月");
		((TextView) form.findViewById(R.id.txt_date_end)).setText("2024年10月");
		// With December as the start and October as the end, the end comes before the start, and
		// the form must refuse it with a toast.
		clickText(form, "登记");
		assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
		// The server's party-fee list for the organisation still has exactly one entry, so nothing
		// was registered.
		assertEquals(1, JsonClient.getPartyFeeList("001001", 0, 0).size());
	}

	@Test
	public void searchFindsCardRecordsAndRefusesAnEmptyKeyword() {
		MainActivityTest.storeLogin("zhangsan");
		WorkLSListSearchActivity search = open(WorkLSListSearchActivity.class, "title", "流水搜索", "OrganizationCode", "001001", "CardeNo", CARD);
		// Searching with an empty keyword field must be refused with a toast.
		search.findViewById(R.id.llyt_btn_search).performClick();
		assertEquals("请输入关键字查询！", ShadowToast.getTextOfLatestToast());
		((EditText) search.findViewById(R.id.etSearch)).setText("代发");
		search.findViewById(R.id.llyt_btn_search).performClick();
		ListView list = (ListView) search.findViewById(R.id.publlable_lv_sipe);
		waitFor(() -> texts(list).contains("城东街道办事处"));
		// The keyword brings up the agency's record and leaves out the member's transfer.
		assertFalse(texts(list).contains("李四"));
	}

	@Test
	public void branchDuesListLeadsToTheBranchsRecordsAndAMemberIsPaidFor() {
		MainActivityTest.storeLogin("zhangsan");
		WorkDFJNListActivity branches = open(WorkDFJNListActivity.class, "title", "党费缴纳");
		ListView list = (ListView) branches.findViewById(R.id.publlable_lv);
		// equals, not contains: the list must hold exactly the one branch.
		waitFor(() -> texts(list).equals("城东街道机关第一党支部"));
		list.performItemClick(null, 0, 0);
		// The item click must have started the fee screen, which start then hands back.
		WorkDFJNActivity fees = start(branches, WorkDFJNActivity.class);
		waitFor(() -> texts(fees.getWindow().getDecorView()).contains("李四"));

		payForZhaoliu("20");
		// The first entry returned is expected to be the payment just saved.
		List<PartyfeeEntity> recorded = JsonClient.getPartyFeeList("001001", 0, 1);
		assertEquals("赵六", recorded.get(0).getPartyMemberName());
		assertEquals("20.00", recorded.get(0).getContributionAmount());
	}

	/** 党费缴纳：为赵六登记 2024年11月至12月共 fee 元并保存 */
	private static void payForZhaoliu(String fee) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkSendDFJNActivity.class);
		// Member id 104 and the matching name are passed as parallel one-item lists.
		intent.putIntegerArrayListExtra("pmid", new ArrayList<Integer>(Arrays.asList(104)));
		intent.putStringArrayListExtra("pmname", new ArrayList<String>(Arrays.asList("赵六")));
		WorkSendDFJNActivity send = Robolectric.buildActivity(WorkSendDFJNActivity.class, intent).setup().get();
		((TextView) send.findViewById(R.id.dfjn_start_date_tv)).setText("2024年11月");
		((TextView) send.findViewById(R.id.dfjn_end_date_tv)).setText("2024年12月");
		((EditText) send.findViewById(R.id.dfjn_fee_et)).setText(fee);
		// The save control is found by its view tag, not by its id.
		send.getWindow().getDecorView().findViewWithTag("保存").performClick();
		// The screen finishing is taken as the sign that the save has completed.
		waitFor(send::isFinishing);
	}

	@Test
	public void anAmountWithThousandsSeparatorsIsPaidForInFull() {
		MainActivityTest.storeLogin("zhangsan");
		// An amount written with a thousands separator must be stored in full as 1000.00.
		payForZhaoliu("1,000");
		assertEquals("1000.00", JsonClient.getPartyFeeList("001001", 0, 1).get(0).getContributionAmount());
	}

	@Test
	public void payRecordListsTheBranchsMembersAndRegistersTheOneClicked() {
		MainActivityTest.storeLogin("zhangsan");
		WorkPayRecordActivity records = open(WorkPayRecordActivity.class, "title", "缴费记录", "OrganizationCode", "001001");
		ListView list = (ListView) records.findViewById(R.id.publlable_lv);
		waitFor(() -> texts(list).contains("赵六 | 2024年10月"));
		// Reads the name shown in the first row, so that the dialog's selection can be compared
		// with it.
		String first = texts(list.getAdapter().getView(0, null, list).findViewById(R.id.personnel_name_tv));
		list.performItemClick(null, 0, 0);
		View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		// The registration dialog must preselect the member whose row was clicked.
		assertEquals(first, texts(form.findViewById(R.id.sp_type)));
	}

	@Test
	public void upwardTransfersShowTheServersRecords() {
		MainActivityTest.storeLogin("zhangsan");
		WorkPaymentUpListActivity up = open(WorkPaymentUpListActivity.class, "title", "上缴记录");
		// The screen must show the 1260.00 total from the server's transfer records.
		waitFor(() -> texts(up.getWindow().getDecorView()).contains("1260.00"));
	}

	@Test
	public void chartLoadsTheOrganisationsStatisticsIntoItsPage() {
		MainActivityTest.storeLogin("zhangsan");
		// The id extra 2 selects which organisation's statistics the chart loads.
		ChartActivity chart = open(ChartActivity.class, "id", "2");
		WebView page = (WebView) chart.findViewById(R.id.publlable_wv);
		// Data reaches the page as a javascript: URL that calls initHtmlData, so the last loaded
		// URL carries the JSON, which is checked for one expected Name field.
		waitFor(() -> shadowOf(page).getLastLoadedUrl().startsWith("javascript:initHtmlData("));
		assertTrue(shadowOf(page).getLastLoadedUrl().contains("\"Name\":\"党务公开\""));
	}

	@Test
	public void remindersAndBranchTrendsShowTheirItems() {
		MainActivityTest.storeLogin("zhangsan");
		OfficialDocRemindActivity docs = open(OfficialDocRemindActivity.class);
		// Each list must show an item that comes from the server.
		waitFor(() -> texts(docs.findViewById(R.id.publlable_lv)).contains("测试新闻222222222222222222222222222222测试新闻"));
		PartyBranchTrendsActivity trends = open(PartyBranchTrendsActivity.class);
		waitFor(() -> texts(trends.findViewById(R.id.publlable_lv)).contains("三会一课"));
	}
}
