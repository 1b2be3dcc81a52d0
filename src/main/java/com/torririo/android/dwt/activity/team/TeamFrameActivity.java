/*
 * Screen that lists the child organisations of one parent and drills down when a row is tapped.
 * Cached rows from OrganizEntityGLDAO are shown first. getData fetches the organisation list
 * through JsonClient, merges it into the database and re-queries by ParentID. showData replaces
 * the rows with that result, and preExecute puts up a blocking overlay while the list is empty.
 * Tapping a row starts this screen again for organisations with children, or the member screen
 * otherwise, passing a breadcrumb that grows in headString.
 */
package com.torririo.android.dwt.activity.team;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.adapter.ItemRenderer;
import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.OrganizEntityGLDAO;
import com.torririo.android.dwt.holder.OrgItemRenderer;
import com.torririo.android.dwt.model.LoginUser;
import com.torririo.android.dwt.model.OrganizEntityGL;
import com.torririo.view.widget.KeepOutFrameLayout;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.MyActionBar;
import com.torririo.view.widget.MyActionBar.OnBackClickListener;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;
import com.torririo.view.widget.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 党组织架构
 */
public class TeamFrameActivity extends BaseActivity implements OnItemClickListener, OnKeepOutClickListener, OnBackClickListener, OnRefreshListener {

    protected MyActionBar actionBar;
    protected PullToRefreshLayout refreshLayout;
    protected PullableListView listView;
    protected KeepOutFrameLayout keepOutFrame;
    protected Bundle extras;
    /** 分页大小 **/
    protected long pageSize = 20L;
    /** 页索引 **/
    protected int pageIndex = 0;

    private OrganizEntityGLDAO organizDao;
    private List<OrganizEntityGL> items;
    private ItemRenderer renderer;
    private IAdapter adapter;
    /**
     * The ID extra as a string. The list shows the rows whose ParentID equals it.
     */
    private String parentId;
    private String title;
    private String headString;
    /**
     * The same ID extra parsed as an int, sent with the server request.
     */
    private int organizationId;
    private String organizationCode;
    private TextView orgNameView;

    private void bindViews() {
        setContentView(R.layout.activity_team_frame);
        actionBar = (MyActionBar) findViewById(R.id.action_bar);
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.pull_to_refresh_lyt);
        listView = (PullableListView) findViewById(R.id.publlable_lv);
        keepOutFrame = (KeepOutFrameLayout) findViewById(R.id.keep_out_frame_lyt);

        actionBar.setOnBackClickListener(this);

        extras = getIntent().getExtras();
        if (extras != null) {
            title = extras.getString("title");
            actionBar.setLeftText(title);
            headString = extras.getString("headString");

            organizationCode = getIntent().getStringExtra("OrganizationCode");
            // ID must be a decimal integer string. Integer.parseInt throws NumberFormatException
            // for null or non-numeric text.
            organizationId = Integer.parseInt(extras.getString("ID"));

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();
        // Read again as the string used for the ParentID query; bindViews has already parsed the
        // same extra as an int.
        parentId = getIntent().getStringExtra("ID");

        organizDao = new OrganizEntityGLDAO(this);

        items = new ArrayList<OrganizEntityGL>();
        renderer = new OrgItemRenderer();
        adapter = new IAdapter(this, renderer, items);

        // setupList needs the DAO, list and adapter created above, and the title and headString
        // set by bindViews.
        setupList();
        refreshLayout.setOnRefreshListener(this);
        doInBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // preExecute checks keepOutFrame for null, so it tolerates being called after these views
        // are released.
        actionBar = null;
        refreshLayout = null;
        listView = null;
        keepOutFrame = null;
        extras = null;
    }

    private void setupList() {
        refreshLayout.setOnRefreshListener(this);
        orgNameView = (TextView) findViewById(R.id.tv_orgName);

        // A non-empty headString gets " > " added and the link style, then the current title
        // follows. For example, "A" with title "B" shows "A > B", and only "A > " is styled.
        if (headString != null && !"".equals(headString)) {
            headString = headString + " > ";
            SpannableString sp = new SpannableString(headString);
            // The span covers exactly the prefix, so the title appended next is not styled.
            sp.setSpan(new ColoredLinkSpan(this), 0, headString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            orgNameView.append(sp);
        }
        orgNameView.append(title);

        keepOutFrame.setOnKeepOutClickListener(this);

        listView.setOnItemClickListener(this);
        // Pull-down refresh is on and pull-up is off. onLoadMore would also reload the full list.
        listView.setPullDown(true);
        listView.setPullUp(false);
        listView.setAdapter(adapter);
        listView.setDividerHeight(20);
        listView.setSelector(R.drawable.selector_pressed_white);
        listView.setBackgroundColor(Color.TRANSPARENT);

        // Cached child rows fill the list before any network result arrives. Because items is then
        // non-empty, preExecute skips the blocking overlay.
        List<OrganizEntityGL> sub = organizDao.queryByProperty("ParentID", parentId);
        if (sub != null && sub.size() > 0) {
            items.addAll(sub);
        }

        doInBack();
    }

    @Override
    public Object getData(Object... params) {
        // Stays null if anything throws, including a null login user. showData then shows the
        // no-data state.
        List<OrganizEntityGL> sub = null;
        try {
            LoginUser user = UserSession.getLoginUser();
            List<OrganizEntityGL> list = JsonClient.getOrganizationList(user.getPartyMemberGUID(), organizationId, user.getManageOrgCode());
            // A null server list skips the save, and the re-query still returns the cached rows.
            // The result is what the database holds after the merge, not the raw response.
            if (list != null) {
                organizDao.saveOrUpdateList(list);
            }

            sub = organizDao.queryByProperty("ParentID", parentId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sub;
    }

    @Override
    public void preExecute() {
        // The overlay appears only for an empty list, so a refresh over cached rows keeps them
        // visible.
        if (keepOutFrame != null && items != null && items.size() <= 0) {
            keepOutFrame.showDialog();
        }
        super.preExecute();
    }

    @Override
    public void showData(Object data) {
        List<OrganizEntityGL> list = (List<OrganizEntityGL>) data;
        // The rows are cleared before the result is checked, so a null or empty result leaves an
        // empty list under the no-data overlay.
        items.clear();

        // Called on every result, so the pull-down header closes whether or not the load found
        // rows.
        refreshLayout.refreshFinish(0);
        if (list != null && list.size() > 0) {
            keepOutFrame.cancelDialog(false, R.string.succeed);
            items.addAll(list);
        } else {
            keepOutFrame.cancelDialog(true, R.string.error_no_data);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackClickListener(View view) {
        this.finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        OrganizEntityGL entity = (OrganizEntityGL) parent.getItemAtPosition(position);
        // The target is chosen by action string: a non-zero IsChild adds "teamframe", zero adds
        // "teammember". Intent(String) only sets an action, so the start depends on a matching
        // intent filter.
        String className = "com.torririo.android.dwt.activity.team.";
        if (entity.getIsChild() != 0) {
            className += "teamframe";
        } else {
            className += "teammember";
        }

        Intent intent = new Intent(className);
        intent.putExtra("title", entity.getOrgName());
        // headString already ends in " > " when it was set, so a parent showing "A > B" passes "A
        // > B" and the child shows "A > B > C".
        headString = headString == null ? "" : headString;
        intent.putExtra("headString", headString + title);
        intent.putExtra("OrganizationCode", entity.getOrgCode());
        // This screen reads ID back with getString and then parseInt, so the child's ID must
        // arrive as a numeric string.
        intent.putExtra("ID", entity.getID());
        this.startActivity(intent);
    }

    @Override
    public void onKeepOutClickListener() {
        // A tap on the overlay retries the same full load.
        doInBack();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Load-more and refresh both reload the whole child list.
        doInBack();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        doInBack();
    }
}
