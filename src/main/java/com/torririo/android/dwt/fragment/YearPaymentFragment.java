/*
 * Shows one year's payments as a spline chart, five summary figures and a list. loadData writes
 * the current year into yearSelector and runs the task, and picking a year in the dialog does the
 * same with the chosen year. getData reads the year back from that text view and makes three
 * JsonClient requests in turn, passing each result to publishUpdate with code 10, 11 or 12.
 * onUpdate then fills the chart, the totals or the list for the matching code. onAttach runs
 * before the view is created, so the list and adapter that createView binds already exist.
 */
package com.torririo.android.dwt.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.activity.statistics.view.DatePickerCallback;
import com.torririo.android.dwt.activity.statistics.view.DatePickerDialog2;
import com.torririo.android.dwt.activity.statistics.view.SplineChartView;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.adapter.PaymentItemFactory;
import com.torririo.android.dwt.base.BaseFragment;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.PaymentStatisticsEntity;
import com.torririo.android.dwt.model.PaymentYearEntity;
import com.torririo.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.xclcharts.a.f;

/**
 * 我的党费-按年查询
 * 
 */
public class YearPaymentFragment extends BaseFragment implements View.OnClickListener, DatePickerCallback {

	private TextView yearSelector;
	private DatePickerDialog2 yearPicker;
	/**
	 * Holds the time the fragment was created; it supplies the default year and the dialog's
	 * initial date, and nothing here advances it.
	 */
	private Calendar calendar = Calendar.getInstance();
	private SplineChartView splineChart;// 曲线图

	private TextView totalAmountText;// 总金额
	private TextView normalDuesText;// 正常缴纳
	private TextView voluntaryText;// 自愿缴纳
	private TextView specialText;// 特殊党费
	private TextView supplementText;// 补交党费

	private ListView listView;
	private IAdapter adapter;
	
	/**
	 * Backing list shared with adapter. onUpdate replaces its contents in place rather than the
	 * reference, so the adapter keeps seeing the current data.
	 */
	private List<PaymentYearEntity> yearList;

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_df_year, container, false);
		yearSelector = (TextView) view.findViewById(R.id.year_selector);
		splineChart = (SplineChartView) view.findViewById(R.id.spline_chart_view);
		totalAmountText = (TextView) view.findViewById(R.id.zje_number);
		normalDuesText = (TextView) view.findViewById(R.id.zcjn_number);
		voluntaryText = (TextView) view.findViewById(R.id.zyjn_number);
		specialText = (TextView) view.findViewById(R.id.tsdf_number);
		supplementText = (TextView) view.findViewById(R.id.bjdf_number);
		listView = (ListView) view.findViewById(R.id.dfjn_list_view);

		yearSelector.setOnClickListener(this);
		listView.setAdapter(adapter);

		return view;
	}

	@Override
	protected void loadData() {
		yearSelector.setText(calendar.get(Calendar.YEAR) + "");
		executeTask();
	}
	
	@Override
	public void onDateSelected(DatePicker view, int year, int month, int day) {
		yearSelector.setText(year + "");
		executeTask();
	}

	@Override
	protected void reloadData() {

	}

	@Override
	public Object getData(Object... params) {
		// The year comes from the selector's text, so that text must be set before each task
		// starts, as loadData and onDateSelected both do.
		String yearStr = yearSelector.getText().toString().trim();
		// 缴党费统计图
		List<PaymentStatisticsEntity> statisticsEntities = JsonClient.getPaidDuesMonthListByYear(yearStr);
		publishUpdate(10, statisticsEntities);

		// 年度缴纳情况汇总
		PaymentStatisticsEntity yearStatistics = JsonClient.getYearStatistics(yearStr);
		publishUpdate(11, yearStatistics);

		// 年度缴纳党费详情
		List<PaymentYearEntity> endPayments = JsonClient.getPaymentYear(yearStr);
		publishUpdate(12, endPayments);

		// Results are delivered only through publishUpdate; the null return carries nothing.
		return null;
	}

	@Override
	public void onUpdate(Object... values) {
		int progress = (Integer) values[0];

		// 缴党费统计图
		if (progress == 10) {
			List<f> chartData = new ArrayList<f>();

			@SuppressWarnings("unchecked")
			List<PaymentStatisticsEntity> statisticsEntities = (List<PaymentStatisticsEntity>) values[1];
			// Each month becomes one point (month, amount), and an empty or missing total counts
			// as 0; for example, month 3 with "120.5" gives (3.0, 120.5). A null or empty list
			// still passes an empty data set to the chart.
			if (statisticsEntities != null && statisticsEntities.size() > 0) {
				for (int i = 0; i < statisticsEntities.size(); i++) {
					PaymentStatisticsEntity entity = statisticsEntities.get(i);
					double month = entity.getPaymentMonth();
					double successful = 0;
					if (!StringUtils.isEmpty(entity.getTotalAmount())) 
						successful = Double.parseDouble(entity.getTotalAmount());
					f line = new f(month, successful);
					chartData.add(line);
				}
			}
			splineChart.setData(chartData);
		}

		// 年度缴纳情况汇总
		if (progress == 11) {
			PaymentStatisticsEntity statisticsEntity = (PaymentStatisticsEntity) values[1];
			// A null summary shows zeros in all five fields instead of leaving the previous year's
			// figures.
			if (statisticsEntity != null) {
				totalAmountText.setText(statisticsEntity.getTotalAmount() + "");// 总金额
				normalDuesText.setText(statisticsEntity.getNormalDues() + "");// 正常缴纳
				voluntaryText.setText(statisticsEntity.getVoluntaryPayment() + "");// 自愿缴纳
				specialText.setText(statisticsEntity.getSpecialPayment() + "");// 特殊党费
				supplementText.setText(statisticsEntity.getSupplementPayment() + "");// 补交党费
			} else {
				totalAmountText.setText("0");// 总金额
				normalDuesText.setText("0");// 正常缴纳
				voluntaryText.setText("0");// 自愿缴纳
				specialText.setText("0");// 特殊党费
				supplementText.setText("0");// 补交党费
			}
		}

		// 年度缴纳党费详情
		if (progress == 12) {
			@SuppressWarnings("unchecked")
			List<PaymentYearEntity> endPayments = (List<PaymentYearEntity>) values[1];
			// 存入数据
			yearList.clear();
			if (endPayments != null) {
				yearList.addAll(endPayments);
			}
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		yearList = new ArrayList<PaymentYearEntity>();
		adapter = new IAdapter(activity, new PaymentItemFactory(), yearList);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.year_selector:
			// The dialog is created on the first click with the date held in calendar, and reused
			// afterwards.
			if (yearPicker == null) {
				yearPicker = new DatePickerDialog2(getActivity(), 0, this, calendar.get(Calendar.YEAR),
						calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false, false);
			}
			yearPicker.show();
			break;

		default:
			break;
		}
	}
}
