/*
 * Shows a card's transaction records as a swipeable, pull-to-refresh list, with a local cache
 * behind it, and lets the user edit a record's note, delete it, or register it as a party-fee
 * payment for a member. Views are built in initViews and onCreate, which first look in the cache
 * for the label's month and fetch only when nothing is cached. getData runs numbered operations: 1
 * fetch, 2 delete, 3 edit the note, 4 register a payment, 5 load members. Each reports through
 * performUpdate with a matching code, or -1 with a message, and onUpdate applies that to the list,
 * the cache and the open dialog. records, partyMembers, dialog and refreshMode are shared by these
 * steps.
 */
package com.torririo.android.dwt.activity.work;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.CardTraceEntityDAO;
import com.torririo.android.dwt.db.dao.PartyMemberDAO;
import com.torririo.android.dwt.holder.CardTraceItemBinder;
import com.torririo.android.dwt.model.CardTraceEntity;
import com.torririo.android.dwt.model.PartyMemberInfo;
import com.torririo.android.dwt.model.PostPartyfeeEntity;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.utils.TimeUtils;
import com.torririo.view.widget.DialogHelper;
import com.torririo.view.widget.KeepOutFrameLayout;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.MyActionBar;
import com.torririo.view.widget.MyActionBar.OnBackClickListener;
import com.torririo.view.widget.SweetAlertDialogDF;
import com.torririo.view.widget.dialog.YYYYddDatePickerDialog;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;
import com.torririo.view.widget.pullableview.SwipeMenuPullableListView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Implements the listeners for row clicks, the date label, swipe menu clicks (method a), the
 * keep-out overlay, the back button and pull-to-refresh, so each of them calls back into this
 * activity.
 */
public class WorkLSListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, com.baoyz.swipemenulistview.g
,OnKeepOutClickListener,OnBackClickListener,OnRefreshListener{

	protected MyActionBar actionBar;
	
	protected PullToRefreshLayout pullToRefreshLayout;
	protected SwipeMenuPullableListView listView;
	protected KeepOutFrameLayout keepOutFrame;
	
	protected Bundle extras;
	
	protected Calendar calendar;
	
	protected YYYYddDatePickerDialog datePickerDialog;
	
	protected TextView dateText;
	
	/**
	 * Chooses how a fetch ends. 0 comes from the overlay tap and clears the cache. 1 is pull-down
	 * refresh, which clears the cache and ends the refresh animation. -1 is load-more, which keeps
	 * the cache and ends the load-more animation.
	 */
	protected int refreshMode = 0;
	/**
	 * updateList compares the fetched count to this: fewer rows than pageSize means no further
	 * page, so pull-up is switched off.
	 */
	protected long pageSize = 200;

	protected IAdapter adapter;
	/**
	 * Backs the adapter directly; it is cleared and refilled in place, so the adapter always reads
	 * the same list object.
	 */
	List<CardTraceEntity> records = new ArrayList<CardTraceEntity>();
	
	
	/**
	 * Must run first in onCreate, because addReadFilterColumn and setCurrentMonth use the action
	 * bar, dateText and calendar assigned here.
	 */
	private void initViews(){
		
		this.setContentView(R.layout.activity_ls_layout);
		
		actionBar = (MyActionBar) findViewById(R.id.action_bar);
		
		pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.pull_to_refresh_lyt);
		listView = (SwipeMenuPullableListView) findViewById(R.id.publlable_lv_sipe);
		keepOutFrame = (KeepOutFrameLayout) findViewById(R.id.keep_out_frame_lyt);
		
		listView.setOnItemClickListener(this);
		listView.setDividerHeight(20);
		pullToRefreshLayout.setOnRefreshListener(this);
		keepOutFrame.setOnKeepOutClickListener(this);
				
		//添加菜单
		listView.setMenuCreator(new SwipeMenuCreatorListener(this));
		listView.setOnMenuItemClickListener(this);
		// Pull-up loading starts off; pull-down refresh and the overlay tap turn it back on before
		// fetching.
		listView.setPullUp(false);
		
		
		adapter = new IAdapter(this, new CardTraceItemBinder(), records);
		
		listView.setAdapter(adapter);
		
		actionBar.setOnBackClickListener(this);
		
		dateText = (TextView) findViewById(R.id.txt_date);
		dateText.setOnClickListener(this);
		
		// The picker opens on today's year, month and day, and setCurrentMonth later reads this
		// same calendar.
		calendar = Calendar.getInstance();
		
		datePickerDialog = new YYYYddDatePickerDialog(this, new WorkLSListDatePickedListener(this), 
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		
	}
	
	/**
	 * Holds whichever dialog was opened last (swipe menu, member loading or the form); onUpdate
	 * cancels or changes the one held here.
	 */
	SweetAlertDialogDF dialog;
	
	/**
	 * 添加菜单选项
	 * @param menu 组合菜单对象
	 * @param color 背景色
	 * @param menuText 选项文本
	 * @param width 宽
	 */
	final void addMenuItem(com.baoyz.swipemenulistview.a menu, ColorDrawable color, String menuText, int width){
		
		com.baoyz.swipemenulistview.d item = new com.baoyz.swipemenulistview.d(
				this);
		
		item.a(color);
		item.c(width);
		item.a(menuText);
		item.a(18);
		item.b(Color.WHITE);
		
		menu.a(item);
	}
	
	@Override
	public boolean a(final int position, com.baoyz.swipemenulistview.a menu, int index) {
		
		switch (index) {
		case 0://修改采集记录
			View view = getLayoutInflater().inflate(R.layout.sweet_alert_dialog_edit_comment, null);
			
			TextView title = (TextView) view.findViewById(R.id.title);
			final TextView content = (TextView) view.findViewById(R.id.edt_content);
			
			title.setText("备注编辑");
			
			// position indexes records, so the row must still be in the list when the menu is
			// used.
			content.setText(records.get(position).getTranMsg());
			
			dialog = new SweetAlertDialogDF(WorkLSListActivity.this, 7);
			dialog.setCView(view);
			dialog.setConfirmText("修改");
			
			dialog.setConfirmClickListener(new TraceEditConfirmListener(this, position, content));
			
			dialog.show();
			
			
			break;
		case 1://删除采集记录
			
			dialog = DialogHelper.getWarningDialogDF(WorkLSListActivity.this, "确定要删除该记录吗？")
			.setConfirmClickListener(new WorkLSListItemConfirmListener(this, position));
			
			dialog.show();
			
			break;
		}
		
		
		
		return false;
	}
	/**
	 * Empty-state message that updateList shows when no rows remain; preExecute resets it to the
	 * failure text before each run, so it stays at failure when a fetch returns null.
	 */
	private int statusMessageRes ;
	
	@SuppressLint("SimpleDateFormat")
	@Override
	public Object getData(Object... arg0) {
		
		if(arg0 != null){
			
			switch ((int)arg0[0]) {
			case 1://获取采集数据
				
				dateText.getText().toString().replace("年", "").replace("月", "") ;//yyyyMM
				
				// Requests up to 200 records for cardNo, from a fixed start date through today
				// formatted as yyyyMMdd, filtered by payRecordType.
				List<CardTraceEntity> ls = JsonClient.getPayRecords(cardNo, "", "19950601", 
						TimeUtils.dateToString(new Date(), "yyyyMMdd"), 200, "", payRecordType);
				if(ls != null){
					// Rows with an empty DF name are gathered first and removed afterwards,
					// because removing from ls inside the for-each loop would throw
					// ConcurrentModificationException.
					List<CardTraceEntity> remove = new ArrayList<>();
					for (CardTraceEntity m : ls) {
						if(TextUtils.isEmpty(m.getDFName()))
							remove.add(m);
					}
					ls.removeAll(remove);
					
					// Full reloads (modes 0 and 1) wipe the cache before saving; load-more (mode
					// -1) saves over the rows already stored.
					if(refreshMode == 0 || refreshMode == 1){
						cardTraceDao.deleteAll();
					}
					
					// Example: 5 rows come back and 2 have empty names, leaving 3; if
					// saveOrUpdateList reports more than 0 the status becomes the success text,
					// otherwise the no-data text.
					if(ls.size() > 0){
						int i  = cardTraceDao.saveOrUpdateList(ls);
						if(i > 0){
							statusMessageRes = R.string.succeed;
						}else {
							statusMessageRes = R.string.error_no_data;
						}
					}else {
						statusMessageRes = R.string.error_no_data;
					}
				}
				
				// Posted even when ls is null; updateList then keeps the rows already shown.
				performUpdate(1, ls);
				
				break;
			case 2://删除采集记录
				
				CardTraceEntity value = (CardTraceEntity) arg0[1];
				
				int s = 0;
				// A null record skips the request and leaves s at 0, which is reported as a
				// failure like any status other than 200.
				if(value != null)
					s = JsonClient.operatePayRecords(value.getID(), 1, value.getTranMsg());
				
				if(s == 200){
					performUpdate(2, value);
				}else {
					performUpdate(-1, "操作失败");
				}
				
				break;
			case 3://修改采集数据
				
				CardTraceEntity m = (CardTraceEntity) arg0[1];
				
				int i = 0;
				
				if(m != null)
					i = JsonClient.operatePayRecords(m.getID(), 2, m.getTranMsg());
				
				if(i == 200){
					performUpdate(3, m);
				}else {
					performUpdate(-1, "操作失败");
				}
				
				break;
			case 4://缴费登记
				// Expects the payment at index 1 and its source record at index 2; the payment is
				// wrapped in a one-element list for postPartyfee.
				PostPartyfeeEntity entity = (PostPartyfeeEntity) arg0[1];
				CardTraceEntity value1 = (CardTraceEntity) arg0[2];
				
				List<PostPartyfeeEntity> lst = new ArrayList<>();
				lst.add(entity);
				
				int result = JsonClient.postPartyfee(lst);
				
				if(result == 200){
					
					if(value1 != null){
						//更新流水登记状态
						int f = JsonClient.operatePayRecords(value1.getID(), 0, "");
						if(f == 200){
							value1.setStatus(1);
						}else {
							performUpdate(-1, "流水登记失败");
						}
					}
					performUpdate(4, "操作成功", value1);
					
				}else {
					performUpdate(-1, "操作失败");
				}
				
				break;
			case 5://获取该支部下的党员集合
				
				CardTraceEntity entity1 = (CardTraceEntity) arg0[1];
				
				List<PartyMemberInfo> list = JsonClient.getPartyMemberList(OrganizationCode);
				// Cached members of this organization are deleted before the null check, so a
				// failed request also leaves the cache empty for it.
				partyMemberDao.deleteByProperty("OrganizationCode", OrganizationCode);
				if(list != null){
					if(list.size() > 0){
						int x = partyMemberDao.saveOrUpdateList(list);
						// After a successful save the members are read back from the cache; if
						// nothing was saved, the fetched list is passed on as it is.
						if(x > 0){
							
							List<PartyMemberInfo> temp = partyMemberDao.queryByProperty("OrganizationCode", OrganizationCode);
							
							performUpdate(5, temp, entity1);
						}else {
							performUpdate(5, list, entity1);
						}
						
					}else {
						// No record is passed here; onUpdate reads index 2 only when the list is
						// non-empty.
						performUpdate(5, list);
					}
				}else {
					performUpdate(5, null);
				}
				
				break;
			}
		}
		
		return null;
	}
	
	@Override
	public void showData(Object arg0) {
		
	}

	/**
	 * Replaces records only when ls is non-null, ends the animation that refreshMode started, and
	 * shows the overlay with statusMessageRes if no rows are left.
	 */
	private void updateList(List<CardTraceEntity> ls){
		if(ls != null){
			records.clear();
			records.addAll(ls);
			adapter.notifyDataSetChanged();
		}
		
		switch (refreshMode) {
		case -1:
			
			// A null or short page marks the end of the data: pull-up is disabled and
			// loadmoreFinish gets 1 instead of 0.
			if(ls == null || ls.size() < pageSize){
				listView.setPullUp(false);
				pullToRefreshLayout.loadmoreFinish(1);
			}else {
				pullToRefreshLayout.loadmoreFinish(0);
			}
			
			break;
		case 1:
			pullToRefreshLayout.refreshFinish(0);
			break;
		}
		
		if(records.size() > 0){
			keepOutFrame.cancelDialog(false, 0);
		}else {
			keepOutFrame.cancelDialog(true, statusMessageRes);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initViews();
		addReadFilterColumn();
		setCurrentMonth(dateText);
		
		extras = getIntent().getExtras();
		if(extras != null){
			
			String title = extras.getString("title");
			
			OrganizationCode = extras.getString("OrganizationCode");
			
			cardNo = extras.getString("CardeNo");
			
			actionBar.setLeftText(title);
		}else {
			actionBar.setLeftText("流水");
		}
		
		
		actionBar.addImageOptions("搜索", R.drawable.widget_ic_search);
		actionBar.setOnOptionsClickListener(new WorkLSListSearchOpenListener(this));
		
		partyMemberDao = new PartyMemberDAO(this);
		cardTraceDao = new CardTraceEntityDAO(this);
		
		
		// May yield null or an empty list; onItemClick then loads the members from the server.
		partyMembers = partyMemberDao.queryByProperty("OrganizationCode", OrganizationCode);
		
		// Removes 年 and 月 from the label, so YYYY年MM月 becomes YYYYMM, and looks up cached records
		// whose TranDate matches it; a fetch starts only when none are cached.
		String query = dateText.getText().toString().replace("年", "").replace("月", "");
		List<CardTraceEntity> temp = cardTraceDao.queryByPropertyLike("TranDate", query);
		
		if(temp == null || temp.size() == 0){
			doInBack(1);
		}else {
			records.addAll(temp);
			adapter.notifyDataSetChanged();
		}
		
	}
	
	/**
	 * Inflates the read-status radio group and inserts it as child 1 of the action bar's parent,
	 * which must be a LinearLayout or the cast fails.
	 */
	private void addReadFilterColumn() {
		LinearLayout actionLyt = (LinearLayout) actionBar.getParent();
		
		View view = getLayoutInflater().inflate(R.layout.include_ls_column, actionLyt , false);
		
		this.readStatusGroup = (RadioGroup) view.findViewById(R.id.gwyd_rg);
		RadioButton unreadRb = (RadioButton) view.findViewById(R.id.gwyd_unread_rb);
		RadioButton readRb = (RadioButton) view.findViewById(R.id.gwyd_read_rb);
		
		this.readStatusGroup.setOnCheckedChangeListener(new WorkLSListTabCheckListener(this, readRb, unreadRb));
		
		actionLyt.addView(view, 1);
		
	}
	
	/**
	 * Calendar.MONTH is zero-based, so 1 is added and months below 10 get a leading zero: MONTH 2
	 * gives 03.
	 */
	protected void setCurrentMonth(TextView txt){
		String month_y = calendar.get(Calendar.YEAR) + "";
		String month_m = (calendar.get(Calendar.MONTH) + 1) + "";
		
		month_m = ((calendar.get(Calendar.MONTH) + 1) < 10? "0" + month_m : month_m);
		
		txt.setText(month_y + "年" + month_m +"月");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.txt_date:
			showDatePicker(false, dateText);
			break;
		}
	}
	
	TextView targetDateView;
	
	/**
	 * isShowCurrent is stored in itemClicked, and when it is false the calendar is reset to now. A
	 * picker that is already showing is cancelled before it is shown again, and target records
	 * which label the pick is for.
	 */
	void showDatePicker(boolean isShowCurrent, TextView target){
		targetDateView = target;
		
		this.itemClicked = isShowCurrent;
		
		if(!this.itemClicked)
		this.calendar = Calendar.getInstance();
		
		if(datePickerDialog.isShowing())datePickerDialog.cancel();
		datePickerDialog.show();
	}
	String OrganizationCode, cardNo;
	List<PartyMemberInfo> partyMembers;
	private PartyMemberDAO partyMemberDao;
	private CardTraceEntityDAO cardTraceDao;

	int retryCount = 0;

	/**
	 * Passed as the record type filter to every getPayRecords call in getData.
	 */
	int payRecordType = 2;
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// Members are loaded from the server when none are held, or on the first click in this
		// activity, behind a progress dialog that onUpdate case 5 replaces; later clicks open the
		// form directly.
		final CardTraceEntity temp = records.get(position);
		
		itemClicked = true;
		if(partyMembers == null || partyMembers.size() <= 0 || firstItemClick){
			
			dialog = new SweetAlertDialogDF(WorkLSListActivity.this, SweetAlertDialogDF.PROGRESS_TYPE);
			dialog.setContentText("正在加载党员数据，请稍等...");
			dialog.show();
			doInBack(5, temp);
		}else {
			showEditDialog(temp);
		}
		
		firstItemClick = false;
		
	}
	
	private boolean firstItemClick = true;
	
	/**
	 * Builds the registration form: amount and remarks come from entity, the end month from its
	 * TranDate, and the member spinner from partyMembers. The confirm listener gets every input
	 * view and the entity.
	 */
	private void showEditDialog(final CardTraceEntity entity){
		if(dialog != null)dialog.cancel();
		
		View view = getLayoutInflater().inflate(R.layout.sweet_alert_dialog_register_form, null);
		
		view.findViewById(R.id.tv_name).setVisibility(View.GONE);
		
		final EditText ed_money_amount = (EditText) view.findViewById(R.id.ed_money_amount);
		
		ed_money_amount.setText(entity.getAMT());
		
		final EditText ed_remarks = (EditText) view.findViewById(R.id.ed_remarks);
		
		ed_remarks.setText(entity.getTranMsg());
		
		final Spinner sp_type = (Spinner) view.findViewById(R.id.sp_type);
		
		final TextView tv_start_time = (TextView) view.findViewById(R.id.tv_start_time);
		
		tv_start_time.setOnClickListener(new WorkLSListDateClickListener(this, tv_start_time));
		
		final TextView txt_date_end = (TextView) view.findViewById(R.id.txt_date_end);
		
		txt_date_end.setText(formatYearMonth(entity.getTranDate()));
		
		txt_date_end.setOnClickListener(new PaymentDateClickListener(this, txt_date_end));
		
		formatYearMonth(entity.getTranDate());
		
		ArrayAdapter<String> adapt = new ArrayAdapter<String>(this,  android.R.layout.simple_spinner_item);
		adapt.setDropDownViewResource(R.layout.simple_spinner_item);
		sp_type.setAdapter(adapt);
		
		sp_type.setOnItemSelectedListener(new LastPaidSelectListener(this, tv_start_time));
		
		// Selects the last member whose name equals the DF name or appears in the message; with no
		// match index 0 stays selected. Example: members A, B, C and a message that mentions B
		// selects index 1.
		int temp = 0;
		if(partyMembers != null && partyMembers.size() > 0){
			for(int i = 0; i < partyMembers.size(); i++){

				adapt.add(partyMembers.get(i).getPartyMemberName());
				
				if(partyMembers.get(i).getPartyMemberName().equals(entity.getDFName()) || 
						entity.getTranMsg().indexOf(partyMembers.get(i).getPartyMemberName()) != -1){
					
					temp = i;
		}
			}
			adapt.notifyDataSetChanged();
			sp_type.setSelection(temp);
		}
		

		// The payment-way row and group are hidden, but the group still gets its listener.
		LinearLayout llyt_payway = (LinearLayout) view.findViewById(R.id.llyt_payway);
		llyt_payway.setVisibility(View.GONE);
		RadioGroup rg_payway = (RadioGroup) view.findViewById(R.id.rg_payway);
		rg_payway.setVisibility(View.GONE);
		rg_payway.setOnCheckedChangeListener(new PayTypeCheckListener(this));
		
		dialog = new SweetAlertDialogDF(WorkLSListActivity.this, 7);
		dialog.setCView(view);
		dialog.setConfirmText("登记");
		
		dialog.setConfirmClickListener(new SubmitPartyfeeListener(this, 
				tv_start_time, txt_date_end, ed_money_amount, sp_type, ed_remarks, entity));
		dialog.show();
	}
	
	/**
	 * Checks, in order, members, start month, end month, amount format, a positive amount and
	 * month order, and toasts only the first failure; returns true only when every check passes.
	 */
	boolean validateInput(TextView tv_start_time, TextView txt_date_end ,
			EditText ed_money_amount){
		
		boolean flag = false;
		if(partyMembers == null || partyMembers.size() == 0){
			T.showLong(WorkLSListActivity.this, "没有选择党员");
		}else {
			//1.缴费起始时间
			String start_time = tv_start_time.getText().toString();
			if(StringUtils.isEmpty(start_time)){
				T.showLong(WorkLSListActivity.this, "请选择缴费起始时间");
			}else {
				//2.缴费结束时间
				String end_time = txt_date_end.getText().toString();
				if(StringUtils.isEmpty(end_time)){
					T.showLong(WorkLSListActivity.this, "请选择缴费结束时间");
				}else {
					//3.缴费金额
					String payment = ed_money_amount.getText().toString();
					if(StringUtils.isEmpty(payment)){
						T.showLong(WorkLSListActivity.this, "请填写缴费金额");
					}else {
						// Accepts plain digits, or thousands grouped with commas, with up to two
						// decimals: "1,234.50" matches, "1234.567" does not.
						if(!Pattern.matches("^([0-9]+|[0-9]{1,3}(,[0-9]{3})*)(\\.[0-9]{1,2})?$", payment)){
							T.showLong(WorkLSListActivity.this, "请填写正确金额");
						}else {
							
							// Dots and commas are stripped before parsing, so "1,234.50" becomes
							// 123450 and "0.00" becomes 0; only whether the result is above zero
							// is used.
							if(Integer.parseInt(payment.replace(".", "").replace(",", "")) <= 0){
								T.showLong(WorkLSListActivity.this, "请填写缴费金额");
							}else {
								
								try {
									
									// Both labels must parse as yyyy年MM月; a ParseException is only
									// printed and leaves flag false. Equal months pass.
									DateFormat format = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
									long end = format.parse(end_time).getTime();
									long start = format.parse(start_time).getTime();
									
									if(start > end){
										T.showLong(WorkLSListActivity.this, "结束时间必须大于开始时间");
									}else {
										flag = true;
									}
									
								} catch (ParseException e) {
									e.printStackTrace();
								}
								
							}
						}
					}
				}
			}
		}
		
		return flag;
	}
	
	/**
	 * Takes characters 0–4 as the year and 4–6 as the month, so YYYYMMDD becomes YYYY年MM月; empty
	 * input or input shorter than 6 characters gives "".
	 */
	String formatYearMonth(String ym){
		if(!TextUtils.isEmpty(ym) && ym.length() >= 6){
			StringBuilder s = new StringBuilder();
			s.append(ym.substring(0, 4)).append("年").append(ym.substring(4, 6)).append("月");
			return s.toString();
		}
		return "";
	}

	/**
	 * Year difference times 12 plus month difference; an end one year later in month 2 against a
	 * start in month 11 gives 12 + (2 − 11) = 3. Both labels need 年 and 月, or the parsing throws.
	 */
	int monthsBetween(String end_time, String start_time) {
		
		int end_time_y = Integer.parseInt(end_time.substring(0, end_time.indexOf("年")));
		int end_time_m = Integer.parseInt(end_time.substring(end_time.indexOf("年") + 1, end_time.indexOf("月")));
		
		int start_time_y = Integer.parseInt(start_time.substring(0, start_time.indexOf("年")));
		int start_time_m = Integer.parseInt(start_time.substring(start_time.indexOf("年") + 1, start_time.indexOf("月")));
		
		return (end_time_y - start_time_y) * 12 + (end_time_m - start_time_m);
	}
	
	@Override
	public void onBackClickListener(View v) {
		finish();
	}

	@Override
	public void onUpdate(Object... arg0) {
		super.onUpdate(arg0);
		
		// Uses the codes from getData: 1 list, 2 delete, 3 note edit, 4 registration, 5 members,
		// -1 error message.
		switch ((Integer)arg0[0]) {
		case 1:
			updateList((List<CardTraceEntity>) arg0[1]);
			break;
		case 2://删除采集记录
			T.showShort(WorkLSListActivity.this, "操作成功");
			
			CardTraceEntity value = (CardTraceEntity) arg0[1];
			
			// The deleted row is removed from both the cache and the list, and the empty-state
			// overlay appears if it was the last row.
			cardTraceDao.delete(value);
			records.remove(value);
			adapter.notifyDataSetChanged();
			if(records.size() > 0){
				keepOutFrame.cancelDialog(false, 0);
			}else {
				statusMessageRes = R.string.error_no_data;
				keepOutFrame.cancelDialog(true, statusMessageRes);
			}
			
			
			break;
		case 3://修改采集数据
			
			T.showShort(WorkLSListActivity.this, "操作成功");
			CardTraceEntity m = (CardTraceEntity) arg0[1];
			
			cardTraceDao.update(m);
			
			// Matches on ID, so every listed row with that ID gets the new message even if m is a
			// different object.
			for(CardTraceEntity temp : records){
				if(temp.getID() == m.getID()){
					temp.setTranMsg(m.getTranMsg());
				}
			}
			
			adapter.notifyDataSetChanged();
			if(records.size() > 0){
				keepOutFrame.cancelDialog(false, 0);
			}else {
				statusMessageRes = R.string.error_no_data;
				keepOutFrame.cancelDialog(true, statusMessageRes);
			}
			
			break;
		case 4://缴费登记
			
			CardTraceEntity value1 = (CardTraceEntity) arg0[2];

			
			// The new status is copied by ID onto the matching rows, then the form dialog is
			// closed and the overlay hidden.
			cardTraceDao.update(value1);
			
			for(CardTraceEntity temp : records){
				if(temp.getID() == value1.getID()){
					temp.setStatus(value1.getStatus());
				}
			}
			
			adapter.notifyDataSetChanged();
			
			T.showShort(WorkLSListActivity.this, (String)arg0[1]);
			dialog.cancel();

			
			keepOutFrame.cancelDialog(false, 0);
			
			break;
		case -1:
			
			T.showShort(WorkLSListActivity.this, (String)arg0[1]);
			keepOutFrame.cancelDialog(false, 0);
			
			break;
		case 5://加载党员数据
			
			List<PartyMemberInfo> list = (List<PartyMemberInfo>) arg0[1];
			
			if(list != null){
				if(list.size() > 0){
					// partyMembers is refilled in place before the form opens, so showEditDialog
					// reads the fresh list.
					partyMembers.clear();
					partyMembers.addAll(list);
					
					CardTraceEntity entity1 = (CardTraceEntity) arg0[2];
					dialog.cancel();
					
					showEditDialog(entity1);
					
				}else {
					// An empty list and a null list turn the progress dialog into different alert
					// types, each with a title and no content text.
					dialog.changeAlertType(3);
					dialog.setContentText("");
					dialog.setTitleText("该支部没有党员！");
					dialog.show();
				}
				
				
			}else {
				dialog.changeAlertType(1);
				dialog.setContentText("");
				dialog.setTitleText("加载党员数据失败");
				dialog.show();
			}
			
			break;
		}
	}

	@Override
	public void preExecute() {
		// Runs before each background operation: resets the empty-state message to the failure
		// text and shows the overlay only when no rows are displayed.
		statusMessageRes = R.string.error_fail;
		if(records.size() <= 0)
		keepOutFrame.showDialog();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Drops the references to views, data and dialogs after the base class has handled
		// destruction.
		actionBar = null;
		extras = null;
		datePickerDialog = null;
		calendar = null;
		dateText = null;
		pullToRefreshLayout = null;
		listView = null;
		keepOutFrame = null;
		adapter = null;
		records = null;
		dialog = null;
		OrganizationCode = null;
		partyMembers = null;
		partyMemberDao = null;
		cardNo = null;
	}

	@Override
	public void onKeepOutClickListener() {
		
		listView.setPullUp(true);
		pageSize = 200;
		refreshMode = 0;
		doInBack(1);
		
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

		// Pull-down refresh re-enables pull-up and reloads all rows in mode 1.
		listView.setPullUp(true);
		refreshMode = 1;
		doInBack(1);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Load-more sends the same request as a refresh, since the query in getData does not
		// depend on the page; mode -1 keeps the cache.
		refreshMode = -1;
		doInBack(1);
	}
	
	private RadioGroup readStatusGroup;
	
	/**
	 * Set by showDatePicker and onItemClick; showDatePicker resets the calendar to now only when
	 * this is false.
	 */
	boolean itemClicked = false;
}
