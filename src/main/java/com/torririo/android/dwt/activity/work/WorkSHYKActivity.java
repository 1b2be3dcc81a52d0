package com.torririo.android.dwt.activity.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.activity.content.NewsWebContentActivity;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.SHYKNewsDAO;
import com.torririo.android.dwt.holder.ShykNewsItemBinder;
import com.torririo.android.dwt.model.SHYKNewsInfo;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.MyActionBar.OnOptionsClickListener;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 对内容列表进行显示
 */
public class WorkSHYKActivity extends BaseListActivity implements
        AdapterView.OnItemClickListener, OnKeepOutClickListener,
        OnOptionsClickListener, OnRefreshListener {

    /**
     * Set in onCreate so other screens can reach the live list. Nothing in this class clears it.
     */
    public static WorkSHYKActivity instance;

    private int statusRes;

    protected IAdapter adapter;
    protected List<SHYKNewsInfo> news;

    private SHYKNewsDAO newsDAO;

    private String lastPostTime = "";

    /**
     * Fetches 20 items. lastPostTime is reset on refresh and set to the oldest shown item's post
     * time on load-more.
     */
    @Override
    public Object getData(Object... params) {
        List<SHYKNewsInfo> data = JsonClient.getPartyMeetingList(1, 0, 20,
                lastPostTime);
        if (data != null) {
            // A first load or refresh wipes the whole cached table before saving the new batch.
            if (pageIndex == 0 || pageIndex == 1) {
                newsDAO.deleteAll();
            }
            if (data.size() > 0 && newsDAO.saveOrUpdateListFormat(data) > 0) {
                statusRes = R.string.succeed;
            } else {
                statusRes = R.string.error_no_data;
            }
        }
        // Returns the first pageSize rows of the cache, not just the new batch. pageSize grows on
        // each load-more, so the whole list is re-read.
        return newsDAO.queryByPage(pageSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;

        // The publish option appears only for users whose role id is above 0.
        if (UserSession.getCurrentUser().getRoleID() > 0) {
            actionBar.addImageOptions("发布三会一课", R.drawable.ic_send);
            actionBar.setOnOptionsClickListener(this);
        }

        refreshLayout.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        keepOutFrame.setOnKeepOutClickListener(this);

        newsDAO = new SHYKNewsDAO(this);
        news = newsDAO.queryByPage(pageSize);
        adapter = new IAdapter(this, new ShykNewsItemBinder(), news);
        listView.setAdapter(adapter);
        doInBack();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        SHYKNewsInfo info = news.get(position);
        Intent intent = new Intent(this, NewsWebContentActivity.class);
        intent.putExtra("title", "三会一课");
        intent.putExtra("url", info.getHtmlUrl());
        startActivity(intent);
    }

    @Override
    public void onKeepOutClickListener() {
        // Re-enables pull-up, which showData turns off once the end is reached.
        listView.setPullUp(true);
        pageSize = 20;
        pageIndex = 0;
        lastPostTime = "";
        doInBack();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // With 20 items shown, pageSize becomes 40. This needs at least one item in news, since
        // the last item's post time is read.
        pageSize = news.size() + 20;
        pageIndex = -1;
        lastPostTime = news.get(news.size() - 1).getPostTime();
        doInBack();
    }

    @Override
    public void onOptionsClickListener(View view) {
        startActivity(new Intent(WorkSHYKActivity.this,
                WorkSendSHYKActivity.class));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        listView.setPullUp(true);
        pageSize = 20;
        pageIndex = 1;
        lastPostTime = "";
        doInBack();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void preExecute() {
        statusRes = R.string.error_fail;
        if (news.size() <= 0) {
            keepOutFrame.showDialog();
        }
    }

    @Override
    public void showData(Object result) {
        List<SHYKNewsInfo> data = result != null ? (List<SHYKNewsInfo>) result : new ArrayList<SHYKNewsInfo>();

        // Refilled in place because the adapter holds this same list.
        news.clear();
        news.addAll(data);
        adapter.notifyDataSetChanged();

        switch (pageIndex) {
            case -1:
                // Fewer rows than requested means the cache has nothing more. Load-more then ends
                // with status 1 and further pulls are disabled.
                if (data.size() < pageSize) {
                    listView.setPullUp(false);
                    refreshLayout.loadmoreFinish(1);
                } else {
                    refreshLayout.loadmoreFinish(0);
                }
                break;
            case 1:
                refreshLayout.refreshFinish(0);
                break;
        }

        if (news.size() > 0) {
            keepOutFrame.cancelDialog(false, 0);
        } else {
            keepOutFrame.cancelDialog(true, statusRes);
        }
    }

}
