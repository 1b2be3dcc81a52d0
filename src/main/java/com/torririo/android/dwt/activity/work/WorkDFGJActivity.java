/*
 * Shows the party-dues screen for the current year and month: the totals for monthly,
 * supplementary and proxy payments, the members who have not paid, and an expandable list of
 * months from the current one back to January, each with its paid members. Loading runs as a
 * chain: TYPE_STATISTICS fills the totals and then requests TYPE_UNPAID, whose handler requests
 * TYPE_PAID_MONTHS, which rebuilds monthList and, if the current month has records, requests
 * TYPE_PAID_MEMBERS for row 0. getData makes the JsonClient calls and passes each result to
 * performUpdate with the type first, and onUpdate switches on that first value to update the views
 * and the shared lists. Pull-to-refresh and any child screen returning RESULT_OK restart the
 * chain, while deleting a record goes through execute, TYPE_DELETE and a progress dialog.
 */
package com.torririo.android.dwt.activity.work;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.activity.statistics.StatisticsActivity;
import com.torririo.android.dwt.activity.work.count.WorkPaymentGeneratePayListActivity;
import com.torririo.android.dwt.activity.work.count.WorkPaymentListActivity;
import com.torririo.android.dwt.activity.work.count.WorkPaymentListByTypeActivity;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseBackActionBarActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.DFGJMounthListEntity;
import com.torririo.android.dwt.model.PaymentEntity;
import com.torririo.android.dwt.model.PaymentStatisticsEntity;
import com.torririo.android.dwt.model.PaymentUnpayEntity;
import com.torririo.android.dwt.holder.PaymentMonthAdapter;
import com.torririo.android.dwt.holder.UnpayItemRenderer;
import com.torririo.utils.DataUtils;
import com.torririo.utils.DateUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.view.widget.NoScrollListView;
import com.torririo.view.widget.SweetAlertDialog;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.pullableview.PullableScrollView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 党费归集
 */
public class WorkDFGJActivity extends BaseBackActionBarActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, ArgsCallback, PullToRefreshLayout.OnRefreshListener {

	private View recordItemView;// 记一笔
	private View cardFlowItemView;// 卡流水
	private TextView monthText;// 月份
	private TextView yearText;// 年份
	private TextView totalText;// 缴费总额
	private TextView supplementText;// 补缴党费
	private TextView generationText;// 代缴党费
	private TextView normalDuesText;// 月交党费
	/* 未缴纳相关信息 */
	private TextView unpaidCountText;// 未缴人数
	private NoScrollListView unpaidListView;// 未缴列表
	private View unpaidDividerView;// 未缴人员信息分隔符
	private IAdapter unpaidAdapter;// 未缴纳列表适配器
	private View yjdfLayout;// 月交党费相关布局
	private View czLayout;// 查账布局
	/**
	 * Holds one row per month from maxMonth down to 1, so list position p stands for month
	 * maxMonth - p. getData's TYPE_PAID_MEMBERS relies on this mapping, for example position 2
	 * with maxMonth 11 is month 9.
	 */
	private List<DFGJMounthListEntity> monthList = new ArrayList<DFGJMounthListEntity>();// 月数列表
	private IAdapter dfgjAdapter;// 月数列表适配器

	private PullableScrollView scrollView;
	private PullToRefreshLayout refreshLayout;

	/**
	 * Each TYPE_ value is the first argument to doInBack and the first value passed back into
	 * onUpdate, and it selects both the request and the view update.
	 */
	private final int TYPE_STATISTICS = 0;// 数据统计
	private final int TYPE_UNPAID = 1;// 获取未缴纳党费人员信息
	private final int TYPE_PAID_MONTHS = 2;// 已缴纳月份
	private final int TYPE_PAID_MEMBERS = 3;// 缴纳信息
	private final int TYPE_DELETE = 4;// 删除记录

	/**
	 * TYPE_DELETE starts its state code at this value, and onUpdate handles a first value of -1 by
	 * showing values[1] as a toast.
	 */
	private final int CODE_NONE = -1;

	/**
	 * onActivityResult does not check these request codes. REQUEST_PREPAY also serves as a getData
	 * and onUpdate type.
	 */
	private final int REQUEST_CARD_FLOW = 777;// 卡流水
	private final int REQUEST_RECORD = 776;// 记一笔
	private final int REQUEST_PREPAY = 775;// 预缴党费

	/**
	 * These defaults are replaced in onCreate with the date from DateUtils before any request is
	 * made.
	 */
	private int currentYear = 2016;
	private int currentMonth = 11;
	/**
	 * Equal to currentMonth after onCreate, it is the number of month rows built in
	 * TYPE_PAID_MONTHS.
	 */
	private int maxMonth = 0;
	private final String ZERO_AMOUNT = "0.00";

	/**
	 * Backing list for unpaidAdapter. TYPE_UNPAID clears and refills it in place rather than
	 * replacing it, so the reference given to the adapter stays the current one.
	 */
	List<PaymentUnpayEntity> unpaidMembers = new ArrayList<PaymentUnpayEntity>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_work_dfgj);
		// Reassigned before dfgjAdapter is built below, so the adapter and onUpdate work on this
		// same instance.
		monthList = new ArrayList<DFGJMounthListEntity>();
		initActionBar("党费归集");
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.pull_to_refresh_lyt);
		refreshLayout.setOnRefreshListener(this);
		scrollView = (PullableScrollView) findViewById(R.id.psv_content);
		// Only pull-down refresh is used, so onLoadMore has nothing to do.
		scrollView.setPullUp(false);
		totalText = (TextView) findViewById(R.id.txt_count_total);
		normalDuesText = (TextView) findViewById(R.id.txt_dfyj);// 月交党费
		supplementText = (TextView) findViewById(R.id.txt_dfbj);// 补缴党费
		generationText = (TextView) findViewById(R.id.txt_dfdj);// 代缴党费

		normalDuesText.setOnClickListener(this);
		supplementText.setOnClickListener(this);
		generationText.setOnClickListener(this);
		// 点击按钮的描述也弹出详情
		findViewById(R.id.txt_dfyj_tag).setOnClickListener(this);
		findViewById(R.id.txt_dfbj_tag).setOnClickListener(this);
		findViewById(R.id.txt_dfdj_tag).setOnClickListener(this);
		/* 未缴纳相关信息 */
		unpaidCountText = (TextView) findViewById(R.id.txt_unpay_count);
		unpaidCountText.setOnClickListener(this);
		findViewById(R.id.v_unpay_label).setOnClickListener(this);

		yjdfLayout = findViewById(R.id.yjdf_relative_layout);
		czLayout = findViewById(R.id.cz_linear_layout);

		totalText.setOnClickListener(this);
		recordItemView = findViewById(R.id.rlyt_item_jyb);
		cardFlowItemView = findViewById(R.id.rlyt_item_kls);
		cardFlowItemView.setOnClickListener(this);
		recordItemView.setOnClickListener(this);
		currentYear = DateUtils.getCurrentYear();
		currentMonth = DateUtils.getCurrentMonth();
		// Month rows run from this value down to 1, so no future month is listed.
		maxMonth = currentMonth;// 月数按钮显示到当前月份
		monthText = (TextView) findViewById(R.id.txt_count_mounth);
		yearText = (TextView) findViewById(R.id.txt_count_year);
		monthText.setText(currentMonth + "月");
		// Pads single-digit months, so 3 shows as "03月" while 11 stays "11月".
		if (currentMonth < 10) {
			monthText.setText("0" + currentMonth + "月");
		}
		yearText.setText(currentYear + "");
		TextView analysis = (TextView) findViewById(R.id.txt_toanalysis_detail);
		analysis.setOnClickListener(this);
		unpaidListView = (NoScrollListView) findViewById(R.id.nlv_unpaylist);
		unpaidDividerView = findViewById(R.id.txt_unpay_diver);
		unpaidAdapter = new IAdapter(this, new UnpayItemRenderer(), unpaidMembers);
		unpaidListView.setAdapter(unpaidAdapter);
		// 设置未缴列表监听器
		unpaidListView.setOnItemClickListener(new PaymentUnpayItemClickListener(this));
		// The list is still empty here, so the list and divider are hidden and the fallback text
		// shows until TYPE_UNPAID answers.
		updateUnpaidView(unpaidMembers, null);
		// Only a user whose getTollkeeper() is 1 sees the monthly-dues layout, the account layout
		// and the analysis link. Any other user also gets a transparent selector and no click
		// listener on the unpaid list, and onClick repeats the same check.
		if (UserSession.getCurrentUser() != null && UserSession.getCurrentUser().getTollkeeper() == 1) {
			yjdfLayout.setVisibility(View.VISIBLE);
			czLayout.setVisibility(View.VISIBLE);
			analysis.setVisibility(View.VISIBLE);
		} else {
			yjdfLayout.setVisibility(View.GONE);
			czLayout.setVisibility(View.GONE);
			analysis.setVisibility(View.INVISIBLE);
			// 设置列表项选择器为透明色
			unpaidListView.setSelector(getResources().getDrawable(android.R.color.transparent));
			// 设置列表项点击监听器为空
			unpaidListView.setOnItemClickListener(null);
		}
		NoScrollListView listView = (NoScrollListView) findViewById(R.id.nlv_dfgj_list);
		dfgjAdapter = new IAdapter(this, new PaymentMonthAdapter(this), monthList);
		listView.setAdapter(dfgjAdapter);
		listView.setOnItemClickListener(this);
		// 此时网络尚未获取数据，全部显示0
		clearTotals();
		doInBack(TYPE_STATISTICS);
	}

	/**
	 * 清空归集数据
	 */
	private void clearTotals() {
		// Called before the first load and whenever TYPE_STATISTICS returns null. Only the total
		// carries the currency sign.
		totalText.setText("￥0.00");
		supplementText.setText(ZERO_AMOUNT);
		generationText.setText(ZERO_AMOUNT);
		normalDuesText.setText(ZERO_AMOUNT);
	}

	/**
	 * 更新未缴纳信息
	 * 
	 * @param unpayList
	 * @param errMsg
	 */
	private void updateUnpaidView(List<PaymentUnpayEntity> unpayList, String errMsg) {
		// A non-empty list shows the divider, the list and a count, for example "未缴纳人数：3人" for
		// three members. An empty or null list hides both and shows errMsg, or the default text
		// when errMsg is null.
		if (unpayList != null && unpayList.size() > 0) {
			unpaidDividerView.setVisibility(View.VISIBLE);
			unpaidListView.setVisibility(View.VISIBLE);
			unpaidCountText.setText("未缴纳人数：" + unpayList.size() + "人");
		} else {
			unpaidDividerView.setVisibility(View.GONE);
			unpaidListView.setVisibility(View.GONE);
			if (errMsg != null) {
				unpaidCountText.setText(errMsg);
			} else {
				unpaidCountText.setText("无法获取未缴人员信息");
			}
		}
	}

	/**
	 * 为未缴人员登记党费
	 * 
	 * @param unpayEntity
	 */
	protected void registerPayment(PaymentUnpayEntity unpayEntity) {
		// Stays 0.0 if the amount below cannot be parsed.
		double monthAmount = 0.0;
		int monthCount;
		// 计算自最近缴费以来的月数
		if (!TextUtils.isEmpty(unpayEntity.getEndYearMonth())) {
			try {
				monthCount = PartyFeeUtils.monthsBetween(PartyFeeUtils.getCurrentYearMonth(),
						unpayEntity.getEndYearMonth());
			} catch (Exception e) {
				e.printStackTrace();
				monthCount = 0;
			}
		} else {
			monthCount = 0;
		}
		if (monthCount == 0) {
			T.showShort(this, "无法获取最近缴费日期");
		} else {
			PaymentEntity paymentEntity = new PaymentEntity();
			paymentEntity.setBankRemark(unpayEntity.getBankRemark());
			paymentEntity.setPaymentType(0);
			paymentEntity.setPartyMemberID(unpayEntity.getPartyMemberID());
			paymentEntity.setPartyMemberGUID(unpayEntity.getPartyMemberGUID());
			paymentEntity.setPartyMemberName(unpayEntity.getPartyMemberName());
			paymentEntity.setOrgCode(unpayEntity.getOrgCode());
			paymentEntity.setOrgName(unpayEntity.getOrgName());
			double amount;
			try {
				// The per-month amount arrives as a string, and a value that cannot be parsed
				// counts as 0.0.
				amount = Double.parseDouble(unpayEntity.getPaymentAmount());
			} catch (Exception e) {
				e.printStackTrace();
				amount = 0.0;
			}
			// The new period starts the month after the last paid month and ends at the current
			// month.
			String startYearMonth = PartyFeeUtils.addMonths(1, unpayEntity.getEndYearMonth());
			String endYearMonth = PartyFeeUtils.getCurrentYearMonth();
			// The total is the per-month amount times monthCount, for example 50.0 × 3 gives
			// 150.0, formatted by DataUtils.doubleDecimal.
			paymentEntity.setPaymentAmount("" + DataUtils.doubleDecimal(amount * monthCount));
			paymentEntity.setStartYearMonth(startYearMonth);
			paymentEntity.setEndYearMonth(endYearMonth);
			try {
				// Removes every "-" before parsing, so the wage-base and ratio lookups below get a
				// positive amount.
				monthAmount = Double.parseDouble(unpayEntity.getPaymentAmount().replace("-", ""));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Both values come from PartyFeeUtils using monthAmount, 1 and the status code that
			// PartyFeeUtils.getPaymentStatusCode derives for this period.
			paymentEntity.setWageBase(DataUtils.doubleDecimal(PartyFeeUtils.getPaymentMonths(monthAmount, 1,
					PartyFeeUtils.getPaymentStatusCode(monthAmount, startYearMonth, endYearMonth))));
			paymentEntity.setProportion("" + PartyFeeUtils.getPaymentRatio(monthAmount, 1,
					PartyFeeUtils.getPaymentStatusCode(monthAmount, startYearMonth, endYearMonth)));
			// Opens WorkMarkActivity with the prepared entity serialized by Gson under "JsonData"
			// and OpType 0. A RESULT_OK reply reloads the screen through onActivityResult.
			Intent intent = new Intent(this, WorkMarkActivity.class);
			intent.putExtra("title", "登记");
			intent.putExtra("JsonData", new Gson().toJson(paymentEntity));
			intent.putExtra("OpType", 0);
			startActivityForResult(intent, 992);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only resultCode is checked, so any child screen that returns RESULT_OK restarts the load
		// chain at TYPE_STATISTICS.
		switch (resultCode) {
			case Activity.RESULT_OK:
				doInBack(TYPE_STATISTICS);
				break;
			default:
				break;
		}
	}

	/**
	 * 点击登记情况
	 */
	public void onClick(View v) {
		// Every click handled here is ignored unless the current user exists and getTollkeeper()
		// is 1.
		if (UserSession.getCurrentUser() == null || UserSession.getCurrentUser().getTollkeeper() != 1) {
			return;
		}
		switch (v.getId()) {
			case R.id.rlyt_item_jyb:
				// 记一笔
				Intent addItent = new Intent(this, WorkMarkActivity.class);
				addItent.putExtra("title", "记一笔");
				startActivityForResult(addItent, REQUEST_RECORD);
				break;
			case R.id.rlyt_item_kls:
				// 卡流水
				Intent itent = new Intent(this, WorkDFGJLSListActivity.class);
				itent.putExtra("title", "卡流水");
				startActivityForResult(itent, REQUEST_CARD_FLOW);
				break;
			/*** 已经点击按钮，此时应该弹出详情 */
			case R.id.txt_dfyj:// 月交党费
			case R.id.txt_dfyj_tag:// 月交党费描述
				Intent paymentListIntent = new Intent(this, WorkPaymentListActivity.class);
				paymentListIntent.putExtra("title", "已缴情况");
				paymentListIntent.putExtra("Year", currentYear);
				paymentListIntent.putExtra("Month", currentMonth);
				paymentListIntent.putExtra("DataType", 0);
				startActivity(paymentListIntent);
				break;
			case R.id.txt_dfbj:// 补交党费
			case R.id.txt_dfbj_tag:// 补交党费描述
				Intent paymentTypeListIntent = new Intent(this, WorkPaymentListByTypeActivity.class);
				paymentTypeListIntent.putExtra("title", "补缴情况");
				paymentTypeListIntent.putExtra("Year", currentYear);
				paymentTypeListIntent.putExtra("Month", currentMonth);
				paymentTypeListIntent.putExtra("DataType", 4);
				startActivity(paymentTypeListIntent);
				break;
			case R.id.txt_dfdj:// 代缴情况
			case R.id.txt_dfdj_tag:// 代缴情况描述
				Intent generatePaymentListIntent =
						new Intent(this, WorkPaymentGeneratePayListActivity.class);
				generatePaymentListIntent.putExtra("title", "代缴情况");
				generatePaymentListIntent.putExtra("Year", currentYear);
				generatePaymentListIntent.putExtra("Month", currentMonth);
				startActivity(generatePaymentListIntent);
				break;
			case R.id.txt_toanalysis_detail:// 统计详情
				Intent sintent = new Intent(this, StatisticsActivity.class);
				sintent.putExtra("title", "统计详情");
				startActivity(sintent);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// An expanded row simply collapses. For a collapsed row, a non-empty remark means
		// TYPE_PAID_MONTHS found no records for that month.
		DFGJMounthListEntity detialEntity = monthList.get(position);
		if (detialEntity.isExpand()) {
			monthList.get(position).setExpand(!monthList.get(position).isExpand());
			dfgjAdapter.notifyDataSetChanged();
		} else {
			if (!TextUtils.isEmpty(detialEntity.getRemark())) {
				T.showShort(this, "该月无记录");
			} else {
				// A row whose detail list is already loaded toggles locally. Otherwise
				// TYPE_PAID_MEMBERS fetches the list with this position, and onUpdate expands the
				// row.
				if (detialEntity.getListDetial() != null && detialEntity.getListDetial().size() >= 0) {
					monthList.get(position).setExpand(!monthList.get(position).isExpand());
					dfgjAdapter.notifyDataSetChanged();
				} else {
					doInBack(TYPE_PAID_MEMBERS, position);
				}
			}
		}
	}

	private SweetAlertDialog progressDialog;

	@Override
	public void execute(Object... args) {
		// args[0] is the month-row position and args[1] is the index in that row's detail list,
		// which getData reads as params[1] and params[2]. The dialog is kept in a field so
		// TYPE_DELETE in onUpdate can turn it into a success or error state.
		progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
		progressDialog.setTitleText("记录删除中...");
		progressDialog.show();
		doInBack(TYPE_DELETE, args[0], args[1]);
	}

	@Override
	public Object getData(Object... params) {
		// params[0] is the TYPE_ value given to doInBack, and any further params depend on that
		// type.
		int type = (Integer) params[0];
		String url = null;
		switch (type) {
			// =======================数据统计==================
			case TYPE_STATISTICS:
				// 获取缴纳信息统计列表
				PaymentStatisticsEntity paymentEntity = JsonClient.getPaymentStatisticsEntity(
						DateUtils.formateDateToYYYYMMDD(currentYear, currentMonth, 1),
						DateUtils
								.formateDateToYYYYMMDD(currentYear, currentMonth, DateUtils.getMounthDay(currentYear, currentMonth)));
				performUpdate(type, paymentEntity, "-1");
				break;
			// =======================未缴纳信息==================
			case TYPE_UNPAID:
				// 未缴纳统计
				List<PaymentUnpayEntity> unPaymentList = JsonClient.getUnpaidMeberList(
						DateUtils.formateDateToYYYYMMDD(currentYear, currentMonth,
								DateUtils.getMounthDay(currentYear, currentMonth)), 1, 500);
				performUpdate(type, unPaymentList, "-1");
				break;
			// =======================月份列表==================
			case TYPE_PAID_MONTHS:
				// 已缴纳月份列表
				List<PaymentStatisticsEntity> paymentList = JsonClient
						.getPaidDuesMonthListByYear("" + currentYear);
				performUpdate(type, paymentList, "-1");
				break;
			// =======================缴纳信息==================
			case TYPE_PAID_MEMBERS:
				// 缴纳信息
				int paramsArg = (Integer) params[1];
				List<PaymentEntity> listdata = JsonClient.getPaidDuesPartyMemberList(
						DateUtils.formateDateToYYYYMMDD(currentYear, maxMonth - paramsArg, 1),
						DateUtils
								.formateDateToYYYYMMDD(currentYear, maxMonth - paramsArg, DateUtils.getMounthDay(currentYear, maxMonth - paramsArg)),
						1, 500);
				performUpdate(type, listdata, paramsArg);
				break;
			case TYPE_DELETE:
				// Starts at CODE_NONE, so an empty server reply reaches onUpdate as a non-200 code
				// with the "删除失败" message.
				Integer code = CODE_NONE;
				try {
					int position = (Integer) params[1];
					int childPosition = (Integer) params[2];
					// The record ID comes from the loaded detail list of the given month row and
					// child index.
					String itemid = monthList.get(position).getListDetial().get(childPosition).getID();
					if (itemid != null)
						url = JsonClient.deletePaymentEntity("" + itemid);
					String message = "";
					if (!StringUtils.isEmpty(url)) {
						// The reply is JSON whose StateCode decides success in onUpdate and whose
						// StateInfo is shown on failure.
						JSONObject object = new JSONObject(url);
						code = object.getInt("StateCode");
						message = object.getString("StateInfo");
					} else {
						message = "删除失败";
					}
					performUpdate(type, code, message, position, childPosition);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case REQUEST_PREPAY:
				List<PaymentEntity> prepayList = JsonClient.getPrePaymentList("",
						DateUtils.formateDateToYYYYMMDD(currentYear, currentMonth, DateUtils.getMounthDay(currentYear, currentMonth)),
						1, 500);
				performUpdate(type, prepayList);
				break;
			default:
				break;
		}

		// Results reach the views only through performUpdate, never through this return value.
		return null;
	}

	@Override
	public void onUpdate(Object... values) {
		super.onUpdate(values);
		// values[0] is the type that getData passed first to performUpdate, and the values after
		// it follow the order used there.
		int type = (Integer) values[0];
		switch (type) {
			case CODE_NONE:
				T.showShort(this, (String) values[1]);
				break;
			// =======================数据统计==================
			case TYPE_STATISTICS:
				PaymentStatisticsEntity paymentEntity = (PaymentStatisticsEntity) values[1];
				// A null result resets the totals to zero, and in both cases the chain continues
				// with the unpaid-member request.
				if (paymentEntity != null) {
					totalText.setText("￥" + paymentEntity.getTotalAmount());
					supplementText.setText(paymentEntity.getSupplementPayment());
					generationText.setText(paymentEntity.getGenerationPaid());
					normalDuesText.setText(paymentEntity.getNormalDues());
				} else {
					// 没有数据就清空数据
					clearTotals();
				}
				// 获取未缴纳数据
				doInBack(TYPE_UNPAID);
				break;
			// =======================未缴纳信息==================
			case TYPE_UNPAID:
				List<PaymentUnpayEntity> unpaidList = (List<PaymentUnpayEntity>) values[1];
				// A non-empty result replaces the stored members. On a null or empty result
				// unpaidMembers is left unchanged and passed along with a message, which
				// updateUnpaidView shows only when that list is empty.
				if (unpaidList != null && unpaidList.size() > 0) {
					unpaidMembers.clear();// 清空旧的数据
					unpaidMembers.addAll(unpaidList);
					updateUnpaidView(unpaidMembers, null);
				} else {
					if (unpaidList == null) {
						updateUnpaidView(unpaidMembers, "无法获取未缴人员信息！");
					} else {
						updateUnpaidView(unpaidMembers, "无未缴人员");
					}
				}
				// The adapter is refreshed in every branch before the chain moves on to the month
				// list.
				unpaidAdapter.notifyDataSetChanged();
				// 获取月份列表
				doInBack(TYPE_PAID_MONTHS);
				break;
			// =======================月份列表==================
			case TYPE_PAID_MONTHS:
				List<PaymentStatisticsEntity> historyList = (List<PaymentStatisticsEntity>) values[1];
				// Rebuilds every row from maxMonth down to 1, for example maxMonth 3 gives 03月,
				// 02月, 01月. Each row starts with the "无本月记录" remark, and a history entry with a
				// matching getPaymentMonth clears it and fills the count and the total.
				monthList.clear();
				for (int i = maxMonth; i > 0; i--) {
					DFGJMounthListEntity entity = new DFGJMounthListEntity();
					if (i < 10) {
						entity.setMounth("0" + i + "月");
					} else {
						entity.setMounth(i + "月");
					}
					entity.setExpand(false);
					entity.setRemark("无本月记录");
					if (historyList != null) {
						for (PaymentStatisticsEntity ent : historyList) {
							if (i == ent.getPaymentMonth()) {
								entity.setPayCount(ent.getPaymentPeopleCount());
								entity.setTotalCount("￥" + ent.getTotalAmount());
								entity.setRemark("");
							}
						}
					}
					monthList.add(entity);
				}
				dfgjAdapter.notifyDataSetChanged();
				// Row 0 is the current month. Without records the refresh ends here; otherwise its
				// paid members are loaded and that handler ends the refresh.
				if (!TextUtils.isEmpty(monthList.get(0).getRemark())) {
					refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
				} else {
					doInBack(TYPE_PAID_MEMBERS, 0);
				}
				break;
			case TYPE_PAID_MEMBERS:
				// values[2] is the row position sent from getData. The list is stored even when it
				// is null, a non-empty list toggles the row open, and a null or empty list only
				// shows a toast.
				List<PaymentEntity> listDetial = (List<PaymentEntity>) values[1];
				int groupPosition = (Integer) values[2];
				monthList.get(groupPosition).setListDetial(listDetial);
				if (listDetial == null) {
					T.showShort(this, "获取数据失败");
				} else {
					if (listDetial.size() > 0) {
						monthList.get(groupPosition).setExpand(!monthList.get(groupPosition).isExpand());
					} else {
						T.showShort(this, "暂无数据");
					}
				}
				dfgjAdapter.notifyDataSetChanged();
				refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
				break;
			case TYPE_DELETE:
				// Only state code 200 counts as success. It lowers the row's pay count by one and
				// subtracts the deleted amount from the total, for example "￥150.00" minus "50"
				// gives "￥100.00".
				int statecode = (Integer) values[1];
				String message = (String) values[2];
				if (200 == statecode) {
					int position = (Integer) values[3];
					int childPosition = (Integer) values[4];
					DFGJMounthListEntity monthEntity = monthList.get(position);
					monthList.get(position).setPayCount(monthEntity.getPayCount() - 1);
					// The deleted amount must be read before the record is removed below. If
					// parsing fails, the shown total is left unchanged.
					try {
						double oldCount =
								Double.parseDouble(monthEntity.getTotalCount().replace("￥", ""));
						double minus =
								Double.parseDouble(monthEntity.getListDetial().get(childPosition).getPaymentAmount());
						String totAmount = DataUtils.doubleDecimal(oldCount - minus);
						monthList.get(position).setTotalCount("￥" + totAmount);
					} catch (Exception e) {
						e.printStackTrace();
					}
					monthList.get(position).getListDetial().remove(childPosition);
					// A row whose last record was deleted collapses.
					if (monthList.get(position).getListDetial().size() == 0) {
						monthList.get(position).setExpand(false);
					}
					dfgjAdapter.notifyDataSetChanged();
					progressDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
					progressDialog.setTitleText("删除成功");
				} else {
					T.showShort(this, message);
					progressDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
					progressDialog.setTitleText("删除失败");
				}
				break;
			case REQUEST_PREPAY:
				List<PaymentEntity> listdata = (List<PaymentEntity>) values[1];
				break;
			default:
				break;
		}
	}

	@Override
	public void showData(Object values) {
	}

	@Override
	public void onRefresh(PullToRefreshLayout view) {
		// Restarts the full chain. The refresh indicator stops in TYPE_PAID_MONTHS when the
		// current month has no records, or otherwise in TYPE_PAID_MEMBERS.
		doInBack(TYPE_STATISTICS);
	}

	/**
	 * Pull-up is turned off in onCreate, so this has nothing to load.
	 */
	@Override
	public void onLoadMore(PullToRefreshLayout view) {

	}
}
