/*
 * Shows monthly dues statistics: a donut chart of paid against total members, six count rows with
 * proportional bars, money totals and two payment lists. The month label drives each request:
 * loadData and onDateSelected set it and start a fetch, and getData reads it back to ask for that
 * month's statistics and paid-member list. getData passes each result to onUpdate through
 * publishUpdate with flag 10 for statistics or 11 for the payment list, and onUpdate redraws the
 * chart and bars or regroups the payments. Tapping a count row opens a detail activity for the
 * chosen year and month.
 */
package com.torririo.android.dwt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.activity.statistics.view.DatePickerCallback;
import com.torririo.android.dwt.activity.statistics.view.DatePickerDialog2;
import com.torririo.android.dwt.activity.statistics.view.DountChartView;
import com.torririo.android.dwt.activity.work.count.WorkPaymentGeneratePayListActivity;
import com.torririo.android.dwt.activity.work.count.WorkPaymentListByTypeActivity;
import com.torririo.android.dwt.activity.work.count.WorkPaymentUnpayListActivity;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.adapter.PaymentAdapter;
import com.torririo.android.dwt.adapter.PaymentItemRenderer;
import com.torririo.android.dwt.base.BaseFragment;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.PaymentEntity;
import com.torririo.android.dwt.model.StatisticsEntity;
import com.torririo.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.a.e;

public class PaymentStatisticsFragment extends BaseFragment implements OnClickListener, DatePickerCallback {

	// 月份选择控件
	private TextView monthSelector;
	// 统计图控件
	private DountChartView chartView;
	// 已缴党费人数统计条
	private View paidBar;
	// 已缴党费人数
	private TextView paidNumber;
	// 未缴党费人数统计条
	private View unpaidBar;
	// 未缴党费人数
	private TextView unpaidNumber;
	// 免缴党费人数统计条
	private View exemptBar;
	// 免缴党费人数
	private TextView exemptNumber;
	// 代缴党费人数统计控件
	private View generationBar;
	// 代缴党费人数
	private TextView generationNumber;
	// 自愿缴纳党费人数统计控件
	private View voluntaryBar;
	// 自愿缴纳党费人数
	private TextView voluntaryNumber;
	// 特殊缴费党费人数统计控件
	private View specialBar;
	// 特殊交费党费人数
	private TextView specialNumber;
	// 正常党费合计
	private TextView normalDuesNumber;
	// 补缴党费合计
	private TextView drawDuesNumber;
	// 缴费总额
	private TextView totalNumber;

	// 已缴党费ListView
	private ListView normalDuesListView;
	// 补缴党费ListView
	private ListView drawDuesListView;

	// 已缴党费Adapter
	private IAdapter paymentAdapter;
	// 补缴党费Adapter
	private IAdapter recordAdapter;

	// 所有已缴纳的党员列表
	private List<PaymentEntity> allPayments;

	/**
	 * Payments grouped by getPaymentType value 0 to 5 and rebuilt on each flag 11 update; of
	 * these, only typeFourList backs an adapter.
	 */
	private List<PaymentEntity> typeZeroList;
	private List<PaymentEntity> typeOneList;
	private List<PaymentEntity> typeTwoList;
	private List<PaymentEntity> typeThreeList;
	private List<PaymentEntity> typeFourList;
	private List<PaymentEntity> typeFiveList;

	// 日期选择器
	private DatePickerDialog2 monthDialog;

	/**
	 * Taken once when the fragment is created; it gives the first label and the date the picker
	 * opens on, and picking a month does not change it.
	 */
	private Calendar calendar = Calendar.getInstance();

	/**
	 * Bar width in pixels for a count equal to the whole member total, set in onAttach from 60dp.
	 */
	private int barMaxWidth;

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_df_month, container, false);
		monthSelector = (TextView) rootView.findViewById(R.id.month_selector);
		chartView = (DountChartView) rootView.findViewById(R.id.dount_chart_view);

		paidBar = rootView.findViewById(R.id.zcj_rectangle);
		paidNumber = (TextView) rootView.findViewById(R.id.zcj_number);

		unpaidBar = rootView.findViewById(R.id.wj_rectangle);
		unpaidNumber = (TextView) rootView.findViewById(R.id.wj_number);

		exemptBar = rootView.findViewById(R.id.jm_rectangle);
		exemptNumber = (TextView) rootView.findViewById(R.id.jm_number);

		generationBar = rootView.findViewById(R.id.dj_rectangle);
		generationNumber = (TextView) rootView.findViewById(R.id.dj_number);

		voluntaryBar = rootView.findViewById(R.id.zyj_rectangle);
		voluntaryNumber = (TextView) rootView.findViewById(R.id.zyj_number);

		specialBar = rootView.findViewById(R.id.tsj_rectangle);
		specialNumber = (TextView) rootView.findViewById(R.id.tsj_number);

		normalDuesNumber = (TextView) rootView.findViewById(R.id.sjdf_number);
		drawDuesNumber = (TextView) rootView.findViewById(R.id.bjdf_number);

		totalNumber = (TextView) rootView.findViewById(R.id.zje_number);

		rootView.findViewById(R.id.zcj_linear_layout).setOnClickListener(this);
		rootView.findViewById(R.id.wj_linear_layout).setOnClickListener(this);
		rootView.findViewById(R.id.jm_linear_layout).setOnClickListener(this);
		rootView.findViewById(R.id.dj_linear_layout).setOnClickListener(this);
		rootView.findViewById(R.id.zyj_linear_layout).setOnClickListener(this);
		rootView.findViewById(R.id.tsj_linear_layout).setOnClickListener(this);

		normalDuesListView = (ListView) rootView.findViewById(R.id.dfjn_list_view);
		drawDuesListView = (ListView) rootView.findViewById(R.id.dfbj_list_view);
		// The adapters come from onAttach, which runs before the view is created, so they are
		// already non-null here.
		normalDuesListView.setAdapter(paymentAdapter);
		drawDuesListView.setAdapter(recordAdapter);

		monthSelector.setOnClickListener(this);

		return rootView;
	}

	@Override
	protected void loadData() {
		// 显示当前日期
		monthSelector.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1));

		// Kept in step with the label and passed to the detail screens as extras.
		year = Calendar.getInstance().get(Calendar.YEAR);
		month = Calendar.getInstance().get(Calendar.MONTH) + 1;

		executeTask();

	}

	/**
	 * Selected year and 1-based month.
	 */
	int year;
	int month;

	@Override
	public void onDateSelected(DatePicker view, int selectedYear, int selectedMonth, int dayOfMonth) {
		monthSelector.setText(selectedYear + "-" + (selectedMonth + 1));
		year = selectedYear;
		month = selectedMonth + 1;
		// Only the two adapter-backed lists are cleared, so both visible lists empty at once while
		// the new month loads.
		allPayments.clear();
		typeFourList.clear();

		paymentAdapter.notifyDataSetChanged();
		recordAdapter.notifyDataSetChanged();

		executeTask();
	}

	@Override
	protected void reloadData() {

	}

	@Override
	public Object getData(Object... params) {
		// The request month is read back from the label text, so the label must stay in year-month
		// form.
		String date = monthSelector.getText().toString().trim();
		StatisticsEntity statistics = JsonClient.getMonthStatistics(date);
		// Flag 10 tells onUpdate that the payload is a StatisticsEntity, which may be null.
		publishUpdate(10, statistics);
		// The range is built by appending day numbers to the label, "-01" to "-31", whatever the
		// month's length.
		String startDate = date + "-01";
		String endData = date + "-31";
		// A single request for page 1 with up to 500 entries.
		List<PaymentEntity> paymentList = JsonClient.getPaidDuesPartyMemberList(startDate, endData, 1, 500);

		publishUpdate(11, paymentList);

		return super.getData(params);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		barMaxWidth = DensityUtils.dp2px(getActivity(), 60.0F);

		// The adapters below keep these list references, so later updates must clear and refill
		// the lists rather than assign new ones.
		allPayments = new ArrayList<PaymentEntity>();
		typeZeroList = new ArrayList<PaymentEntity>();
		typeOneList = new ArrayList<PaymentEntity>();
		typeTwoList = new ArrayList<PaymentEntity>();
		typeThreeList = new ArrayList<PaymentEntity>();
		typeFourList = new ArrayList<PaymentEntity>();
		typeFiveList = new ArrayList<PaymentEntity>();

		paymentAdapter = new IAdapter(activity, new PaymentItemRenderer(), allPayments);
		recordAdapter = new IAdapter(activity, new PaymentAdapter(), typeFourList);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.month_selector:
			// The dialog is built on the first tap and then reused, opening on the date held in
			// calendar.
			if (monthDialog == null) {
				monthDialog = new DatePickerDialog2(getActivity(), 0, this,
						calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
						true, false);
			}
			monthDialog.show();
			break;
		case R.id.zcj_linear_layout:
			// Values 0 to 3 are sent as the DataType extra; the unpaid and paid-on-behalf rows
			// open their own screens instead.
			openListByType(0, "已缴纳情况");
			break;
		case R.id.wj_linear_layout:
			openUnpayList();
			break;
		case R.id.jm_linear_layout:
			openListByType(1, "免缴纳情况");
			break;
		case R.id.zyj_linear_layout:
			openListByType(2, "自愿缴纳情况");
			break;
		case R.id.tsj_linear_layout:
			openListByType(3, "特殊党费情况");
			break;
		case R.id.dj_linear_layout:
			openGeneratePayList();
			break;

		default:
			break;
		}

	}

	private void openListByType(int dataType, String title) {
		Intent intent = new Intent(getActivity(), WorkPaymentListByTypeActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("Year", year);
		intent.putExtra("Month", month);
		intent.putExtra("DataType", dataType);
		startActivity(intent);
	}

	private void openGeneratePayList() {
		Intent intent = new Intent(getActivity(), WorkPaymentGeneratePayListActivity.class);
		intent.putExtra("title", "代缴情况");
		intent.putExtra("Year", year);
		intent.putExtra("Month", month);
		startActivity(intent);
	}

	private void openUnpayList() {
		Intent intent = new Intent(getActivity(), WorkPaymentUnpayListActivity.class);
		intent.putExtra("title", "未缴情况");
		intent.putExtra("Year", year);
		intent.putExtra("Month", month);
		startActivity(intent);
	}

	@Override
	public void onUpdate(Object... values) {
		// values[0] is the flag given to publishUpdate, and values[1] is its payload.
		int flag = (Integer) values[0];
		if (flag == 10) {
			StatisticsEntity statistics = (StatisticsEntity) values[1];
			LinkedList<e> dataSeries = new LinkedList<e>();
			if (statistics != null) {
				// These locals shadow the TextView fields of the same names, so the code below
				// reaches the views through this.
				double totalNumber = statistics.getPeopleCount();
				double paidNumber = statistics.getPaymentPeopleCount();
				double unpaidNumber = statistics.getUNPaymentPeopleCount();

				// Slices are percentages of the total: with 40 members, 30 paid and 10 unpaid,
				// basePercent is 2.5, giving slices of 75 and 25.
				double basePercent = 100 / totalNumber;
				double paidPercent = basePercent * paidNumber;
				double unpaidPercent = basePercent * unpaidNumber;
				if (totalNumber != 0) {
					dataSeries.add(new e("", paidPercent, Color.rgb(75, 141, 250)));
					dataSeries.add(new e("", unpaidPercent, Color.rgb(236, 243, 255)));
				} else {
					// With zero members a single full slice is drawn instead.
					dataSeries.add(new e("", 100, Color.rgb(75, 141, 250)));
				}
				// Centre text is paid/total, for example "30/40".
				chartView.setData(dataSeries, new StringBuilder().append((int) paidNumber).append("/").append((int) totalNumber).toString());
				// 已缴人数:
				this.paidNumber.setText(statistics.getAlreadyPaid() + "");

				// 未缴人数：
				this.unpaidNumber.setText(statistics.getUNPaymentPeopleCount() + "");

				// 免缴人数：
				exemptNumber.setText(statistics.getReduction() + "");

				// 代缴人数：
				generationNumber.setText(statistics.getGenerationPaid());

				// 自愿缴纳人数：
				voluntaryNumber.setText(statistics.getVoluntaryPayment());

				// 特殊缴纳：
				specialNumber.setText(statistics.getSpecialPayment());

				// 正常党费合计：
				normalDuesNumber.setText(statistics.getNormalDues());

				// 补缴党费合计：
				drawDuesNumber.setText(statistics.getDrawDues());

				// 缴费总金额
				this.totalNumber.setText(statistics.getTotalAmount());

				// Pixels per member: with barMaxWidth 120 and 40 members, each member is 3px, so
				// 30 paid gives a 90px bar.
				double width = (barMaxWidth / totalNumber);

				LayoutParams params = paidBar.getLayoutParams();
				params.width = (int) (statistics.getAlreadyPaid() * width);
				paidBar.setLayoutParams(params);

				params = unpaidBar.getLayoutParams();
				params.width = (int) (statistics.getUNPaymentPeopleCount() * width);
				unpaidBar.setLayoutParams(params);

				params = exemptBar.getLayoutParams();
				params.width = (int) (statistics.getReduction() * width);
				exemptBar.setLayoutParams(params);

				// These three counts arrive as strings; they are shown as they are above and
				// parsed here only for the bar width.
				double gpaid = Double.parseDouble(statistics.getGenerationPaid());
				params = generationBar.getLayoutParams();
				params.width = (int) (gpaid * width);
				generationBar.setLayoutParams(params);

				double vpayment = Double.parseDouble(statistics.getVoluntaryPayment());
				params = voluntaryBar.getLayoutParams();
				params.width = (int) (vpayment * width);
				voluntaryBar.setLayoutParams(params);

				double spayment = Double.parseDouble(statistics.getSpecialPayment());
				params = specialBar.getLayoutParams();
				params.width = (int) (spayment * width);
				specialBar.setLayoutParams(params);

			} else {
				// With no statistics the chart shows one full slice labelled 无数据, and every count
				// and bar is reset to zero.
				dataSeries.add(new e("", 100, Color.rgb(75, 141, 250)));
				chartView.setData(dataSeries, "无数据");
				// In this branch the names refer to the TextView fields, since the shadowing
				// locals exist only in the other branch.
				paidNumber.setText("0");
				unpaidNumber.setText("0");
				exemptNumber.setText("0");
				generationNumber.setText("0");
				voluntaryNumber.setText("0");
				specialNumber.setText("0");
				drawDuesNumber.setText("0");
				normalDuesNumber.setText("0");
				totalNumber.setText("0");

				LayoutParams params = paidBar.getLayoutParams();
				params.width = 0;
				paidBar.setLayoutParams(params);

				params = unpaidBar.getLayoutParams();
				params.width = 0;
				unpaidBar.setLayoutParams(params);

				params = exemptBar.getLayoutParams();
				params.width = 0;
				exemptBar.setLayoutParams(params);

				params = generationBar.getLayoutParams();
				params.width = 0;
				generationBar.setLayoutParams(params);

				params = voluntaryBar.getLayoutParams();
				params.width = 0;
				voluntaryBar.setLayoutParams(params);

				params = specialBar.getLayoutParams();
				params.width = 0;
				specialBar.setLayoutParams(params);
			}
		}
		if (flag == 11) {
			@SuppressWarnings("unchecked")
			List<PaymentEntity> paymentList = (List<PaymentEntity>) values[1];
			// Every bucket is emptied first, so a null list leaves both visible lists blank.
			allPayments.clear();
			typeZeroList.clear();
			typeOneList.clear();
			typeTwoList.clear();
			typeThreeList.clear();
			typeFourList.clear();
			typeFiveList.clear();
			if (paymentList != null) {
				for (PaymentEntity entity : paymentList) {
					// Types 0, 1, 2, 3 and 5 go into allPayments and their own bucket; type 4 goes
					// only into typeFourList, the second list; any other type is dropped.
					switch (entity.getPaymentType()) {
					case 0:
						allPayments.add(entity);
						typeZeroList.add(entity);
						break;
					case 1:
						allPayments.add(entity);
						typeOneList.add(entity);
						break;
					case 2:
						allPayments.add(entity);
						typeTwoList.add(entity);
						break;
					case 3:
						allPayments.add(entity);
						typeThreeList.add(entity);
						break;
					case 4:
						typeFourList.add(entity);
						break;
					case 5:
						allPayments.add(entity);
						typeFiveList.add(entity);
						break;
					}
				}
			}
			// Both adapters wrap the lists refilled above, so notifying them shows the new
			// grouping.
			paymentAdapter.notifyDataSetChanged();
			recordAdapter.notifyDataSetChanged();
		}
	}
}
