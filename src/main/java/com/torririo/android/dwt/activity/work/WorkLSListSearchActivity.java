/*
 * Lists a card's payment transaction records that match a search keyword, and lets the user
 * register a party fee from a record or edit or delete a record through its swipe menu. Work is
 * split by an integer code: getData does the network and database calls for that code and hands
 * results to performUpdate, and onUpdate applies them to the screen. The records list backs the
 * adapter and is changed only through showRecords and onUpdate. The partyMembers cache is read
 * from the local DAO at creation and filled from the server when empty. A single dialog field
 * holds whichever dialog is currently open.
 */
package com.torririo.android.dwt.activity.work;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.android.dwt.client.JsonClient;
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
import com.torririo.view.widget.MyActionBar;
import com.torririo.view.widget.SweetAlertDialogDF;
import com.torririo.view.widget.dialog.YYYYddDatePickerDialog;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.pullableview.SwipeMenuPullableListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Acts as its own listener for clicks, list item taps, swipe menu item taps, the keep-out overlay
 * and the action bar back button.
 */
public class WorkLSListSearchActivity extends BaseActivity implements
                View.OnClickListener, AdapterView.OnItemClickListener, com.baoyz.swipemenulistview.g,
                KeepOutFrameLayout.OnKeepOutClickListener, MyActionBar.OnBackClickListener {

    protected MyActionBar actionBar;
    protected PullToRefreshLayout refreshLayout;
    protected SwipeMenuPullableListView listView;
    protected KeepOutFrameLayout keepOutLayout;
    protected IAdapter adapter;
    protected Bundle extras;
    protected Calendar calendar;
    protected YYYYddDatePickerDialog datePickerDialog;
    /** 数据刷新模式  1：向下拉刷新 0：数据加载 -1：向上拉加载*/
    protected int refreshMode = 0;
    /** 分页大小 **/
    protected long pageSize = 200;

    /**
     * Same list instance the adapter was built with, so it is cleared and refilled in place and
     * the adapter is then notified.
     */
    List<CardTraceEntity> records = new ArrayList<CardTraceEntity>();
    /**
     * When false, showDatePicker resets calendar to now before the picker opens.
     */
    boolean isItemSelected = false;
    /**
     * Set to error_fail before each load, then to succeed or error_no_data once results arrive;
     * used as the empty-state message for the overlay.
     */
    private int messageResId;

    /**
     * Shared by the payment, remark, delete and progress dialogs; opening a new one overwrites the
     * reference to the previous one.
     */
    SweetAlertDialogDF dialog;
    int retryCount = 0;
    private String organizationCode;
    private String cardNo;
    /**
     * Branch members for organizationCode, read from the DAO in onCreate; when empty, a tap on a
     * record fetches them from the server first.
     */
    List<PartyMemberInfo> partyMembers;
    private PartyMemberDAO partyMemberDao;
    /**
     * Trimmed search text passed to the pay-record query; set only when the search button is
     * pressed with non-empty input.
     */
    private String keyword = "";


    public WorkLSListSearchActivity() {
        super();
    }


    /**
     * Parses "yyyy年MM月" strings and returns date1 minus date2 in months, for example "2016年03月"
     * and "2015年11月" give 1*12 + (3-11) = 4. Both strings must contain 年 and 月.
     */
    int monthsBetween(String date1, String date2) {

        int year1 = Integer.parseInt(date1.substring(0,date1.indexOf("年")));
        int month1 = Integer.parseInt(date1.substring(date1.indexOf("年")+1,date1.indexOf("月")));

        int year2 = Integer.parseInt(date2.substring(0,date2.indexOf("年")));
        int month2 = Integer.parseInt(date2.substring(date2.indexOf("年")+1,date2.indexOf("月")));

        return (year1 - year2) * 12 + (month1 - month2);
    }

    String formatYearMonth(String date) {
        //201603 to 2016年03月
        if (TextUtils.isEmpty(date) || date.length() < 6) return "";
        // Characters after the sixth are dropped, so "20160315" also becomes "2016年03月".
        return date.substring(0, 4) + "年" + date.substring(4, 6) + "月";
    }

    private void initViews() {
        setContentView(R.layout.activity_ls_layout);
        // The shared layout has a date row; this search screen hides it.
        findViewById(R.id.rlyt_date).setVisibility(View.GONE);
        actionBar = (MyActionBar) findViewById(R.id.action_bar);
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.pull_to_refresh_lyt);
        listView = (SwipeMenuPullableListView) findViewById(R.id.publlable_lv_sipe);
        keepOutLayout = (KeepOutFrameLayout) findViewById(R.id.keep_out_frame_lyt);

        listView.setOnItemClickListener(this);
        listView.setDividerHeight(20);
        listView.setMenuCreator(new SwipeMenuCreatorListener2(this));
        listView.setOnMenuItemClickListener(this);
        //不支持上拉加载
        listView.setPullUp(false);

        // The adapter and CardTraceItemBinder render records, so later changes to records appear
        // after notifyDataSetChanged.
        adapter = new IAdapter(this, new CardTraceItemBinder(), records);
        listView.setAdapter(adapter);
        keepOutLayout.setOnKeepOutClickListener(this);
        actionBar.setOnBackClickListener(this);

        calendar = Calendar.getInstance();
        // The picker opens on today's date and reports the user's choice to SearchDateSetListener.
        datePickerDialog = new YYYYddDatePickerDialog(this, new SearchDateSetListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));


    }


    /**
     * Called with a background, a label and a label colour; the last two settings are the same for
     * every item.
     */
    final void addMenuItem(com.baoyz.swipemenulistview.a menu, ColorDrawable background, String text, int textColor) {
        com.baoyz.swipemenulistview.d item = new com.baoyz.swipemenulistview.d(this);
        item.a(background);
        item.c(textColor);
        item.a(text);
        item.a(18);
        item.b(Color.WHITE);
        menu.a(item);
    }


    private void showPaymentDialog(final CardTraceEntity entity) {
        // Only one dialog is kept at a time, so any open one is dismissed before the form is
        // built.
        if (dialog != null) dialog.cancel();

        View view = getLayoutInflater().inflate(R.layout.sweet_alert_dialog_register_form, null);

        final EditText edMoneyEdit = (EditText) view.findViewById(R.id.ed_money_amount);//实缴金额
        edMoneyEdit.setText(entity.getAMT());
        EditText edRemarks = (EditText) view.findViewById(R.id.ed_remarks);//备注
        edRemarks.setText(entity.getTranMsg());

        Spinner spType = (Spinner) view.findViewById(R.id.sp_type);//缴费方式


        final TextView tvStartDate = (TextView) view.findViewById(R.id.tv_start_time);//缴费起始时间
        tvStartDate.setOnClickListener(new SearchStartDateClickListener(this, tvStartDate));
        final TextView tvEndDate = (TextView) view.findViewById(R.id.txt_date_end);//缴费结束时间
        // The end month starts as the record's transaction month; the start month stays blank
        // until the user picks one.
        tvEndDate.setText(formatYearMonth(entity.getTranDate()));
        tvEndDate.setOnClickListener(new SearchEndDateClickListener(this, tvEndDate));

        String current = formatYearMonth(entity.getTranDate());//2016年02月

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        typeAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
        spType.setAdapter(typeAdapter);

        //设置spinner的选择监听器。
        spType.setOnItemSelectedListener(new SearchLastPaidSelectListener(this, tvStartDate));

        // Without cached members the spinner stays empty, and validateInput will reject the form.
        if (partyMembers != null && partyMembers.size() > 0) {
            int selectIndex = 0;
            for (int i = 0; i < partyMembers.size(); i++) {
                PartyMemberInfo info = partyMembers.get(i);
                typeAdapter.add(info.getPartyMemberName());
                // The last member whose name equals the record's DFName or appears in its TranMsg
                // is preselected. With members [A, B, C] and a TranMsg that names B, index 1 is
                // chosen; with no match, index 0.
                if (info.getPartyMemberName().equals(entity.getDFName())
                                || entity.getTranMsg().indexOf(info.getPartyMemberName()) != -1) {
                    selectIndex = i;
                }
            }
            typeAdapter.notifyDataSetChanged();
            spType.setSelection(selectIndex);
        }

        ((LinearLayout) view.findViewById(R.id.llyt_payway)).setVisibility(View.GONE);
        // The pay-way controls are hidden but still get a listener.
        RadioGroup payWaysView = (RadioGroup) view.findViewById(R.id.rg_payway);
        payWaysView.setVisibility(View.GONE);
        payWaysView.setOnCheckedChangeListener(new SearchPayTypeCheckListener(this));

        //提交按钮
        dialog = new SweetAlertDialogDF(this, 7);
        dialog.setCView(view);
        dialog.setConfirmText("登记");
        // The confirm listener receives the form views and the source record, so it can read the
        // inputs when the user submits.
        dialog.setConfirmClickListener(new PartyFeeConfirmListener(this,
                        tvStartDate, tvEndDate, edMoneyEdit, spType, edRemarks, entity));
        dialog.show();
    }

    private void showRecords(List<CardTraceEntity> data) {
        // A null result keeps the current rows, yet the refresh state and overlay below are still
        // reset.
        if (data != null) {
            records.clear();
            records.addAll(data);
            adapter.notifyDataSetChanged();
        }

        // Mode 1 ends a pull-down refresh and -1 ends a load-more; mode 0 is a plain load and
        // needs neither.
        if (refreshMode == 1) {
            refreshLayout.refreshFinish(0);
        } else if (refreshMode == -1) {
            refreshLayout.loadmoreFinish(0);
        }
        keepOutLayout.cancelDialog(false, 0);
        if (records.size() == 0) T.showShort(this, "暂无数据");
    }

    /**
     * 显示时间选择控件
     */
    void showDatePicker(boolean isItemSelected, TextView dateText) {
        // The date listener writes its result into this view, so it must be set before the picker
        // is shown.
        this.dateTextView = dateText;
        this.isItemSelected = isItemSelected;
        if (!this.isItemSelected)
            calendar = Calendar.getInstance();
        // Cancelling first means show always starts a fresh display even if the picker is already
        // open.
        if (datePickerDialog.isShowing())
            datePickerDialog.cancel();
        datePickerDialog.show();

    }


    /**
     * Runs the checks in order and shows only the first failure as a toast: members present, start
     * month, end month, amount present, amount format, amount above zero, then start month not
     * after end month.
     */
    boolean validateInput(TextView tvStartDate, TextView tvEndDate, EditText edMoneyEdit) {
        boolean can = true;
        if (partyMembers == null || partyMembers.size() == 0) {
            T.showLong(this, "没有选择党员");
            can = false;
        } else {
            String start = tvStartDate.getText().toString();
            if (StringUtils.isEmpty(start)) {
                T.showLong(this, "请选择缴费起始时间");
                can = false;
            } else {
                String end = tvEndDate.getText().toString();
                if (StringUtils.isEmpty(end)) {
                    T.showLong(this, "请选择缴费结束时间");
                    can = false;
                } else {
                    String money = edMoneyEdit.getText().toString();
                    if (StringUtils.isEmpty(money)) {
                        T.showLong(this, "请填写缴费金额");
                        can = false;
                    } else {
                        // Accepts plain digits or comma-grouped thousands with up to two decimals,
                        // such as "1200", "1,200" and "12.5"; "12.345" and "1,20" fail.
                        if (!Pattern.matches("^([0-9]+|[0-9]{1,3}(,[0-9]{3})*)(\\.[0-9]{1,2})?$", money)) {
                            T.showLong(this, "请填写正确金额");
                            can = false;
                        } else if (Integer.parseInt(money.replace(".", "").replace(",", "")) <= 0){
                            T.showLong(this, "请填写缴费金额");
                            can = false;
                        } else {
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
                                long cal = sdf.parse(end).getTime();
                                long ca2 = sdf.parse(start).getTime();
                                // Equal months pass; only a start later than the end is rejected.
                                if (ca2 > cal) {
                                    T.showLong(this, "结束时间必须大于开始时间");
                                    can = false;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                                can = false;
                            }
                        }
                    }
                }
            }
        }
        return can;
    }

    protected void setCurrentMonth(TextView dateTextview) {
        // Formats the calendar as "yyyy年MM月" with a zero-padded month. Calendar.MONTH is
        // zero-based, so a value of 2 gives "03".
        String month = "" + calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        month += "年" + (m < 10 ? "0" + m : m + "") + "月";
        dateTextview.setText(month);
    }

    /**
     * Swipe menu item tap: index 0 opens a remark editor and index 1 asks to confirm deletion. The
     * position is used directly as the index into records.
     */
    @Override
    public boolean a(int position, com.baoyz.swipemenulistview.a menu, int index) {
        switch (index) {
            case 0: {
                View view = getLayoutInflater().inflate(R.layout.sweet_alert_dialog_edit_comment, null);
                TextView tvTitle = (TextView) view.findViewById(R.id.title);
                TextView tvContent = (TextView) view.findViewById(R.id.edt_content);
                tvTitle.setText("备注编辑");
                // The editor starts with the record's current remark.
                tvContent.setText(records.get(position).getTranMsg());
                //提交按钮
                dialog = new SweetAlertDialogDF(this, 7);
                dialog.setCView(view);
                dialog.setConfirmText("修改");
                dialog.setConfirmClickListener(new TranMsgConfirmListener(this, position, tvContent));
                dialog.show();
            }
            break;
            case 1:
                dialog = DialogHelper.getWarningDialogDF(this, "确定要删除该记录吗？")
                                .setConfirmClickListener(new DeleteConfirmListener(this, position));
                dialog.show();
                break;
        }
        // Returns false after either action.
        return false;
    }

    /**
     * 获取数据
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public Object getData(Object... params) {
        // params[0] is the request code that onUpdate switches on; the remaining params depend on
        // the code.
        if (params != null) {
            int what = (Integer) params[0];
            CardTraceEntity entity;
            List<CardTraceEntity> list;
            List<PostPartyfeeEntity> postList;
            List<PartyMemberInfo> partyMembersGet;
            switch (what) {
                case 1: {
                    // Queries from 19950601 up to today, formatted yyyyMMdd, for at most 200
                    // records matching keyword.
                    list = JsonClient.getPayRecords(cardNo, "", "19950601", TimeUtils.dateToString(new Date(), "yyyyMMdd"), 200, keyword, 0);
                    if (list != null) {
                        List<CardTraceEntity> deleteList = new ArrayList<>();
                        for (CardTraceEntity entity1 : list) {
                            // Rows with an empty DFName are collected first and removed after the
                            // loop, because the list cannot be changed during for-each iteration.
                            if (TextUtils.isEmpty(entity1.getDFName())) {
                                deleteList.add(entity1);
                            }
                        }
                        list.removeAll(deleteList);
                    }
                    if (list != null && list.size() > 0)
                        messageResId = R.string.succeed;
                    else messageResId = R.string.error_no_data;
                    // list may be null here, in which case showRecords keeps the rows already
                    // shown.
                    performUpdate(1, list);
                    return null;
                }
                case 2: {
                    // Operation code 1 is sent for this request; onUpdate code 2 then removes the
                    // record from the list.
                    int operation = 1;
                    entity = (CardTraceEntity) params[1];
                    // Stays 0 when no entity is given, so the request is reported as failed.
                    int result = 0;
                    if (entity != null)
                        result = JsonClient.operatePayRecords(entity.getID(), operation, entity.getTranMsg());
                    if (result == 200) {
                        performUpdate(what, entity);
                    } else performUpdate(-1, "操作失败");
                    break;
                }
                case 3: {
                    // Operation code 2 sends the record's edited TranMsg; onUpdate code 3 copies
                    // it into the matching row.
                    int operation = 2;
                    entity = (CardTraceEntity) params[1];
                    int result = 0;
                    if (entity != null)
                        result = JsonClient.operatePayRecords(entity.getID(), operation, entity.getTranMsg());
                    if (result == 200) {
                        performUpdate(what, entity);
                    } else performUpdate(-1, "操作失败");
                    break;
                }
                case 4:
                    PostPartyfeeEntity postRequest = (PostPartyfeeEntity) params[1];
                    CardTraceEntity traceEntity = (CardTraceEntity) params[2];
                    postList = new ArrayList<>();
                    postList.add(postRequest);
                    // Only after the fee post returns 200 is the source record updated with
                    // operation 0, and its status is set to 1 only when that call also returns
                    // 200.
                    if (JsonClient.postPartyfee(postList) == 200) {
                        if (traceEntity != null) {
                            if (JsonClient.operatePayRecords(traceEntity.getID(), 0, "") == 200) {
                                traceEntity.setStatus(1);
                            } else
                                performUpdate(-1, "流水登记失败"); //同时将缴纳过党费的流水变成已交费的
                        }
                        // Code 4 is posted even when the record update failed, following the -1
                        // message; traceEntity may be null when no record was given.
                        performUpdate(what, "操作成功", traceEntity);
                    } else performUpdate(-1, "操作失败");
                    break;
                case 5:
                    entity = (CardTraceEntity) params[1];
                    // Local rows for the organization are deleted right after the server call,
                    // whatever the call returned.
                    partyMembersGet = JsonClient.getPartyMemberList(organizationCode);
                    partyMemberDao.deleteByProperty("OrganizationCode", organizationCode);
                    if (partyMembersGet != null) {
                        if (partyMembersGet.size() > 0 && partyMemberDao.saveOrUpdateList(partyMembersGet) > 0) {
                            // After a save that affected at least one row, the list is read back
                            // from the database instead of using the server copy.
                            partyMembersGet = partyMemberDao.queryByProperty("OrganizationCode", organizationCode);
                            performUpdate(what, partyMembersGet, entity);
                        } else {
                            performUpdate(what, partyMembersGet, entity);
                        }
                    } else {
                        // A null list makes onUpdate code 5 show the load-failure alert.
                        performUpdate(what, null);
                    }
                    break;
                default:
                    break;
            }

        }
        return null;
    }

    /**
     * Results reach the screen through onUpdate instead.
     */
    @Override
    public void showData(Object data) {
    }

    @Override
    public void onBackClickListener(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llyt_btn_search: {
                // trim never returns null, so the check below only rejects empty or
                // whitespace-only input.
                keyword = searchEdit.getText().toString().trim();
                if (keyword == null || "".equals(keyword)) {
                    Toast.makeText(this, "请输入关键字查询！", Toast.LENGTH_SHORT).show();
                }else {
                    if(records!=null && records.size()>0){
                        // Emptying the list first makes preExecute show the loading overlay for
                        // the new search.
                        records.clear();
                        adapter.notifyDataSetChanged();
                    }
                    doInBack(1);
                }
                break;
            }
            case R.id.ivDeleteText:
                searchEdit.setText("");
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Reads the title, organization code and card number from the extras; without extras both
        // codes stay null.
        extras = getIntent().getExtras();
        if (extras != null) {
            String title = extras.getString("title");
            organizationCode = extras.getString("OrganizationCode");
            cardNo = extras.getString("CardeNo");
            actionBar.setLeftText(title);
        } else {
            actionBar.setLeftText("流水搜索");
        }
        // The search header becomes list row 0, so onItemClick shifts positions by one.
        headerView = LayoutInflater.from(this).inflate(R.layout.party_knowledge_listview_search, null);
        listView.addHeaderView(headerView);
        partyMemberDao = new PartyMemberDAO(this);
        // Needs partyMemberDao, which is created on the line before.
        partyMembers = partyMemberDao.queryByProperty("OrganizationCode", organizationCode);
        searchEdit = (EditText) headerView.findViewById(R.id.etSearch);
        searchButton = headerView.findViewById(R.id.llyt_btn_search);
        clearButton = (ImageView) headerView.findViewById(R.id.ivDeleteText);
        clearButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);//搜索按钮
        // Text changes go to SearchTextWatcher.
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));//文本输入框
    }

    // 头部View，即搜索输入的那个布局
    private View headerView;
    private EditText searchEdit;//搜索输入框
    private View searchButton;

    TextView dateTextView;

    ImageView clearButton;


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dropping the references after the base teardown releases views, data and the open dialog
        // along with the activity.
        actionBar = null;
        extras = null;
        calendar = null;
        refreshLayout = null;
        listView = null;
        keepOutLayout = null;
        adapter = null;
        records = null;
        dialog = null;
        organizationCode = null;
        partyMembers = null;
        partyMemberDao = null;
        cardNo = null;
    }

    /**
     * 列表项单击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the search header and has no record.
        if (position < 1) {
            return;
        }
        CardTraceEntity traceEntity = records.get(position - 1);
        // Marks the picker as item-driven so it keeps the current calendar value.
        isItemSelected = true;
        if (partyMembers != null && partyMembers.size() > 0) {
            showPaymentDialog(traceEntity);
        } else {
            // A progress dialog covers the member fetch; onUpdate code 5 later turns it into the
            // payment form or an alert.
            dialog = new SweetAlertDialogDF(this, SweetAlertDialogDF.PROGRESS_TYPE);
            dialog.setContentText("正在加载党员数据，请稍等...");
            dialog.show();
            doInBack(5, traceEntity);
        }
    }

    @Override
    public void onKeepOutClickListener() {
        // Tapping the overlay reruns the search with the current keyword.
        doInBack(1);
    }

    @Override
    public void onUpdate(Object... params) {
        super.onUpdate(params);
        int what = (Integer) params[0];
        CardTraceEntity traceEntity;
        switch (what) {
            case 1: //加载信息
                showRecords((List<CardTraceEntity>) params[1]);
                break;
            case 2: //删除单条流水
                T.showShort(this, "操作成功");
                traceEntity = (CardTraceEntity) params[1];
                // Removal uses the entity object passed back from getData, which is the one taken
                // from records.
                records.remove(traceEntity);
                adapter.notifyDataSetChanged();
                if (records.size() > 0) {
                    keepOutLayout.cancelDialog(false, 0);
                } else {
                    messageResId = R.string.error_no_data;
                    keepOutLayout.cancelDialog(true, messageResId);
                }
                break;
            case 3: //编辑流水remark
                T.showShort(this, "操作成功");
                traceEntity = (CardTraceEntity) params[1];
                for (CardTraceEntity entity : records) {
                    // Matched by ID so the copied remark reaches the row shown in the list.
                    if (entity.getID() == traceEntity.getID()) {
                        entity.setTranMsg(traceEntity.getTranMsg());
                    }
                }
                adapter.notifyDataSetChanged();
                if (records.size() > 0) {
                    keepOutLayout.cancelDialog(false, 0);
                } else {
                    messageResId = R.string.error_no_data;
                    keepOutLayout.cancelDialog(true, messageResId);
                }
                break;
            case 4: //提交党费
                traceEntity = (CardTraceEntity) params[2];
                for (CardTraceEntity entity : records) {
                    if (entity.getID() == traceEntity.getID()) {
                        // A failed record update leaves status unchanged, so the row keeps its old
                        // state.
                        entity.setStatus(traceEntity.getStatus());
                    }
                }
                adapter.notifyDataSetChanged();
                T.showShort(this, (String) params[1]);
                // Closes the payment form, which is the current dialog.
                dialog.cancel();
                keepOutLayout.cancelDialog(false, 0);
                break;
            case 5: // 加载远程党员数据
                List<PartyMemberInfo> partyMembersGet = (List<PartyMemberInfo>) params[1];
                if (partyMembersGet != null) {
                    if (partyMembersGet.size() > 0) {
                        // Fetched members are appended to the cache and the progress dialog is
                        // replaced by the payment form.
                        partyMembers.addAll(partyMembersGet);
                        traceEntity = (CardTraceEntity) params[2];
                        dialog.cancel();
                        showPaymentDialog(traceEntity);
                    } else {
                        // The progress dialog is reused: its type and text change to report an
                        // empty branch.
                        dialog.changeAlertType(3);
                        dialog.setContentText("");
                        dialog.setTitleText("该支部没有党员！");
                        dialog.show();
                    }
                } else {
                    // Same reuse with a different alert type when the member list could not be
                    // loaded.
                    dialog.changeAlertType(1);
                    dialog.setContentText("");
                    dialog.setTitleText("加载党员数据失败");
                    dialog.show();
                }
                break;
            case -1: //失败
                T.showShort(this, (String) params[1]);
                keepOutLayout.cancelDialog(false, 0);
                break;

            default:
                break;
        }
    }

    @Override
    public void preExecute() {
        // Starts as a failure message so a load that never reports success still shows one.
        messageResId = R.string.error_fail;
        // The overlay covers only an empty list, so reloading over existing rows keeps them
        // visible.
        if (records.size() <= 0)
            keepOutLayout.showDialog();
    }

}
