/*
 * Shows a list of documents that is cached in a local database and refreshed from a JSON source.
 * onCreate fills the list from the database at once and then starts a load through doInBack.
 * getData replaces the cache only when the fetch returns rows and always answers from the
 * database, and showData swaps the shared list's contents and updates the overlay and refresh
 * state. Pull-down and the overlay's retry both reload, differing only in pageIndex, and tapping a
 * row opens its page URL.
 */
package com.torririo.android.dwt.activity.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.activity.content.NewsWebContentActivity;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.DocumentsDAO;
import com.torririo.android.dwt.home.MessageFragment;
import com.torririo.android.dwt.holder.DocumentItemBinder;
import com.torririo.android.dwt.model.Document;
import com.torririo.android.dwt.model.MessageInfo;
import com.torririo.view.widget.KeepOutFrameLayout;
import com.torririo.view.widget.github.PullToRefreshLayout;

import java.util.List;

/**
 * <p>说明：</p>
 * 重要文件
 *
 */
public class DocumentsActivity extends BaseListActivity implements
        AdapterView.OnItemClickListener, KeepOutFrameLayout.OnKeepOutClickListener, PullToRefreshLayout.OnRefreshListener {

    private DocumentsDAO documentsDAO;
    /**
     * This is the list instance given to IAdapter, so each load refills it in place instead of
     * replacing it, and the adapter sees the new rows.
     */
    private List<Document> documents;
    private IAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initList();

        doInBack();
    }

    private void initList() {
        refreshLayout.setOnRefreshListener(this);
        // Pull-up is turned off because this source has no paging, which is also why onLoadMore
        // does nothing.
        listView.setPullUp(false);

        documentsDAO = new DocumentsDAO(this);
        // Cached rows are shown before any network load, so preExecute can skip the overlay
        // whenever the cache is not empty.
        documents = documentsDAO.queryByPage();
        adapter = new IAdapter(this, new DocumentItemBinder(), documents);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public Object getData(Object... params) {
        List<Document> document = JsonClient.getDocument();
        // A null or empty fetch leaves the cache untouched, so the screen falls back to the last
        // saved rows instead of being cleared.
        if (document != null && document.size() > 0) {
            documentsDAO.deleteAll();
            documentsDAO.saveOrUpdateListFormat(document);
        }
        return documentsDAO.queryByPage();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showData(Object data) {
        List<Document> list = (List<Document>) data;
        if (list != null) {
            documents.clear();
            documents.addAll(list);
            adapter.notifyDataSetChanged();

            // Only a pull-down refresh sets pageIndex to 1; a retry from the overlay sets 0, so no
            // refresh animation is finished for it.
            if (pageIndex == 1) {
                refreshLayout.refreshFinish(0);
            }
            // The first row is passed to MessageFragment as a MessageInfo of type 1 with its title
            // and post time. The no-data message is shown when the list is empty or no
            // MessageFragment instance exists.
            if (MessageFragment.instance != null && list.size() > 0) {
                Document document = list.get(0);
                MessageInfo messageInfo = new MessageInfo(1, document.getNewsTitle(), document.getPostTime());
                MessageFragment.instance.updateMessage(messageInfo);
                keepOutFrame.cancelDialog(false, 0);
            } else {
                keepOutFrame.cancelDialog(true, R.string.error_no_data);
            }

        } else {
            keepOutFrame.cancelDialog(true, R.string.error_fail);
        }

    }

    @Override
    public void preExecute() {
        if (documents.size() <= 0) {
            keepOutFrame.showDialog();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Document document = documents.get(position);
        Intent intent = new Intent(this, NewsWebContentActivity.class);
        intent.putExtra("title", "重要文件");
        intent.putExtra("url", document.getPageUrl());
        startActivity(intent);
    }

    @Override
    public void onKeepOutClickListener() {
        pageIndex = 0;
        doInBack();
    }

    /**
     * 刷新数据
     *
     * @param pullToRefreshLayout
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        pageIndex = 1;
        doInBack();
    }

    /**
     * 加载数据，该接口无分页
     *
     * @param pullToRefreshLayout
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    }
}
