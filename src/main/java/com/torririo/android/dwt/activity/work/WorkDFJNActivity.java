/*
 * Lists the party fee records of one organization, given through the OrganizationCode and CardeNo
 * extras, and lets the user register a payment for a record. doInBack takes an op code. 0 reloads
 * fee records from the server into the cache and shows the cache, 1 posts one PostPartyfeeEntity,
 * and 2 reloads the organization's members before opening the register dialog. Tapping a row opens
 * the register dialog. That dialog is built from a form with start and end year-month pickers, a
 * pay-way radio group and a submit listener. onUpdate sends each op's result to showFeeList,
 * onRegisterResult or the member branch. registerDialog is one shared slot that holds the
 * progress, form or result dialog in turn.
 */
package com.torririo.android.dwt.activity.work;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.PartyFeeDAO;
import com.torririo.android.dwt.db.dao.PartyMemberDAO;
import com.torririo.android.dwt.holder.PartyfeeItemRenderer;
import com.torririo.android.dwt.model.PartyMemberInfo;
import com.torririo.android.dwt.model.PartyfeeEntity;
import com.torririo.android.dwt.model.PostPartyfeeEntity;
import com.torririo.utils.StringUtils;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.SweetAlertDialogDF;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 党费缴纳
 * 
 */
public class WorkDFJNActivity extends BaseListActivity implements OnItemClickListener, OnKeepOutClickListener, OnRefreshListener {

	/**
	 * Both are null when the activity starts without extras.
	 */
	String organizationCode, cardNo;

	private List<PartyfeeEntity> feeList;
	private PartyFeeDAO feeDao;
	private PartyfeeItemRenderer itemFactory;
	private IAdapter adapter;
	private int resultMessageId;

	private List<PartyMemberInfo> memberList;
	private PartyMemberDAO memberDao;

	/**
	 * These are only built in showStartPicker and showEndPicker. The fields' click listeners get
	 * this activity, not the pickers.
	 */
	DatePickerDialog startDatePicker, endDatePicker;
	SweetAlertDialogDF registerDialog;
	private final String flowTitle = "流水";
	/**
	 * Static, so the value is shared by all instances. showRegisterDialog resets it to 1 each time
	 * the form opens.
	 */
	static int payWayType = 1;
	boolean registering = false;
	/**
	 * The server paging cursor. 0 requests from the start, otherwise it is the ID of the last
	 * shown row.
	 */
	private int lastId = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		refreshLayout.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		listView.setDivider(null);
		listView.setDividerHeight(20);
		keepOutFrame.setOnKeepOutClickListener(this);

		if (extras != null) {
			organizationCode = extras.getString("OrganizationCode");
			cardNo = extras.getString("CardeNo");
		}

		if (!StringUtils.isEmpty(cardNo)) {
			// The flow option is only offered when the organization has a card number.
			actionBar.addTextOption(flowTitle);
			actionBar.setOnOptionsClickListener(new WorkDFJNOptionsClickListener(this));
		}

		memberDao = new PartyMemberDAO(this);
		memberList = memberDao.queryByProperty("OrganizationCode", organizationCode);
		feeDao = new PartyFeeDAO(this);
		feeList = feeDao.queryByPage(organizationCode);
		itemFactory = new PartyfeeItemRenderer();
		adapter = new IAdapter(this, itemFactory, feeList);
		listView.setAdapter(adapter);
		listView.setPullUp(false);
		// The first load runs even when cached records are already shown.
		doInBack(0);

	}

	@Override
	public Object getData(Object... params) {

		switch ((Integer) params[0]) {
		case 0:

			// This local list hides the feeList field inside this case.
			List<PartyfeeEntity> feeList = JsonClient.getPartyFeeList(organizationCode, 0, lastId);

			if (feeList != null) {
				// Only a refresh or retry clears this organization's cached records. A load-more
				// keeps them and adds more.
				if (pageIndex == 0 || pageIndex == 1) {
					feeDao.deleteByProperty("OrganizationCode", organizationCode);
				}
				if (feeList.size() > 0 && feeDao.saveOrUpdateList(feeList, organizationCode) > 0) {
					resultMessageId = R.string.succeed;
				} else {
					resultMessageId = R.string.error_no_data;
				}
			}

			// The view is always rebuilt from a fresh cache query, even when the server reply was
			// null, so cached rows stay visible after a failed fetch.
			performUpdate(0, feeDao.queryByPage(organizationCode));

			break;
		case 1:
			PostPartyfeeEntity postFeeEntity = (PostPartyfeeEntity) params[1];
			List<PostPartyfeeEntity> list = new ArrayList<PostPartyfeeEntity>();
			list.add(postFeeEntity);

			// The single entity is wrapped in a list because the post call takes a list. Its
			// result reaches onRegisterResult as the state code.
			performUpdate(1, JsonClient.postPartyfee(list));
			break;
		case 2:
			PartyfeeEntity partyfeeEntity = (PartyfeeEntity) params[1];
			List<PartyMemberInfo> memberInfoList = JsonClient.getPartyMemberList(organizationCode);
			// Cached members are deleted before checking the server reply, so a failed fetch
			// leaves this organization with no cached members.
			memberDao.deleteByProperty("OrganizationCode", organizationCode);

			if (memberInfoList != null && memberInfoList.size() > 0 && memberDao.saveOrUpdateList(memberInfoList) > 0) {
				performUpdate(2, memberDao.queryByProperty("OrganizationCode", organizationCode), partyfeeEntity);
			} else {
				// params[2] is left out here, and the failure branch of onUpdate never reads it.
				performUpdate(2, null);
			}

			break;
		default:
			break;
		}
		return null;
	}

	@Override
	public void showData(Object data) {

	}


	/**
	 * 创建开始时间的选择框
	 *
	 * @param dateED
	 * @param yearMonth
	 *            初始化时的日期
	 */
	private void showStartPicker(TextView dateED, String yearMonth) {

		// yearMonth must contain "年" and "月" with digits before each, or substring or parseInt
		// throws. Month text "5" becomes startMonth 5.
		int startYear = Integer.parseInt(yearMonth.substring(0, yearMonth.indexOf("年")));
		int startMonth = Integer.parseInt(yearMonth.substring(yearMonth.indexOf("年") + 1, yearMonth.indexOf("月")));

		WorkDFJNYearMonthPickerListener myDateListener = new WorkDFJNYearMonthPickerListener(this, dateED);

		Calendar ca = Calendar.getInstance();

		// DatePickerDialog months are zero-based, hence startMonth - 1. The day is today's day of
		// the month.
		startDatePicker = new DatePickerDialog(WorkDFJNActivity.this, myDateListener, startYear, startMonth - 1, ca.get(Calendar.DAY_OF_MONTH));
		startDatePicker.setButton(DatePickerDialog.BUTTON_POSITIVE, "完成", new WorkDFJNSecondPickerConfirmListener(this, myDateListener));

	}

	// 创建结束时间的选择框
	private void showEndPicker(TextView dateED, String yearMonth) {

		// Parses the same year-month text format as showStartPicker.
		int startYear = Integer.parseInt(yearMonth.substring(0, yearMonth.indexOf("年")));
		int startMonth = Integer.parseInt(yearMonth.substring(yearMonth.indexOf("年") + 1, yearMonth.indexOf("月")));

		WorkDFJNYearMonthListener myDateListener = new WorkDFJNYearMonthListener(this, dateED);

		Calendar ca = Calendar.getInstance();

		endDatePicker = new DatePickerDialog(WorkDFJNActivity.this, myDateListener, startYear, startMonth - 1, ca.get(Calendar.DAY_OF_MONTH));
		endDatePicker.setButton(DatePickerDialog.BUTTON_POSITIVE, "完成", new WorkDFJNFirstPickerConfirmListener(this, myDateListener));

	}

	private void showFeeList(List<PartyfeeEntity> result) {
		feeList.clear();
		// A null result empties the list instead of keeping old rows.
		if (result != null)
			feeList.addAll(result);

		adapter.notifyDataSetChanged();
		// The refresh finish call happens for every load, including load-more and retry.
		refreshLayout.refreshFinish(0);

		if (feeList.size() > 0) {
			keepOutFrame.cancelDialog(false, 0);
		} else {
			keepOutFrame.cancelDialog(true, resultMessageId);
		}
	}

	private void showRegisterDialog(PartyfeeEntity partyfeeEntity) {

		View form = getLayoutInflater().inflate(R.layout.sweet_alert_dialog_register_form, null);

		final Spinner spinner = (Spinner) form.findViewById(R.id.sp_type);
		TextView tv_PartyMeberName = (TextView) form.findViewById(R.id.tv_name);
		// The type spinner is hidden, so this form never shows a type choice.
		spinner.setVisibility(View.GONE);

		String memberName = partyfeeEntity.getPartyMemberName();

		tv_PartyMeberName.setText(memberName);

		TextView tv = (TextView) form.findViewById(R.id.title);
		final TextView et_startTime = (TextView) form.findViewById(R.id.tv_start_time); // 开始
		TextView et_endTime = (TextView) form.findViewById(R.id.txt_date_end);
		String startYearMonth = partyfeeEntity.getContributionDate();
		
		// Records with no contribution date default to the current year and month. Calendar.MONTH
		// is zero-based, hence the + 1.
		if(StringUtils.isEmpty(startYearMonth)) {
			int year = Calendar.getInstance().get(Calendar.YEAR);
			int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
			startYearMonth = year + "年" + month + "月";
		}
		
		et_startTime.setText(startYearMonth);
		
		// The end field starts one month after the start field.
		String endYearMonth = nextMonth(1, startYearMonth);
		et_endTime.setText(endYearMonth);
		
		final EditText et_amount = (EditText) form.findViewById(R.id.ed_money_amount);
		et_amount.setText(partyfeeEntity.getContributionAmount());
		final EditText et_remarks = (EditText) form.findViewById(R.id.ed_remarks);

		// Each picker opens on the year and month shown in its field.
		showStartPicker(et_startTime, startYearMonth);
		et_startTime.setOnClickListener(new WorkDFJNFirstPickerShowListener(this));

		showEndPicker(et_endTime, endYearMonth);
		et_endTime.setOnClickListener(new WorkDFJNSecondPickerShowListener(this));

		RadioGroup radioGroup = (RadioGroup) form.findViewById(R.id.rg_payway);
		payWayType = 1;
		radioGroup.setOnCheckedChangeListener(new WorkDFJNPayTypeCheckListener(this));

		// Reassigns the shared slot, replacing any progress dialog held there.
		registerDialog = new SweetAlertDialogDF(this, 7);
		registerDialog.setCView(form);
		registerDialog.setConfirmText("登记");
		registerDialog.setConfirmClickListener(new WorkPartyfeeSubmitListener(this, et_startTime, et_endTime, et_amount, et_remarks, partyfeeEntity));

		registerDialog.show();
	}

	DatePicker findDatePicker(ViewGroup group) {
		// Depth-first search that returns the first DatePicker found among the children, in child
		// order. It returns null for a null group or when none is found.
		if (group != null) {
			for (int i = 0, j = group.getChildCount(); i < j; i++) {
				View child = group.getChildAt(i);
				if (child instanceof DatePicker) {
					return (DatePicker) child;
				} else if (child instanceof ViewGroup) {
					DatePicker result = findDatePicker((ViewGroup) child);
					if (result != null)
						return result;
				}
			}
		}
		return null;
	}

	/**
	 * 由于开始时间在结束时间前面，这个是得到开始时间之后一个月
	 * 
	 * @param addCount
	 * @param yearMonth
	 */
	private String nextMonth(int addCount, String yearMonth) {
		// The month is always raised by exactly one, whatever addCount is. The month is written
		// without zero padding.
		int year = Integer.parseInt(yearMonth.substring(0, yearMonth.indexOf("年")));
		int month = Integer.parseInt(yearMonth.substring(yearMonth.indexOf("年") + 1, yearMonth.indexOf("月")));

		month += 1;
		// Month 12 becomes 13, then 13 % 12 = 1, and the year goes up by one.
		if (month > 12) {
			month = month % 12;
			year += 1;
		}

		return year + "年" + month + "月";
	}

	/**
	 * 返回年月之间的月数
	 * 
	 * @param yearMonth
	 *            结束时的年月
	 * @param lastYearMonth
	 *            开始时的年月
	 */
	int monthsBetween(String yearMonth, String lastYearMonth) {
		int endYear = Integer.parseInt(yearMonth.substring(0, yearMonth.indexOf("年")));
		int endMonth = Integer.parseInt(yearMonth.substring(yearMonth.indexOf("年") + 1, yearMonth.indexOf("月")));

		int startYear = Integer.parseInt(lastYearMonth.substring(0, lastYearMonth.indexOf("年")));
		int startMonth = Integer.parseInt(lastYearMonth.substring(lastYearMonth.indexOf("年") + 1, lastYearMonth.indexOf("月")));

		// Start at month 11 and end at month 2 of the next year gives 12 × 1 + (2 − 11) = 3. If
		// the end is before the start, the result is negative.
		return 12 * (endYear - startYear) + (endMonth - startMonth);
	}

	@Override
	public void onRefresh(PullToRefreshLayout view) {

		lastId = 0;
		pageIndex = 1;
		doInBack(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout view) {

		pageIndex = -1;
		// Uses the last shown row's ID as the cursor, so at least one row must be listed.
		lastId = feeList.get(feeList.size() - 1).getID();
		doInBack(0);
	}

	@Override
	public void onKeepOutClickListener() {

		lastId = 0;
		// A retry reloads from the start like a refresh and clears the cache in getData.
		pageIndex = 0;
		doInBack(0);
	}

	/**
	 * True until the first row tap, so that first tap always fetches members from the server, even
	 * if some are cached.
	 */
	private boolean memberNotLoaded = true;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PartyfeeEntity entity = feeList.get(position);

		// 首次点击时总是从服务器重新加载党员数据
		if (memberList != null && memberList.size() > 0 && !memberNotLoaded) {
			showRegisterDialog(entity);
		} else {
			// The progress dialog is held in registerDialog so onUpdate can cancel it or turn it
			// into an error message.
			registerDialog = new SweetAlertDialogDF(this, SweetAlertDialogDF.PROGRESS_TYPE);
			registerDialog.setContentText("正在加载党员数据，请稍等...");
			registerDialog.show();
			doInBack(2, entity);
		}

		// Cleared after any tap, whether or not the member fetch later succeeds.
		memberNotLoaded = false;
	}

	private void onRegisterResult(int stateCode) {
		// Returns without action if no dialog has been created yet.
		if (registerDialog == null) {
			return;
		}

		// 200 is the only success code. Success gets a confirm listener that refreshes, and
		// failure gets a cancel listener.
		if (stateCode == 200) {
			registerDialog.changeAlertType(2);
			registerDialog.setTitleText("登记成功");
			registerDialog.setContentText("");
			registerDialog.setConfirmClickListener(new WorkDFJNRefreshDialogListener(this));
		} else {
			registerDialog.changeAlertType(1);
			registerDialog.setTitleText("登记失败");
			registerDialog.setContentText("");
			registerDialog.setOnCancelListener(new WorkDFJNDialogCancelListener(this));

		}
	}

	@Override
	public void onUpdate(Object... params) {

		switch ((Integer) params[0]) {
		case 0:
			List<PartyfeeEntity> feeList = (List<PartyfeeEntity>) params[1];
			showFeeList(feeList);
			break;
		case 1:
			onRegisterResult((Integer) params[1]);
			break;
		case 2:
			List<PartyMemberInfo> newMemberList = (List<PartyMemberInfo>) params[1];
			if (newMemberList != null && newMemberList.size() > 0) {
				// New members are added to the list that was loaded from the cache in onCreate,
				// not put in its place.
				memberList.addAll(newMemberList);
				PartyfeeEntity entity = (PartyfeeEntity) params[2];
				// The progress dialog is cancelled before showRegisterDialog puts the form dialog
				// in the same field.
				registerDialog.cancel();
				showRegisterDialog(entity);
			} else {
				registerDialog.changeAlertType(1);
				registerDialog.setContentText("");
				registerDialog.setTitleText("加载党员数据失败");
				registerDialog.show();
			}
			break;

		default:
			break;
		}
		// The base class handler runs after each result has been handled here.
		super.onUpdate(params);
	}

	@Override
	public void preExecute() {
		// Reset before each load, so a null server reply ends as error_fail.
		resultMessageId = R.string.error_fail;
		if (feeList.size() <= 0) {
			keepOutFrame.showDialog();
		}

	}

}
