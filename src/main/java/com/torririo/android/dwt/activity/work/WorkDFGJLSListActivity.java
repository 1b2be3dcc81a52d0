/*
 * Shows a paged list of bank trace entries, keeping a local cached copy and reloading from the
 * server on pull-to-refresh, load-more or a tap on the empty-state frame. Each trigger sets
 * pageIndex and calls doInBack(loadType). preExecute turns the current list size into the server
 * page number pageIndex2, getData fetches and caches that page, and onUpdate replaces or extends
 * traceList, which the adapter shares. Tapping an entry whose amount is not negative opens
 * WorkMarkActivity with a prefilled PaymentEntity. A RESULT_OK reply marks the entry registered
 * and is passed back to the caller on back press. deleteTrace removes one entry on the server and
 * then locally.
 */
package com.torririo.android.dwt.activity.work;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.OrganizTraceEntityDAO;
import com.torririo.android.dwt.holder.OrgTraceItemRenderer;
import com.torririo.android.dwt.model.OrganizTraceEntity;
import com.torririo.android.dwt.model.PaymentEntity;
import com.torririo.utils.DataUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.SweetAlertDialog;
import com.torririo.view.widget.github.PopupList;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WorkDFGJLSListActivity extends BaseListActivity implements OnItemClickListener, OnKeepOutClickListener, OnRefreshListener {

	protected IAdapter adapter;
	/**
	 * The adapter holds this same list object after onCreate, so later changes must clear and add
	 * in place rather than assign a new list, or the view stops updating.
	 */
	protected List<OrganizTraceEntity> traceList = new ArrayList<OrganizTraceEntity>();
	private OrganizTraceEntityDAO traceDao;
	private int resultMessageId;
	private SweetAlertDialog progressDialog;
	/**
	 * pendingPosition is the row last sent to WorkMarkActivity, pageIndex2 is the 1-based server
	 * page for the next load, and pendingResultCode keeps RESULT_OK until the user leaves.
	 */
	private int pendingPosition = -1, pageIndex2 = 1, pendingResultCode = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		listView.setPullUp(false);
		refreshLayout.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		listView.setVerticalScrollBarEnabled(false);
		keepOutFrame.setOnKeepOutClickListener(this);

		traceDao = new OrganizTraceEntityDAO(this);
		// Cached rows are shown at once, before the first server reply arrives.
		traceList = traceDao.queryByPage(20L);
		
		if(traceList == null) {
			traceList = new ArrayList<OrganizTraceEntity>();
		}
		
		adapter = new IAdapter(this, new OrgTraceItemRenderer(), traceList);
		listView.setAdapter(adapter);

		PopupList popupList = new PopupList();
		List<String> actions = new ArrayList<String>();
		actions.add(getString(R.string.delete));
		// The popup menu has a single delete action, handled by WorkDFGJLSListPopupClickListener.
		popupList.init(this, listView, actions, new WorkDFGJLSListPopupClickListener(this));
		
		popupList.setTextSize(popupList.sp2px(14));
		popupList.setTextPadding(popupList.dp2px(10), popupList.dp2px(5), popupList.dp2px(10), popupList.dp2px(5));
		popupList.setIndicatorView(popupList.getDefaultIndicatorView(popupList.dp2px(16), popupList.dp2px(8), Color.DKGRAY));

		
		// The initial server load runs even when the cache already returned rows.
		doInBack(loadType);
	}

	/**
	 * These must stay compile-time constants because getData and onUpdate use them as switch case
	 * labels.
	 */
	private final int loadType = 1;
	private final int deleteType = 2;

	@Override
	public void showData(Object data) {

	}

	@Override
	public void onRefresh(PullToRefreshLayout view) {

		listView.setPullUp(true);
		pageIndex = 1;
		doInBack(loadType);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout view) {

		// -1 marks a load-more request; preExecute derives the page number from the rows already
		// shown.
		pageIndex = -1;
		doInBack(loadType);
	}

	@Override
	public void onKeepOutClickListener() {

		listView.setPullUp(true);
		// 0 marks a retry. It clears the cache and replaces the list like a refresh, but onUpdate
		// sends no refresh or load-more finish call for it.
		pageIndex = 0;
		doInBack(loadType);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		OrganizTraceEntity bankTransaction = traceList.get(position);
		// A null amount is allowed through here. Only amounts written with a leading minus sign
		// are skipped.
		if(bankTransaction.getPaymentAmount() == null || !bankTransaction.getPaymentAmount().startsWith("-")) {
			PaymentEntity paymentEntity = new PaymentEntity();
			
			paymentEntity.setID(bankTransaction.getID());
			paymentEntity.setBankRemark(bankTransaction.getBankRemark());
			paymentEntity.setPaymentType(0);
			String currentMonth = PartyFeeUtils.getCurrentYearMonth();
			paymentEntity.setStartYearMonth(currentMonth);
			paymentEntity.setEndYearMonth(currentMonth);
			
			
			double cost = 0;
			try {
				// A null amount throws NullPointerException here and is caught, so cost stays 0.
				// "150" parses to 150.0, which is stored below as "150.0".
				cost = Double.parseDouble(bankTransaction.getPaymentAmount().replace("-", ""));
			}catch (Exception ex){
				ex.printStackTrace();
			}
			
			paymentEntity.setPaymentAmount("" + cost);
			// Start and end month are both the current month, so wage base and ratio are computed
			// for a one-month span of the same cost.
			paymentEntity.setWageBase(DataUtils.doubleDecimal(PartyFeeUtils.getPaymentMonths(cost, 1, PartyFeeUtils.getPaymentStatusCode(cost, currentMonth, currentMonth))));
			
			paymentEntity.setProportion("" + PartyFeeUtils.getPaymentRatio(cost, 1, PartyFeeUtils.getPaymentStatusCode(cost, currentMonth, currentMonth)));
			paymentEntity.setPartyMemberName(bankTransaction.getDFName());

			// Kept so onActivityResult knows which row to mark as registered.
			pendingPosition = position;

			Intent intent = new Intent(WorkDFGJLSListActivity.this, WorkMarkActivity.class);
			intent.putExtra("title", "流水记");
			intent.putExtra("JsonData", new Gson().toJson(paymentEntity));
			intent.putExtra("OpType", 1);
			startActivityForResult(intent, 992);
		}
	}

	@Override
	public Object getData(Object... params) {
		int opType = (int) params[0];
		switch (opType) {

		case loadType:

			// Always requests 20 rows with an empty first argument. The page number comes from
			// preExecute.
			List<OrganizTraceEntity> loadedList = JsonClient.getBankTranceList("", pageIndex2, 20);

			if (loadedList != null) {
				// Only a refresh (1) or a retry (0) wipes the cache first. A load-more only adds
				// rows to it.
				if (pageIndex == 0 || pageIndex == 1) {
					traceDao.deleteAll();
				}

				// A null reply keeps error_fail, an empty page or nothing saved gives
				// error_no_data, and saved rows give succeed. onUpdate shows this message only
				// when the list ends up empty.
				if (loadedList.size() > 0 && traceDao.saveOrUpdateList(loadedList) > 0) {
					resultMessageId = R.string.succeed;
				} else {
					resultMessageId = R.string.error_no_data;
				}

			} else {
				resultMessageId = R.string.error_fail;
			}
			
			// The freshly fetched page is passed on, not a re-read of the cache. It may be null.
			performUpdate(opType, loadedList);
			break;
		case deleteType:
			int positionToDelete = ((Integer) params[1]).intValue();
			// Looks up the row by position in traceList, so the list must not change between
			// deleteTrace and this call.
			String result = JsonClient.deleteBankTrace(traceList.get(positionToDelete).getID());
			String stateInfo = "删除失败";
			int stateCode = 0;
			// With an empty reply or a parse error, stateCode stays 0, and onUpdate treats that as
			// failure.
			try {
				if(!StringUtils.isEmpty(result)) {
					JSONObject jsonObj = new JSONObject(result);
					stateCode = jsonObj.getInt("StateCode");
					stateInfo = jsonObj.getString("StateInfo");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			performUpdate(opType, stateCode, stateInfo, positionToDelete);
			break;

		default:
			break;
		}
		return null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode is checked, not the 992 request code. The row to mark comes from
		// pendingPosition, set in onItemClick.
		switch (resultCode) {
			case RESULT_OK:
				traceList.get(pendingPosition).setRegister(1);
				traceDao.saveOrUpdate(traceList.get(pendingPosition));
				adapter.notifyDataSetChanged();
				// Remembered so onBackClickListener can return RESULT_OK to whoever started this
				// screen.
				pendingResultCode = resultCode;
				break;
		}
	}

	@Override
	public void onBackClickListener(View v) {
		if(pendingResultCode == RESULT_OK) {
			setResult(pendingResultCode);
		}

		super.onBackClickListener(v);
	}

	@Override
	public void onUpdate(Object... params) {

		super.onUpdate(params);

		int opType = (int) params[0];
		switch (opType) {
			case loadType:

				List<OrganizTraceEntity> updateList = (List<OrganizTraceEntity>) params[1];

				if (updateList != null) {
					// Refresh and retry replace the list, while load-more appends to it. Both work
					// in place on the adapter's list.
					if (pageIndex == 0 || pageIndex == 1) {
						traceList.clear();
						traceList.addAll(updateList);
					} else {
						traceList.addAll(updateList);
					}

					switch (pageIndex) {
						case 1:
							refreshLayout.refreshFinish(0);
							break;
						case -1:
							// An empty load-more page turns off pull-up, so no further pages are
							// requested until a refresh turns it back on.
							if (updateList.size() < 1) {
								listView.setPullUp(false);
								refreshLayout.loadmoreFinish(1);
							} else {
								refreshLayout.loadmoreFinish(0);
							}
							break;
					}

				} else {
					if (pageIndex == 1) {
						refreshLayout.refreshFinish(-1);
					} else if (pageIndex == -1) {
						refreshLayout.loadmoreFinish(-1);
					}
				}
				adapter.notifyDataSetChanged();
				// The empty-state frame stays up with resultMessageId only when no rows are left
				// to show.
				if (traceList.size() > 0) {
					keepOutFrame.cancelDialog(false, 0);
				} else {
					keepOutFrame.cancelDialog(true, resultMessageId);
				}
				
				break;
			case deleteType:
				int statecode = (int) params[1];
				String statemessage = (String)params[2];
				int positionToDelete = ((Integer) params[3]).intValue();
				
				// The server's StateCode 200 is the only success value. Any other code shows the
				// server's StateInfo text.
				if(200 == statecode) {
					progressDialog.changeAlertType(2);
					progressDialog.setTitleText("删除成功");
					// The row is removed from the cache first, while the position still points to
					// it, and then from the list.
					traceDao.delete(traceList.get(positionToDelete));
					traceList.remove(positionToDelete);
					adapter.notifyDataSetChanged();
				}else {
					T.showShort(this, statemessage);
					progressDialog.changeAlertType(1);
					progressDialog.setTitleText("删除失败");
				}
				
				break;
		}
	}


	final void deleteTrace(int position) {
		// The dialog has to exist before doInBack, because the deleteType branch of onUpdate
		// changes it without a null check.
		progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
		progressDialog.setTitleText("正在删除...");
		progressDialog.show();

		doInBack(deleteType, position);
	}


	@Override
	public void preExecute() {

		// Refresh and retry always start from page 1. Load-more works out the next page from the
		// list size in pages of 20.
		if (pageIndex == 0 || pageIndex == 1) {
			pageIndex2 = 1;
		} else {
			if(traceList != null) {
				if(traceList != null && traceList.size() > 0 && traceList.size() % 20 != 0) {
					// A partial last page counts as one more page: 45 rows gives (65 / 20) + 1 =
					// 4. 40 rows goes to the else branch and gives 60 / 20 = 3.
					pageIndex2 = ((traceList.size() + 20) / 20) + 1;
				}else {
					// An empty list gives 20 / 20 = 1.
					pageIndex2 = (traceList.size() + 20) / 20;
				}
			}
		}
		
		if(traceList == null) {
			traceList = new ArrayList<OrganizTraceEntity> (); 
		}


		// Reset before each load so a fetch that never sets a message reports failure.
		resultMessageId = R.string.error_fail;
		// The blocking empty-state frame appears only when there is nothing to show, so existing
		// rows stay visible during a reload.
		if (traceList.size() <= 0) {
			keepOutFrame.showDialog();
		}
	}

}
