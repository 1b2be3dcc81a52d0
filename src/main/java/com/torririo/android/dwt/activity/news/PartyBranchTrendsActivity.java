/*
 * Shows branch news items in a pull-to-refresh list fed by a locally built set of four NewsInfo
 * records. Each load started through doInBack clears and refills newsList, the instance the
 * adapter was given. showData then notifies the adapter, closes the overlay and ends the refresh
 * or load-more animation chosen by pageIndex. Pull-down and pull-up both reload the same four
 * items, since nothing is paged.
 */
package com.torririo.android.dwt.activity.news;

import android.os.Bundle;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.holder.NewsItemBinder;
import com.torririo.android.dwt.model.NewsInfo;
import com.torririo.view.widget.github.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:支部动态展示界面
 */
public class PartyBranchTrendsActivity extends BaseListActivity implements PullToRefreshLayout.OnRefreshListener {
    private IAdapter adapter;
    /**
     * It is initialised here so initList can hand a non-null list to the adapter before the first
     * load.
     */
    private List<NewsInfo> newsList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initList();
        doInBack();
    }

    private void initList() {
        refreshLayout.setOnRefreshListener(this);
        adapter = new IAdapter(this,new NewsItemBinder(),newsList);
        listView.setAdapter(adapter);
    }

    @Override
    public Object getData(Object... params) {
       // The list is refilled in place rather than reassigned, so the adapter keeps pointing at
       // the list that is shown.
       if (newsList != null){
           newsList.clear();
       } else {
           newsList = new ArrayList<>();
       }

        NewsInfo newsInfo = new NewsInfo();
        newsInfo.setPostTime("2016-3-19 13:11:54");
        // Two class names are used, each on two of the four records.
        newsInfo.setClassName("三会一课");
        newsInfo.setNewsTitle("测试新闻tempdata1tempdata1tempdata1tempdata1测试新闻");
        newsInfo.setThemeImgUrl("http://p1.so.qhimg.com/t01ab38ba717c2dd056.jpg");
        newsInfo.setNewsIntro("tempdata temp1这是测试内容sdfsf sdfsdf 这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf");
        // Post-time visibility alternates across the records: true for the first and third, false
        // for the second and fourth.
        newsInfo.setShowPostTime(true);
        newsList.add(newsInfo);

        NewsInfo newsInfo2 = new NewsInfo();
        newsInfo2.setPostTime("2016-3-20 17:12:31");
        newsInfo2.setClassName("党务公开");
        newsInfo2.setNewsTitle("测试新闻222222222222222222222222222222测试新闻");
        newsInfo2.setThemeImgUrl("http://p1.so.qhimg.com/t01ab38ba717c2dd056.jpg");
        newsInfo2.setNewsIntro("tempdata temp1这是测试内容sdfsf sdfsdf 这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf");
        newsInfo2.setShowPostTime(false);
        newsList.add(newsInfo2);

        NewsInfo newsInfo3 = new NewsInfo();
        newsInfo3.setPostTime("2016-3-21 10:33:41");
        newsInfo3.setClassName("党务公开");
        newsInfo3.setNewsTitle("测试新闻tsttsst3333333333333333333333333333333333测试新闻");
        newsInfo3.setThemeImgUrl("http://p1.so.qhimg.com/t01ab38ba717c2dd056.jpg");
        newsInfo3.setNewsIntro("tempdata temp1这是测试内容sdfsf sdfsdf 这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf");
        newsInfo3.setShowPostTime(true);
        newsList.add(newsInfo3);

        NewsInfo newsInfo4 = new NewsInfo();
        newsInfo4.setPostTime("2016-3-23 11:51:52");
        newsInfo4.setClassName("三会一课");
        newsInfo4.setNewsTitle("测试新闻testtt1124345测试新闻");
        newsInfo4.setThemeImgUrl("http://p1.so.qhimg.com/t01ab38ba717c2dd056.jpg");
        newsInfo4.setNewsIntro("tempdata temp1这是测试内容sdfsf sdfsdf 这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf");
        newsInfo4.setShowPostTime(false);
        newsList.add(newsInfo4);
        // The return value comes from the base class; the items reach the screen through newsList,
        // not through this value.
        return super.getData(params);
    }

    @Override
    public void showData(Object data) {
        super.showData(data);
        adapter.notifyDataSetChanged();
        keepOutFrame.cancelDialog(false, R.string.error_fail);
        // 1 is set by onRefresh and -1 by onLoadMore; any other value finishes neither animation.
        if (pageIndex == 1) {
            refreshLayout.refreshFinish(0);
        } else if (pageIndex == -1) {
            refreshLayout.loadmoreFinish(0);
        }
    }

    @Override
    public void preExecute() {
        // The overlay appears for every load, even when items are already on screen.
        keepOutFrame.showDialog();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        pageIndex = 1;
        doInBack();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        pageIndex = -1;
        doInBack();
    }
}
