/*
 * Lists payment records for one party member, whose ID comes from the "PartyMemberID" extra (0
 * when there are no extras). Cached rows from the DAO are shown at once. doInBack then runs
 * getData, which fetches from JsonClient, saves any result and returns the DAO query limited to
 * pageSize. Refresh and the keep-out retry reset to the first 20 rows, while load-more raises
 * pageSize by 20 and reloads all rows. pageIndex 1 marks a refresh and -1 a load-more, so showData
 * finishes the right gesture.
 */
package com.torririo.android.dwt.activity.team;

import android.os.Bundle;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.PaymentEntityDAO;
import com.torririo.android.dwt.holder.PersonalPaymentAdapter;
import com.torririo.android.dwt.model.PaymentEntity;
import com.torririo.view.widget.KeepOutFrameLayout;
import com.torririo.view.widget.github.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class IndividualPaymentRecord extends BaseListActivity implements KeepOutFrameLayout.OnKeepOutClickListener,
	PullToRefreshLayout.OnRefreshListener {
	private IAdapter adapter;
	private int currentPage = 1;
	private PaymentEntityDAO paymentDao;
	private List<PaymentEntity> payments;
	private int messageRes;
	private int partyMemberId;
	
	private void setupList(){
		adapter = new IAdapter(this, new PersonalPaymentAdapter(), payments);
		listView.setAdapter(adapter);
		refreshLayout.setOnRefreshListener(this);
		keepOutFrame.setOnKeepOutClickListener(this);
	}

	@Override
	public Object getData(Object... params) {
		// The page number is pageSize / 20 with 20 per page; with 35 rows shown, load-more sets
		// pageSize to 55 and requests page 2.
		List<PaymentEntity> list = JsonClient.getPersonalPayment(partyMemberId,
				-1, "",(int) pageSize / 20, 20);
		if (list != null) {
			paymentDao.saveOrUpdateList(list);
		}
		// The DAO result, not the network list, is returned, so a failed request still yields
		// cached rows.
		return paymentDao.queryByPartyMemberID(partyMemberId+"", pageSize);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		payments = new ArrayList<PaymentEntity>();
		paymentDao = new PaymentEntityDAO(this);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			partyMemberId = bundle.getInt("PartyMemberID");
		}
		setupList();
		// Cached rows fill the list before the network load so the screen is not empty while it
		// runs.
		List<PaymentEntity> list = paymentDao.queryByPartyMemberID(String.valueOf(partyMemberId), pageSize);
		if(list != null && list.size()>0){
			payments.addAll(list);
		}
		doInBack();
	}

	@Override
	public void onKeepOutClickListener() {
		pageSize = 20;
		pageIndex = 1;
		doInBack();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Asks for 20 more rows than are shown; pageIndex -1 tells showData this was a load-more.
		pageSize = payments.size() + 20;
		pageIndex = -1;
		doInBack();
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		pageSize = 20;
		pageIndex = 1;
		doInBack();
	}

	@Override
	public void preExecute() {
		// The default message until showData replaces it.
		messageRes = R.string.error_fail;
		// The blocking keep-out dialog appears only when there is nothing to show yet.
		if(payments.size() <= 0){
			this.keepOutFrame.showDialog();			
		}
	}

	@Override
	public void showData(Object object) {
		List<PaymentEntity> list = (List<PaymentEntity>)object;
		if(list != null){
			if (list.size() > 0) {
				messageRes = R.string.succeed;
			} else {
				messageRes = R.string.error_no_data;
			}
		}else{
			messageRes = R.string.error_fail;
		}
		// Cleared and refilled because getData returns all rows up to pageSize, not just the new
		// page.
		payments.clear();
		adapter.notifyDataSetChanged();
		if (pageIndex == 1) {
			refreshLayout.refreshFinish(0);
		} else if (pageIndex == -1) {
			// Passes 0 only when more than pageSize-20 rows came back: with pageSize 40, 25 rows
			// passes 0 and 20 rows passes 1.
			if (list != null && list.size() > pageSize - 20) {
				refreshLayout.loadmoreFinish(0);
			} else {
				refreshLayout.loadmoreFinish(1);
			}
		}
		if(list != null && list.size()>0){
			this.keepOutFrame.cancelDialog(false, 0);
			payments.addAll(list);
		}else{
			// A null or empty result leaves the list empty and shows messageRes: no-data for an
			// empty list, fail for null.
			this.keepOutFrame.cancelDialog(true, messageRes);
		}
		adapter.notifyDataSetChanged();
	}

}
