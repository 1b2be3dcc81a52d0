package com.torririo.android.dwt.activity.work;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.PartyMemberDAO;
import com.torririo.android.dwt.holder.PartyMemberItemBinder;
import com.torririo.android.dwt.model.PartyMemberInfo;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.SweetAlertDialog;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费记录列表
 */
public class WorkPayRecordActivity extends BaseListActivity implements
        AdapterView.OnItemClickListener, OnKeepOutClickListener,
        OnRefreshListener {

    String organizationCode;

    private IAdapter listAdapter;
    private List<PartyMemberInfo> members = new ArrayList<PartyMemberInfo>();

    private PartyMemberDAO partyMemberDAO;

    private int statusRes;

    /**
     * Runs off the UI thread via doInBack. Cached rows for this organization are deleted only on a
     * first load or refresh (pageIndex 0 or 1), just before the fresh list is saved. The method
     * always returns the local query, so a failed fetch (null) still shows whatever is cached.
     */
    @Override
    public Object getData(Object... params) {
        List<PartyMemberInfo> data = JsonClient
                .getPartyMemberList(organizationCode);
        if (data != null) {
            if (pageIndex == 0 || pageIndex == 1) {
                partyMemberDAO.deleteByProperty("OrganizationCode",
                        organizationCode);
            }
            // statusRes only picks the message shown when the list ends up empty. An empty reply
            // or a save that writes nothing counts as "no data".
            if (data.size() > 0 && partyMemberDAO.saveOrUpdateList(data) > 0) {
                statusRes = R.string.succeed;
            } else {
                statusRes = R.string.error_no_data;
            }
        }
        return partyMemberDAO
                .queryByProperty("OrganizationCode", organizationCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        actionBar.addTextOption("流水");
        actionBar.setOnOptionsClickListener(new OrganizationOptionsListener(
                WorkPayRecordActivity.this));

        refreshLayout.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        keepOutFrame.setOnKeepOutClickListener(this);

        // Load-more is off because getData fetches the organization's whole member list in one
        // call.
        listView.setPullUp(false);

        if (extras != null) {
            organizationCode = extras.getString("OrganizationCode");
        }

        partyMemberDAO = new PartyMemberDAO(this);
        // Cached members show at once, before the network fetch. The adapter holds this same list
        // object, and showData refills it in place, so members must not be reassigned after this.
        members = partyMemberDAO.queryByProperty("OrganizationCode",
                organizationCode);
        listAdapter = new IAdapter(this, new PartyMemberItemBinder(),
                members);
        listView.setAdapter(listAdapter);
        doInBack();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // position maps straight into members, which the adapter shows unchanged.
        PartyMemberInfo info = members.get(position);

        View contentView = getLayoutInflater().inflate(
                R.layout.sweet_alert_dialog_register_form, null);
        Spinner spType = (Spinner) contentView.findViewById(R.id.sp_type);
        ArrayAdapter<String> spTypeAp = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item);
        spTypeAp.setDropDownViewResource(R.layout.simple_spinner_item);
        // The spinner holds only the tapped member's name.
        spTypeAp.add(info.getPartyMemberName());
        spType.setAdapter(spTypeAp);

        SweetAlertDialog builder = new SweetAlertDialog(
                WorkPayRecordActivity.this, 7);
        builder.setCView(contentView);
        builder.setConfirmText("登记");
        builder.show();
    }

    @Override
    public void onKeepOutClickListener() {
        // pageIndex 0 makes getData clear the cache like a refresh, but showData closes no refresh
        // header for it.
        pageIndex = 0;
        doInBack();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        pageIndex = -1;
        doInBack();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        pageIndex = 1;
        doInBack();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void preExecute() {
        // Default message in case getData gets null from the server and never overwrites it.
        statusRes = R.string.error_fail;
        if (members.size() <= 0) {
            keepOutFrame.showDialog();
        }
    }

    @Override
    public void showData(Object result) {
        // A null result is treated as an empty list, so the overlay then shows statusRes.
        List<PartyMemberInfo> data = result != null ? (List<PartyMemberInfo>) result : new ArrayList<PartyMemberInfo>();

        members.clear();
        members.addAll(data);
        listAdapter.notifyDataSetChanged();

        // Only a pull-to-refresh (pageIndex 1) has a header to close.
        if (pageIndex == 1) {
            refreshLayout.refreshFinish(0);
        }
        if (members.size() > 0) {
            keepOutFrame.cancelDialog(false, 0);
        } else {
            keepOutFrame.cancelDialog(true, statusRes);
        }
    }

}
