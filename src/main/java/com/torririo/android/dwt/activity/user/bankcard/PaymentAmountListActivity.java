/*
 * Lists payment records for one bank card by fetching a page from the server, storing it through
 * PaymentEntityDAO, and then showing the rows stored for that card. pageNumber picks the server
 * page, pageSize caps how many stored rows are read back, and pageIndex (inherited, like pageSize)
 * marks the request as a refresh (1), a retry (0) or a load more (-1). getData returns the stored
 * rows, and showData copies them into the list the adapter holds.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.PaymentEntityDAO;
import com.torririo.android.dwt.holder.PaymentItemBinder;
import com.torririo.android.dwt.model.BindCardEntity;
import com.torririo.android.dwt.model.PaymentEntity;
import com.torririo.utils.SPUtils;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存到数据库的缴费流水
 */
public class PaymentAmountListActivity extends BaseListActivity
		implements OnItemClickListener, OnKeepOutClickListener, OnRefreshListener {

	protected IAdapter adapter;
	protected List<PaymentEntity> entities = new ArrayList<PaymentEntity>();
	/**
	 * 当前页数
	 */
	private int pageNumber = 1;
	/**
	 * 银行卡号
	 */
	private String bankCard;
	/**
	 * This is the string resource shown by the empty-state overlay when no rows can be displayed.
	 * Each task starts it at error_fail.
	 */
	private int resultMessageId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshLayout.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		listView.setVerticalScrollBarEnabled(false);
		listView.setSelector(getResources().getDrawable(R.color.transparent));
		keepOutFrame.setOnKeepOutClickListener(this);
		paymentDao = new PaymentEntityDAO(this);

		if (entities == null) {
			entities = new ArrayList<PaymentEntity>();
		}
		// The bankcard extra is the default card. For the two known titles, a cached card of the
		// matching kind replaces it.
		if (extras != null) {
			bankCard = extras.getString("bankcard");
			if ("个人缴费流水".equals(extras.getString("title"))) {
				String bankCardJson = (String) SPUtils.getPSP(this, "grkBankCard", "");
				if (!TextUtils.isEmpty(bankCardJson)) {
					bankCard = ((BindCardEntity) new Gson().fromJson(bankCardJson,
							new TypeToken<BindCardEntity>() {
                    }.getType())).getBankCard();
				}
			} else if ("归集卡流水".equals(extras.getString("title"))) {
				String bankCardJson = (String) SPUtils.getPSP(this, "gjkBankCard", "");
				if (!TextUtils.isEmpty(bankCardJson)) {
					bankCard = ((BindCardEntity) new Gson().fromJson(bankCardJson,
							new TypeToken<BindCardEntity>() {
                    }.getType())).getBankCard();
				}
			}
		}
		// The adapter keeps this list instance, which is why showData refills it instead of
		// assigning a new list.
		adapter = new IAdapter(this, new PaymentItemBinder(), entities);
		listView.setAdapter(adapter);
		if (entities == null || entities.size() <= 0) {
			doInBack();
		}
	}

	@Override
	public void preExecute() {
		if (entities == null) {
			entities = new ArrayList<PaymentEntity>();
		}
		resultMessageId = R.string.error_fail;
		// The overlay only covers an empty list, so refreshing over rows already shown keeps them
		// visible.
		if (entities.size() <= 0) {
			keepOutFrame.showDialog();
		}
	}

	private PaymentEntityDAO paymentDao;

	@Override
	public Object getData(Object... params) {
		List<PaymentEntity> list = JsonClient.getBankcardRecord(bankCard, pageNumber, 20);
		List<PaymentEntity> query = null;
		if (list != null) {
			// 刷新或重新加载时先清空数据库（最新接收的数据取代原来的数据）
			if (pageIndex == 0 || pageIndex == 1) {
				// Refresh and retry clear the stored rows before saving, so the newest server data
				// replaces the old.
				paymentDao.deleteAll();
			}
			// A page with no rows, or one where nothing was saved, counts as no data, but the
			// stored rows are still read back.
			if (list.size() <= 0 || paymentDao.saveOrUpdateList(list, bankCard) <= 0) {
				resultMessageId = R.string.error_no_data;
			} else {
				resultMessageId = R.string.succeed;
			}
			// This reads up to pageSize stored rows for the card, so a load more shows every page
			// so far and not only the new one.
			query = paymentDao.queryByPropertyByPage("BankCard", bankCard, pageSize);
		} else {
			// A null from the server returns a null query, which showData turns into an empty list
			// with the fail message.
			resultMessageId = R.string.error_fail;
		}
		return query;

	}

	@SuppressWarnings("unchecked")
	@Override
	public void showData(Object result) {
		// The local list shadows the field; a null result becomes empty, which clears the display.
		List<PaymentEntity> entities = result != null ? (List<PaymentEntity>) result : new ArrayList<PaymentEntity>();
		this.entities.clear();
		this.entities.addAll(entities);
		adapter.notifyDataSetChanged();

		switch (pageIndex) {
		case -1:// 加载更多
			// Example: with pageSize 40, 20 or fewer rows means the new page added nothing, so
			// pull-up is turned off. 35 rows would end the load more normally.
			if (entities.size() <= pageSize - 20L) {
				listView.setPullUp(false);
				refreshLayout.loadmoreFinish(1);
			} else {
				refreshLayout.loadmoreFinish(0);
			}
			break;
		case 1:// 刷新
			refreshLayout.refreshFinish(0);
			break;
		}
		if (this.entities.size() > 0) {
			keepOutFrame.cancelDialog(false, 0);
		} else {
			keepOutFrame.cancelDialog(true, resultMessageId);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	@Override
	public void onKeepOutClickListener() {
		// Retrying from the empty-state view turns pull-up back on and reloads with a 20-row
		// window as a retry (pageIndex 0), which clears stored rows first.
		listView.setPullUp(true);
		pageSize = 20l;
		pageIndex = 0;
		doInBack();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Example: with 20 rows shown, pageSize becomes 40 and pageNumber 2. With 15 shown,
		// pageSize becomes 35 and the truncating division gives page 1 again.
		pageSize = entities.size() + 20;
		pageNumber = (int) (pageSize / 20);
		pageIndex = -1;
		doInBack();
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// A refresh returns to server page 1 with a 20-row window. pageIndex 1 makes getData clear
		// stored rows and showData call refreshFinish.
		pageNumber = 1;
		pageSize = 20;
		listView.setPullUp(true);
		pageIndex = 1;
		doInBack();
	}

}
