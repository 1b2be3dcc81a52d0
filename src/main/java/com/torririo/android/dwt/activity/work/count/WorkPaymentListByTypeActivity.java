/*
 * Lists one month's payments of a single type, chosen by the DataType extra, in pages of 20
 * fetched through JsonClient.getPaymentListByTypeId. It builds on BaseListActivity's views and
 * fields. It uses the inherited pageIndex as a mode flag (0 retry, 1 refresh, -1 load more) and
 * its own pageIndex4 as the server page number. preExecute turns the mode and the number of rows
 * held into pageIndex4, and getData fetches that page and sets messageRes. showData then replaces
 * or extends payments and ends the matching refresh animation.
 */
package com.torririo.android.dwt.activity.work.count;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.holder.PaymentMemberAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.PaymentEntity;
import com.torririo.utils.DateUtils;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据某种状态获取代缴列表
 */
public class WorkPaymentListByTypeActivity extends BaseListActivity implements OnItemClickListener, OnKeepOutClickListener,
        OnRefreshListener {

    protected IAdapter adapter;
    // 代缴列表
    protected List<PaymentEntity> payments = new ArrayList<PaymentEntity>();
    /**
     * Server page requested by getData, derived in preExecute.
     */
    private int pageIndex4 = 1;
    /**
     * Payment type sent to the server; it stays -1 unless the DataType extra is present.
     */
    private int dataType = -1;
    private String startDate = "";
    private String endDate = "";

    private int messageRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        listView.setPullUp(false);
        refreshLayout.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        listView.setVerticalScrollBarEnabled(false);
        keepOutFrame.setOnKeepOutClickListener(this);

        int year = DateUtils.getCurrentYear();
        int month = DateUtils.getCurrentMonth();
        extras = getIntent().getExtras();
        if (extras != null) {
            String title = extras.getString("title");
            year = extras.getInt("Year", year);
            month = extras.getInt("Month", month);
            // DataType is read only when the intent carries extras; otherwise the type stays -1.
            dataType = getIntent().getIntExtra("DataType", -1);
            actionBar.setLeftText(title);
        }

        startDate = DateUtils.formateDateToYYYYMMDD(year, month, 1);
        endDate = DateUtils.formateDateToYYYYMMDD(year, month, DateUtils.getMounthDay(year, month));

        if (payments == null)
            payments = new ArrayList<PaymentEntity>();
        // The adapter binds payments directly, so showData changes that list in place.
        adapter = new IAdapter(this, new PaymentMemberAdapter(), payments);
        listView.setAdapter(adapter);
        doInBack();
    }

    @Override
    public void showData(Object data) {
        List<PaymentEntity> dataList = (List<PaymentEntity>) data;
        if (dataList != null) {
            // Modes 0 and 1 replace the list; load more (-1) appends to it.
            if (pageIndex == 0 || pageIndex == 1) {
                payments.clear();
                payments.addAll(dataList);
            } else
                payments.addAll(dataList);
            switch (pageIndex) {
                case -1:
                    // An empty load-more page turns pull-up off and passes 1 to loadmoreFinish; a
                    // non-empty page passes 0.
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
            // On a null result only the refresh or load-more animation is ended, with -1; the rows
            // already listed stay.
            if (pageIndex == 1)
                refreshLayout.refreshFinish(-1);
            else if (pageIndex == -1)
                refreshLayout.loadmoreFinish(-1);
        }
        adapter.notifyDataSetChanged();
        if (payments.size() > 0)
            keepOutFrame.cancelDialog(false, 0);
        else
            keepOutFrame.cancelDialog(true, messageRes);
    }

    @Override
    public void preExecute() {
        // Retry and refresh restart at server page 1; load more derives the page from the rows
        // held. 40 rows give (40+20)/20 = 3, and 30 rows give (30+20)/20 + 1 = 3.
        if (pageIndex == 0 || pageIndex == 1) {
            pageIndex4 = 1;
        } else {
            if (payments != null) {
                if (payments != null && payments.size() > 0 && payments.size() % 20 != 0)
                    pageIndex4 = (payments.size() + 20) / 20 + 1;
                else
                    pageIndex4 = (payments.size() + 20) / 20;
            }
        }
        if (payments == null)
            payments = new ArrayList<PaymentEntity>();
        // messageRes means failure until getData sets it.
        messageRes = R.string.error_fail;
        if (payments.size() <= 0) // 如果手机没有一个代缴数据，就显示网络加载提示
            keepOutFrame.showDialog();
    }

    @Override
    public Object getData(Object... args) {
        // Requests page pageIndex4 of 20 rows of dataType within the month bounds; the 20 matches
        // the divisor used in preExecute.
        List<PaymentEntity> dataList = JsonClient.getPaymentListByTypeId(dataType, "", startDate, endDate, pageIndex4, 20);

        if (dataList != null) {
            if (pageIndex != 0)
                ;
            // messageRes becomes succeed for rows, error_no_data for an empty list, and error_fail
            // for null.
            if (dataList.size() > 0)
                messageRes = R.string.succeed;
            else
                messageRes = R.string.error_no_data;
        } else
            messageRes = R.string.error_fail;
        return dataList;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Refresh re-enables load more and restarts from page 1.
        listView.setPullUp(true);
        pageIndex = 1;
        doInBack();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Mode -1 makes preExecute compute the next page, and makes showData append.
        pageIndex = -1;
        doInBack();
    }

    @Override
    public void onKeepOutClickListener() {
        listView.setPullUp(true);
        // Retry uses mode 0: it starts from page 1 and replaces the list in full, without ending
        // any refresh animation.
        pageIndex = 0;
        doInBack();
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
    }

}
