/*
 * Lists document reminders in a pull-to-refresh list. getData rebuilds the shared items list with
 * four fixed records built in code and then returns whatever the base getData returns. showData
 * passes that value to the base and tells the adapter the list changed. pageIndex records which
 * gesture started the load, so the matching refresh or load-more animation is finished.
 */
package com.torririo.android.dwt.activity.news;

import android.os.Bundle;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.holder.OfficialDocItemBinder;
import com.torririo.android.dwt.model.OfficalDocInfo;
import com.torririo.view.widget.github.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:公文提醒
 */
public class OfficialDocRemindActivity extends BaseListActivity implements PullToRefreshLayout.OnRefreshListener {
    /**
     * It is created here, so the adapter built in initList and getData work on the same instance.
     */
    private List<OfficalDocInfo> items = new ArrayList<>();
    private IAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initList();
        doInBack();
    }

    private void initList() {
        refreshLayout.setOnRefreshListener(this);
        adapter = new IAdapter(this, new OfficialDocItemBinder(), items);
        listView.setAdapter(adapter);
    }

    @Override
    public Object getData(Object... params) {
        // Clearing first keeps loads from stacking duplicates, so a load-more also ends with the
        // same four records rather than eight.
        if (items != null) {
            items.clear();
        } else {
            items = new ArrayList<>();
        }
        OfficalDocInfo docInfo = new OfficalDocInfo();
        docInfo.setPostTime("2016-3-19 13:11:54");
        docInfo.setTitle("测试新闻tempdata1tempdata1tempdata1tempdata1测试新闻");
        docInfo.setIntro("tempdata temp1这是测试内容sdfsf sdfsdf 这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf");
        docInfo.setPostUser("testUser");
        // The records mix read and unread states: the first and fourth are unread, the second and
        // third read.
        docInfo.setReaded(false);
        items.add(docInfo);

        OfficalDocInfo docInfo2 = new OfficalDocInfo();
        docInfo2.setPostTime("2016-3-20 17:12:31");
        docInfo2.setTitle("测试新闻222222222222222222222222222222测试新闻");
        docInfo2.setIntro("tempdata temp1这是测试内容sdfsf sdfsdf 这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf");
        docInfo2.setPostUser("c测试用户");
        docInfo2.setReaded(true);
        items.add(docInfo2);


        OfficalDocInfo docInfo3 = new OfficalDocInfo();
        docInfo3.setPostTime("2016-3-21 10:33:41");
        docInfo3.setTitle("测试新闻tsttsst3333333333333333333333333333333333测试新闻");
        docInfo3.setIntro("tempdata temp1这是测试内容sdfsf sdfsdf 这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf");
        docInfo3.setPostUser("c测试用户2");
        docInfo3.setReaded(true);
        items.add(docInfo3);

        OfficalDocInfo docInfo4 = new OfficalDocInfo();
        docInfo4.setPostTime("2016-3-23 11:51:52");
        docInfo4.setTitle("测试新闻testtt1124345测试新闻");
        docInfo4.setIntro("tempdata temp1这是测试内容sdfsf sdfsdf 这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf这是测试内容sdfsf sdfsdf");
        // This record sets no post user, so that field keeps whatever default OfficalDocInfo gives
        // it.
        docInfo4.setReaded(false);
        items.add(docInfo4);
        return super.getData(params);
    }

    @Override
    public void preExecute() {
        // The overlay is shown on every load, including a pull-down refresh, because there is no
        // cached content to check.
        keepOutFrame.showDialog();
    }

    @Override
    public void showData(Object data) {
        super.showData(data);
        adapter.notifyDataSetChanged();
        // The overlay is closed with false after every load, the same call DocumentsActivity makes
        // on success.
        keepOutFrame.cancelDialog(false, R.string.error_fail);
        // pageIndex 1 means a pull-down and -1 means a pull-up; any other value finishes neither
        // animation.
        if (pageIndex == 1) {
            refreshLayout.refreshFinish(0);
        } else if (pageIndex == -1) {
            refreshLayout.loadmoreFinish(0);
        }
    }


    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        pageIndex = 1;
        doInBack();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // -1 marks a pull-up, so showData finishes the load-more animation; the data is not paged
        // and is rebuilt in full.
        pageIndex = -1;
        doInBack();
    }
}
