/*
 * Shows one month's generated dues payments with a running total, first filling the list from the
 * local PaymentEntityDAO cache and then reloading it through JsonClient. Requests are numbered: 0
 * fetches the month's total, 1 fetches a page of payments, and 2 changes one payment's state.
 * getData runs the numbered request and passes its result to performUpdate, and onUpdate applies
 * it. onUpdate answers a request-0 result by starting request 1, so the total is loaded before the
 * list. loadMode is shared by preExecute, getData and onUpdate; it decides whether a page replaces
 * or extends payments and which refresh animation is ended.
 */
package com.torririo.android.dwt.activity.work.count;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.holder.PaymentUploadDateAdapter;
import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.PaymentEntityDAO;
import com.torririo.android.dwt.model.PaymentEntity;
import com.torririo.android.dwt.model.PaymentStatisticsEntity;
import com.torririo.utils.DateUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.view.widget.KeepOutFrameLayout;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.MyActionBar;
import com.torririo.view.widget.MyActionBar.OnBackClickListener;
import com.torririo.view.widget.SweetAlertDialog;
import com.torririo.view.widget.github.PopupList;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;
import com.torririo.view.widget.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 全部代缴和已缴
 */
public class WorkPaymentGeneratePayListActivity extends BaseActivity implements OnItemClickListener, OnKeepOutClickListener,
        OnBackClickListener, OnRefreshListener {

    /**
     * Values of loadMode for first load and pull refresh; load more is signalled by -1, the value
     * set in onLoadMore and checked in onUpdate.
     */
    private final int modeInit = 0;
    private final int modeRefresh = 1;
    private final int modeLoadMore = 2;
    /**
     * Builds the year-month key used to query the cache, with the month padded to two digits:
     * month 5 yields the year followed by 年05月, and month 11 yields 年11月.
     */
    private static String formatYearMonth(int year, int month) {
        String text = year + "";
        if (month < 10)
            text += "年0" + month + "月";
        else
            text += "年" + month + "月";
        return text;
    }

    protected Bundle extras;
    protected MyActionBar actionBar;
    protected PullToRefreshLayout refreshLayout;
    protected PullableListView listView;
    private TextView totalText;
    protected IAdapter adapter;
    // 代缴列表
    protected List<PaymentEntity> payments = new ArrayList<PaymentEntity>();

    // 缺省提示
    protected KeepOutFrameLayout keepOutLayout;
    private SweetAlertDialog dialog;
    private PaymentEntityDAO dao;// 数据操作
    /**
     * 1-based server page for request 1, recomputed in preExecute before each request.
     */
    private int pageIndex = 1;
    /**
     * First and last day of the chosen month, formatted by DateUtils in onCreate and sent with
     * requests 0 and 1.
     */
    private String startDate = "";
    private String endDate = "";
    protected long pageSize = 20;
    /**
     * String resource the keep-out layout shows when the list ends empty; preExecute resets it to
     * error_fail and getData narrows it.
     */
    private int messageRes;
    // 上下拉刷新核心参数：加载模式：-1 加载更多 ；0 初始化 ；1 刷新数据
    protected int loadMode = 0;

    /**
     * Shows a progress dialog, then starts request 2 for this payment with state "1". onUpdate
     * later reuses this same dialog to show success or failure, so the dialog must exist before
     * the request runs.
     */
    final void updatePaymentState(PaymentEntity data) {
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitleText("正在修改代缴状态...");
        dialog.show();
        doInBack(2, data.getID(), "1");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_payment_count_list);

        actionBar = (MyActionBar) findViewById(R.id.action_bar);
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.pull_to_refresh_lyt);
        listView = (PullableListView) findViewById(R.id.publlable_lv);
        keepOutLayout = (KeepOutFrameLayout) findViewById(R.id.keep_out_frame_lyt);

        totalText = (TextView) findViewById(R.id.txt_count_total);
        totalText.setText("暂无");

        listView.setDividerHeight(0);
        listView.setSelector(getResources().getDrawable(R.color.transparent));// 设置点击时的颜色为透明色

        actionBar.setOnBackClickListener(this);

        // Defaults to the current month; the Year and Month extras override it, and the title
        // extra becomes the action bar's left text.
        int year = DateUtils.getCurrentYear();
        int month = DateUtils.getCurrentMonth();
        extras = getIntent().getExtras();
        if (extras != null) {
            String title = extras.getString("title");
            year = extras.getInt("Year", year);
            month = extras.getInt("Month", month);
            actionBar.setLeftText(title);
        }

        // Load more stays off until a refresh or retry enables it, and it is switched off again
        // when a load-more page comes back empty.
        listView.setPullUp(false);
        refreshLayout.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        listView.setVerticalScrollBarEnabled(false);
        keepOutLayout.setOnKeepOutClickListener(this);

        // Popup attached to the list with a single cancel-generation item, handled by
        // GeneratePayPopupListener.
        PopupList popupList = new PopupList();
        List<String> items = new ArrayList<String>();
        items.add(getString(R.string.cancel_generation));
        popupList.init(this, listView, items, new GeneratePayPopupListener(this));
        popupList.setTextSize(popupList.sp2px(14));
        popupList.setTextPadding(popupList.dp2px(10), popupList.dp2px(5), popupList.dp2px(10), popupList.dp2px(5));
        popupList.setIndicatorView(popupList.getDefaultIndicatorView(popupList.dp2px(16), popupList.dp2px(8), Color.DKGRAY));

        // Month bounds run from day 1 to the last day given by getMounthDay.
        startDate = DateUtils.formateDateToYYYYMMDD(year, month, 1);
        endDate = DateUtils.formateDateToYYYYMMDD(year, month, DateUtils.getMounthDay(year, month));

        dao = new PaymentEntityDAO(this);
        // Cached rows for the month show at once, and a null result becomes an empty list. Later
        // code clears and refills this list in place instead of reassigning it, so the adapter
        // keeps showing it.
        payments = dao.queryGeneraPayByPage(formatYearMonth(year, month), formatYearMonth(year, month), pageSize);
        if (payments == null)
            payments = new ArrayList<PaymentEntity>();
        adapter = new IAdapter(this, new PaymentUploadDateAdapter(), payments);
        listView.setAdapter(adapter);
        // Request 0 (the total) runs first; its result starts request 1 (the list).
        doInBack(0);
    }

    @Override
    public void showData(Object data) {
    }

    @Override
    public void preExecute() {
        // First load and refresh restart at page 1; load more derives the page from the rows held.
        // With pageSize 20, 20 rows give (20+20)/20 = page 2, and 25 rows, not a multiple of 20,
        // give (25+20)/20 + 1 = page 3.
        if (loadMode == modeInit || loadMode == modeRefresh) {
            pageIndex = 1;
        } else {
            if (payments != null) {
                if (payments != null && payments.size() > 0 && payments.size() % pageSize != 0)
                    pageIndex = (int) ((payments.size() + pageSize) / pageSize) + 1;
                else
                    pageIndex = (int) ((payments.size() + pageSize) / pageSize);
            }
        }
        if (payments == null)
            payments = new ArrayList<PaymentEntity>();
        messageRes = R.string.error_fail;
        // The loading overlay appears only when nothing is listed, so cached rows stay visible
        // during a reload.
        if (payments.size() <= 0) // 如果手机没有一个代缴数据，就显示网络加载提示
            keepOutLayout.showDialog();
    }

    @Override
    public Object getData(Object... args) {
        Object data = null;
        // With no arguments the request type defaults to 0.
        int requestType = 0;
        String message = null;
        int stateCode = 0;
        if (args != null && args.length > 0)
            requestType = (Integer) args[0];
        // args[0] selects the request; request 2 also reads args[1] as the payment ID and args[2]
        // as the new state, as passed by updatePaymentState.
        switch (requestType) {
            case 0:
                data = JsonClient.getPaymentAmountCount(2, "", startDate, endDate);
                break;
            case 1:
                data = JsonClient.getGenerationPaymentList("", startDate, endDate, pageIndex, 20);
                if (data != null) {
                    // On first load or refresh the cache is cleared before the new page is saved,
                    // so the cache is replaced rather than merged.
                    if (loadMode == modeInit || loadMode == modeRefresh)
                        dao.deleteAll();
                    List<PaymentEntity> dataList = (List<PaymentEntity>) data;
                    if (dataList.size() > 0 && dao.saveOrUpdateList(dataList) > 0)
                        messageRes = R.string.succeed;
                    else {
                        messageRes = R.string.error_no_data;
                    }
                    // Whatever the save returned, messageRes ends as succeed for a non-empty page
                    // and error_no_data for an empty one; a null result keeps error_fail.
                    if (dataList.size() > 0)
                        messageRes = R.string.succeed;
                    else
                        messageRes = R.string.error_no_data;
                } else
                    messageRes = R.string.error_fail;
                break;
            case 2:
                String stateStr = JsonClient.deleteGenerationPaidRecord((String) args[1], (String) args[2]);
                // A missing or unparsable response leaves stateCode at 0 and message null, which
                // onUpdate treats as a failure.
                try {
                    if (!StringUtils.isEmpty(stateStr)) {
                        JSONObject stateObject = new JSONObject(stateStr);
                        stateCode = stateObject.getInt("StateCode");
                        message = stateObject.getString("StateInfo");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                data = stateCode;
                break;
        }
        // Results travel back through performUpdate, and onUpdate reads the type, data and message
        // as args[0], args[1] and args[2]; the return value is always null.
        performUpdate(requestType, data, message);
        return null;
    }

    @Override
    public void onBackClickListener(View v) {
        finish();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Refresh re-enables load more and restarts with request 0, so the total is refreshed as
        // well.
        listView.setPullUp(true);
        loadMode = modeRefresh;
        doInBack(0);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Load more fetches only the next list page and skips the total.
        loadMode = -1;
        doInBack(1);
    }

    @Override
    public void onKeepOutClickListener() {
        listView.setPullUp(true);
        loadMode = modeInit;
        doInBack(0);
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
    }

    @Override
    public void onUpdate(Object... args) {
        super.onUpdate(args);
        int updateType = (Integer) args[0];
        switch (updateType) {
            case 0:
                // The total is shown with a ￥ prefix; a missing or empty total keeps the previous
                // text, and the list request starts in either case.
                PaymentStatisticsEntity data = (PaymentStatisticsEntity) args[1];
                // 更新总金额
                if (data != null && !TextUtils.isEmpty(data.getTotalAmount())) {
                    totalText.setText("￥" + data.getTotalAmount());
                }
                doInBack(1);
                break;
            case 1:
                @SuppressWarnings("unchecked")
                List<PaymentEntity> dataList = (List<PaymentEntity>) args[1];
                if (dataList != null) {
                    // First load and refresh replace the list and load more appends to it,
                    // changing payments in place because the adapter holds it.
                    if (loadMode == modeInit || loadMode == modeRefresh) {
                        payments.clear();
                        payments.addAll(dataList);
                    } else
                        payments.addAll(dataList);
                    // Only load more and refresh end a layout animation. An empty load-more page
                    // turns pull-up off and passes 1 to loadmoreFinish, while a null result passes
                    // -1.
                    switch (loadMode) {
                        case -1:
                            if (dataList.size() < 1) {
                                listView.setPullUp(false);
                                refreshLayout.loadmoreFinish(1);
                            } else
                                refreshLayout.loadmoreFinish(0);
                            break;
                        case 1:
                            refreshLayout.refreshFinish(0);
                            break;
                    }
                } else {
                    if (loadMode == modeRefresh)
                        refreshLayout.refreshFinish(-1);
                    else if (loadMode == -1)
                        refreshLayout.loadmoreFinish(-1);
                }
                adapter.notifyDataSetChanged();
                // Hides the overlay when rows exist; otherwise it shows the overlay with
                // messageRes.
                if (payments.size() > 0)
                    keepOutLayout.cancelDialog(false, 0);
                else
                    keepOutLayout.cancelDialog(true, messageRes);
                break;
            case 2:
                int stateCode = (Integer) args[1];
                String message = (String) args[2];
                // Code 200 shows success and reloads the total and list as a refresh. Any other
                // code, including 0 from a failed parse, toasts the server message and shows the
                // error state.
                if (200 == stateCode) {
                    dialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    dialog.setTitleText("修改代缴状态成功");
                    loadMode = 1;
                    doInBack(0);
                } else {
                    T.showShort(WorkPaymentGeneratePayListActivity.this, message);
                    dialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    dialog.setTitleText("修改代缴状态失败");
                }
                break;
        }
    }
}
