/*
 * Drives the dues-collection dashboard against the test server: it opens the dashboard from the
 * main screen's work tab, records payments through WorkMarkActivity and the member picker, then
 * checks the totals, lists and statistics on screen and the records the server holds. Activities
 * are built separately, so results are handed back by hand with receiveResult; mark must be
 * followed by back, which waits for the mark screen to finish, forwards its result and waits for
 * the reloaded total. Each test expects the server to start from the same data: three unpaid
 * members and one payment record for member 102, the member shown as 李四.
 */
package com.torririo.android.dwt.activity.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.activity.MainActivity;
import com.torririo.android.dwt.activity.MainActivityTest;
import com.torririo.android.dwt.activity.statistics.StatisticsActivity;
import com.torririo.android.dwt.activity.work.count.WorkPaymentGeneratePayListActivity;
import com.torririo.android.dwt.activity.work.count.WorkPaymentListByTypeActivity;
import com.torririo.android.dwt.activity.work.count.WorkPaymentUnpayListActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.home.WorkFragment;
import com.torririo.android.dwt.model.OrganizTraceEntity;
import com.torririo.android.dwt.model.PaymentEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

public class WorkDFGJActivityTest extends ServerTestCase {

	/**
	 * Both values are read once at class load; MONTH is 0-based, which is what DatePicker takes.
	 */
	static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);
	static final int MONTH = Calendar.getInstance().get(Calendar.MONTH);

	private static WorkDFGJActivity openDashboard() {
		MainActivity main = MainActivityTest.openTab("zhangsan", 2, WorkFragment.class, "党费归集");
		// performClick skips touch dispatch; start then takes the activity this click launched.
		main.findViewById(R.id.work_item_dfgj).performClick();
		WorkDFGJActivity dashboard = start(main, WorkDFGJActivity.class);
		// The dashboard counts as loaded only once its unpaid-count label appears.
		waitFor(() -> texts(dashboard.getWindow().getDecorView()).contains("未缴纳人数"));
		return dashboard;
	}

	/** 在选月份的对话框里选 year 年 month 月（0 起）并点完成 */
	private static void pickMonth(View field, int year, int month) {
		field.performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// The day is fixed at 1, because only the month matters to these fields.
		picker.getDatePicker().updateDate(year, month, 1);
		// The positive button fires the dialog's date callback; idling afterwards runs posted work
		// so the field shows the chosen month.
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** 记一笔：给 name 登记本月往前 months 个月（含本月）共 amount 元 */
	private static WorkMarkActivity mark(WorkDFGJActivity dashboard, String name, int months, String amount, boolean onBehalf) {
		dashboard.findViewById(R.id.rlyt_item_jyb).performClick();
		WorkMarkActivity mark = start(dashboard, WorkMarkActivity.class);
		// Waits until the name field stops showing its loading text before tapping it.
		waitFor(() -> !((TextView) mark.findViewById(R.id.txt_name)).getText().toString().startsWith("正在获取"));
		mark.findViewById(R.id.txt_name).performClick();
		Intent toList = started(mark, PartyMemberSortListActivity.class.getName());
		// The member list is built from the intent mark sent, so its result can be read back by
		// hand afterwards.
		PartyMemberSortListActivity members = Robolectric.buildActivity(PartyMemberSortListActivity.class, toList).setup().get();
		ListView list = (ListView) members.findViewById(R.id.publlable_lv);
		waitFor(() -> texts(list).contains(name));
		// Every row whose text contains name is clicked, not only the first.
		for (int i = 0; i < list.getCount(); i++) {
			if (texts(list.getAdapter().getView(i, null, list)).contains(name)) {
				list.performItemClick(null, i, i);
			}
		}
		// Feeds the picker's result code and data back to mark under the original request intent,
		// standing in for the result delivery Robolectric does not do between these activities.
		shadowOf(mark).receiveResult(toList, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
		Calendar start = Calendar.getInstance();
		// Counting the current month: months=3 in June moves the start back two months to April;
		// months=2 in January gives December of the previous year, since Calendar rolls the year.
		start.add(Calendar.MONTH, 1 - months);
		pickMonth(mark.findViewById(R.id.tv_payment_start_time), start.get(Calendar.YEAR), start.get(Calendar.MONTH));
		pickMonth(mark.findViewById(R.id.tv_payment_end_time), YEAR, MONTH);
		((EditText) mark.findViewById(R.id.txt_payment_amount)).setText(amount);
		((CheckBox) mark.findViewById(R.id.cb_is_substitute_proportion)).setChecked(onBehalf);
		// Only submits; callers wait for the success toast or check for the refusal themselves.
		mark.findViewById(R.id.btn_confirm).performClick();
		return mark;
	}

	/** 登记成功并回到看板，看板重新加载 */
	private static void back(WorkDFGJActivity dashboard, Activity screen, String total) {
		// The mark screen finishes itself after a successful save, which is the signal to go on.
		waitFor(screen::isFinishing);
		shadowOf(dashboard).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), null);
		// The total shows as ￥ plus two decimals, so "90.00" is expected as "￥90.00".
		waitFor(() -> ("￥" + total).equals(((TextView) dashboard.findViewById(R.id.txt_count_total)).getText().toString()));
	}

	private static List<PaymentEntity> records(int memberId) {
		// Reads the member's records straight from the server, bypassing the UI.
		return JsonClient.getPersonalPayment(memberId, -1, "", 1, 20);
	}

	@Test
	public void paymentOverAMonthRangeChangesTotalsAndLists() {
		WorkDFGJActivity dashboard = openDashboard();
		assertTrue(texts(dashboard.getWindow().getDecorView()).contains("未缴纳人数：3人"));
		// 90 over a three-month range ending this month.
		WorkMarkActivity mark = mark(dashboard, "李四", 3, "90", false);
		waitFor(() -> ShadowToast.showedToast("登记成功！"));
		back(dashboard, mark, "90.00");
		// Because 李四 has now paid this month, the unpaid count drops from 3 to 2.
		waitFor(() -> texts(dashboard.getWindow().getDecorView()).contains("未缴纳人数：2人"));
		waitFor(() -> texts(dashboard.findViewById(R.id.nlv_dfgj_list)).contains("缴费记录：3条"));
		// Member 102 goes from one record to four: one per month marked, each 90/3 = 30.00.
		assertEquals(4, records(102).size());
		assertEquals("30.00", records(102).get(0).getPaymentAmount());
	}

	@Test
	public void cardTransactionIsRecordedAndARecordDeleted() {
		WorkDFGJActivity dashboard = openDashboard();
		dashboard.findViewById(R.id.rlyt_item_kls).performClick();
		WorkDFGJLSListActivity traces = start(dashboard, WorkDFGJLSListActivity.class);
		ListView list = (ListView) traces.findViewById(R.id.publlable_lv);
		waitFor(() -> texts(list).startsWith("2024-11-26 | 李四 | 党费 | ￥90.00"));
		// Tapping the first transaction opens the mark screen already filled in for 李四; it is
		// confirmed unchanged.
		list.performItemClick(null, 0, 0);
		WorkMarkActivity mark = start(traces, WorkMarkActivity.class);
		waitFor(() -> "李四".equals(((TextView) mark.findViewById(R.id.txt_name)).getText().toString()));
		mark.findViewById(R.id.btn_confirm).performClick();
		waitFor(() -> ShadowToast.showedToast("登记成功！"));
		OrganizTraceEntity trace = JsonClient.getBankTranceList("", 1, 20).get(0);
		// The newest bank transaction is now flagged as registered.
		assertEquals("80001", trace.getID());
		assertEquals(1, trace.getRegister());
		// The transaction list's OK result is forwarded by hand so the dashboard reloads.
		shadowOf(dashboard).receiveResult(traces.getIntent(), Activity.RESULT_OK, null);
		waitFor(() -> "￥90.00".equals(((TextView) dashboard.findViewById(R.id.txt_count_total)).getText().toString()));

		ListView months = (ListView) dashboard.findViewById(R.id.nlv_dfgj_list);
		waitFor(() -> texts(months).contains("缴费记录：1条 | ￥90.00") && texts(months).contains("李四"));
		// Builds the first month row fresh from its adapter and takes the member list nested in
		// it.
		ListView records = (ListView) months.getAdapter().getView(0, null, months).findViewById(R.id.nlv_pay_memberlist);
		assertEquals(1, records.getAdapter().getCount());
		// The long-click listener is called directly; it opens a popup whose "删除" entry is then
		// clicked.
		records.getOnItemLongClickListener().onItemLongClick(records, records.getAdapter().getView(0, null, records), 0, 0);
		clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "删除");
		// Either the dialog's message or the server's count can end the wait; the assertion below
		// then requires the record count to be back at 1.
		waitFor(() -> "删除成功".equals(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())) || records(102).size() == 1);
		assertEquals(1, records(102).size());
	}

	@Test
	public void backPaymentsAndPaymentsOnBehalfAreListed() {
		WorkDFGJActivity dashboard = openDashboard();
		// Two months for 赵六, with the on-behalf box checked.
		WorkMarkActivity mark = mark(dashboard, "赵六", 2, "20", true);
		waitFor(() -> ShadowToast.showedToast("登记成功！"));
		back(dashboard, mark, "20.00");
		dashboard.findViewById(R.id.txt_dfbj).performClick();
		WorkPaymentListByTypeActivity back = start(dashboard, WorkPaymentListByTypeActivity.class);
		waitFor(() -> texts(back.findViewById(R.id.publlable_lv)).contains("赵六 | 补缴"));
		// Exactly one back-payment row is listed for 赵六.
		assertEquals(1, ((ListView) back.findViewById(R.id.publlable_lv)).getAdapter().getCount());
		dashboard.findViewById(R.id.txt_dfdj).performClick();
		WorkPaymentGeneratePayListActivity onBehalf = start(dashboard, WorkPaymentGeneratePayListActivity.class);
		waitFor(() -> "￥20.00".equals(((TextView) onBehalf.findViewById(R.id.txt_count_total)).getText().toString()));
		// Waits until the on-behalf list shows two rows.
		waitFor(() -> ((ListView) onBehalf.findViewById(R.id.publlable_lv)).getAdapter().getCount() == 2);
	}

	@Test
	public void statisticsShowTheServersFiguresAndAnUnpaidMemberIsReminded() {
		WorkDFGJActivity dashboard = openDashboard();
		WorkMarkActivity mark = mark(dashboard, "李四", 1, "30", false);
		waitFor(() -> ShadowToast.showedToast("登记成功！"));
		back(dashboard, mark, "30.00");
		dashboard.findViewById(R.id.txt_toanalysis_detail).performClick();
		StatisticsActivity statistics = start(dashboard, StatisticsActivity.class);
		// The statistics text is matched exactly: one paid, two unpaid, and 李四's 30.00 listed.
		waitFor(() -> texts(statistics.getWindow().getDecorView()).contains("2026-12 | 已缴纳 | 1 | 未缴纳 | 2 | 免缴纳 | 0 | 代缴 | 0 | 自愿缴纳 | 0 | 特殊党费 | 0 | 30.00 | 0.00 | 30.00 | 李四  ￥30.00"));

		statistics.findViewById(R.id.wj_linear_layout).performClick();
		WorkPaymentUnpayListActivity unpaid = start(statistics, WorkPaymentUnpayListActivity.class);
		ListView list = (ListView) unpaid.findViewById(R.id.publlable_lv);
		// After 李四 pays, exactly 张三 and 赵六 remain unpaid, each with a remind button.
		waitFor(() -> texts(list).equals("张三 | 催缴 | 赵六 | 催缴"));
		list.getAdapter().getView(0, null, list).findViewById(R.id.btn_recommand).performClick();
		// Reminding the first row must end in a dialog that reports success.
		waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("催缴成功"));
	}

	@Test
	public void malformedAmountIsRefusedAndNothingRecorded() {
		WorkDFGJActivity dashboard = openDashboard();
		// Two dots make the amount unparsable; the toast is checked right after the click without
		// any wait.
		mark(dashboard, "李四", 1, "3.0.0", false);
		assertEquals("金额输入不正确", ShadowToast.getTextOfLatestToast());
		// The refused entry leaves member 102 with only its original record.
		assertEquals(1, records(102).size());
	}
}
