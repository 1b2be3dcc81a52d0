/*
 * Screen that lists the members of the organisation named by the ID extra. Cached rows from
 * MemberUserDAO fill the list first. getData then fetches up to 100 members through JsonClient,
 * merges them into the database and re-queries by OrgID. showData replaces the rows and, depending
 * on pageIndex, closes the refresh or load-more state. Tapping a member shows a progress dialog
 * and starts DictionaryLoader, whose message reaches MemberDetailHandler and opens
 * MemberInfoActivity. A RESULT_OK return reloads the list.
 */
package com.torririo.android.dwt.activity.team;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.MemberUserDAO;
import com.torririo.android.dwt.holder.PersonnelItemRenderer;
import com.torririo.android.dwt.model.MemberUserEntity;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.SweetAlertDialog;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 党组织成员
 */
public class TeamMemberActivity extends BaseListActivity implements OnItemClickListener, OnKeepOutClickListener, OnRefreshListener {

    private List<MemberUserEntity> members;
    private IAdapter adapter;
    private MemberUserDAO memberDao;
    private String orgId;
    private int resultMessageId;
    SweetAlertDialog loadingDialog;

    /**
     * Static lookups from ID to name, filled by DictionaryLoader. They are null after a failed
     * load, so readers must check.
     */
    public static Map<Integer, String> politicalNames;
    public static Map<Integer, String> positionNames;

    /**
     * Created with the activity object, before onCreate runs. It receives DictionaryLoader's 200
     * and 100 messages.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new MemberDetailHandler(this);

    private void setupList() {

        // The cached members go into the list before any network response arrives.
        this.members.addAll(memberDao.queryByProperty("OrgID", orgId));

        adapter = new IAdapter(this, new PersonnelItemRenderer(), members);
        listView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        keepOutFrame.setOnKeepOutClickListener(this);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refreshLayout.setOnRefreshListener(this);

        this.memberDao = new MemberUserDAO(this);
        this.members = new ArrayList<MemberUserEntity>();
        this.orgId = this.getIntent().getStringExtra("ID");

        setupList();

        this.doInBack();
    }

    @Override
    public void preExecute() {
        // Defaults to the failure message. getData replaces it only when the server returns a
        // non-null list.
        resultMessageId = R.string.error_fail;

        if (this.members.size() <= 0) {
            keepOutFrame.showDialog();
        }
    }

    @Override
    public Object getData(Object... params) {

        List<MemberUserEntity> members = null;
        try {

            if (this.orgId != null && this.orgId.length() > 0) {
                // Always fetches page 1 with size 100 for this organisation; pageSize and
                // pageIndex do not enter the request.
                List<MemberUserEntity> m = JsonClient.getMemberUserEntityList("", this.orgId + "", 1, 100);
                if (m != null) {
                    // Success needs a non-empty list and a positive save count, for example 3
                    // members saved gives "succeed". An empty list or zero saves gives the no-data
                    // message.
                    if (m.size() > 0 && this.memberDao.saveOrUpdateList(m) > 0) {
                        resultMessageId = R.string.succeed;
                    } else {
                        resultMessageId = R.string.error_no_data;
                    }
                }
            }
            // The re-query runs even when the fetch fails, so the list only empties when the
            // database holds no members for this organisation.
            members = this.memberDao.queryByProperty("OrgID", this.orgId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return members;
    }

    @Override
    public void showData(Object data) {
        // Null data, from an exception, is treated as an empty list.
        List<MemberUserEntity> members = data != null ? (List<MemberUserEntity>) data : new ArrayList<MemberUserEntity>();
        this.members.clear();
        this.members.addAll(members);
        adapter.notifyDataSetChanged();

        // A pageIndex of -1 marks load-more: if 25 rows come back against a pageSize of 45,
        // pull-up is turned off and loadmoreFinish(1) is called. A value of 1 marks refresh. A
        // value of 0 (first load or retry) closes neither.
        switch (pageIndex) {
            case -1:
                if (members.size() < pageSize) {
                    listView.setPullUp(false);
                    refreshLayout.loadmoreFinish(1);
                } else {
                    refreshLayout.loadmoreFinish(0);
                }
                break;
            case 1:
                refreshLayout.refreshFinish(0);
                break;
            default:
                break;
        }

        // With rows present the overlay closes quietly. With none it shows resultMessageId.
        if (this.members.size() > 0) {
            keepOutFrame.cancelDialog(false, 0);
        } else {
            keepOutFrame.cancelDialog(true, resultMessageId);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Kept in a field so MemberDetailHandler can cancel it when the loader reports.
        loadingDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        loadingDialog.show();

        // position indexes members directly, so it must match the adapter's positions. The
        // dictionaries are fetched again on a new thread for every tap.
        MemberUserEntity memberEntity = this.members.get(position);
        // 查询政治面貌字典
        new Thread(new DictionaryLoader(this, memberEntity)).start();

    }

    @Override
    public void onKeepOutClickListener() {
        listView.setPullUp(true);
        // A retry resets paging to the initial state and turns pull-up back on.
        this.pageSize = 20L;
        this.pageIndex = 0;
        doInBack();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Asks for 20 more than are shown, for example 25 shown gives a pageSize of 45, which
        // showData compares against.
        this.pageSize = members.size() + 20;
        this.pageIndex = -1;
        doInBack();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        listView.setPullUp(true);
        this.pageSize = 20L;
        this.pageIndex = 1;
        doInBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one MemberDetailHandler uses to start the detail screen. A
        // successful return triggers a refresh-style reload.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            listView.setPullUp(true);
            this.pageSize = 20L;
            this.pageIndex = 1;
            doInBack();
        }
    }

}
