/*
 * Shows the members with unpaid fees for one month and lets the user send each of them a payment
 * reminder. Rows cached in a local table appear first. A server request through JsonClient then
 * replaces the table and the list, keeping each member's last reminder time. getData handles each
 * request code and passes its results to performUpdate, and onUpdate unpacks them by the same code
 * and argument order. A reminder starts from execute, is refused if one already succeeded today,
 * and on success is written back to the table.
 */
package com.torririo.android.dwt.activity.work.count;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.activity.work.ArgsCallback;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.holder.UnpayMemberAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.PaymentUnpayEntityDAO;
import com.torririo.android.dwt.model.PaymentUnpayEntity;
import com.torririo.utils.DateUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.utils.TimeUtils;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.SweetAlertDialog;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * 未缴详情
 * 
 */
public class WorkPaymentUnpayListActivity extends BaseListActivity implements OnItemClickListener, ArgsCallback, OnKeepOutClickListener, OnRefreshListener{

	/**
	 * Default to the current year and month; the Year and Month extras override them, and together
	 * they set the date sent with the list request.
	 */
	private int year, month;
	
	protected IAdapter adapter;
	private PaymentUnpayEntityDAO dao;
	/**
	 * The same list object is handed to the adapter, so it is cleared and refilled in place rather
	 * than replaced.
	 */
	protected List<PaymentUnpayEntity> entities = new ArrayList<PaymentUnpayEntity>();
	/**
	 * Message the empty-list layer shows; reset to the failure text before each request and then
	 * set by the list request's outcome.
	 */
	private int statusMessageId;
	/**
	 * Page number sent with the list request, worked out in preExecute.
	 */
	private int pageIndex5 = 1;
	/**
	 * Request codes passed to doInBack and used again to pick the branch in getData and onUpdate.
	 */
	private final int codeOne = 1, codeTwo = 2;
	
	/**
	 * Created by startRemind before the reminder request is sent, and switched to success or error
	 * in onUpdate.
	 */
	private SweetAlertDialog progressDialog;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 关闭上拉加载
		listView.setPullUp(false);
		// 设置刷新监听
		refreshLayout.setOnRefreshListener(this);
		// 设置列表点击事件
		listView.setOnItemClickListener(this);
		listView.setVerticalScrollBarEnabled(false);
		// 设置无数据、加载失败图层的点击事件
		keepOutFrame.setOnKeepOutClickListener(this);
		
		// 获取当前年和月
		year = DateUtils.getCurrentYear();
		month = DateUtils.getCurrentMonth();
		
		extras = getIntent().getExtras();
		if(extras != null){
			String title = extras.getString("title");
			// 获取年月
			year = extras.getInt("Year", year);
			month = extras.getInt("Month", month);
			actionBar.setLeftText(title);
		}
		
		dao = new PaymentUnpayEntityDAO(this);
		// 查询数据库中缓存的数据
		entities = this.dao.queryAll();
		// The table query may give null; an empty list keeps the adapter and size checks working.
		if(entities == null){
			entities = new ArrayList<PaymentUnpayEntity>();
		}
		
		// 设置列表分页加载需要的参数
		pageSize = 500L;
		adapter = new IAdapter(this, new UnpayMemberAdapter(this), entities);
		listView.setAdapter(adapter);
		
		listView.setSelector(android.R.color.transparent);
		
		// 加载列表数据
		doInBack(codeOne);
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}

	@Override
	public void onKeepOutClickListener() {
		// pageIndex 0 is treated as a first page, so cached rows are replaced; onUpdate ends no
		// refresh animation for 0.
		listView.setPullUp(true);
		pageIndex = 0;
		// 重新加载列表
		doInBack(codeOne);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout view) {
		
	}

	@Override
	public void onRefresh(PullToRefreshLayout view) {
		// On a null list onUpdate ends the refresh with -1, otherwise with 0.
		pageIndex = 1;
		doInBack(codeOne);
	}

	@Override
	public void preExecute() {
		// Other pageIndex values count pages of 20 rows: 45 rows leave a remainder, so 45/20+2 =
		// 4; 40 rows divide evenly, so 40/20+1 = 3.
		if(pageIndex == 0 || pageIndex == 1){
			pageIndex5 = 1;
		}else{
			if (entities != null) {
				// 计算当前数据属于第多少页
				if (entities != null && entities.size() > 0 && entities.size() % 20 != 0) {
					// 有余数，所以要增加页数
					pageIndex5 = entities.size() / 20 + 2;
				} else {
					pageIndex5 = entities.size() / 20 + 1;
				}
			}
		}
		if(entities == null){
			entities = new ArrayList<PaymentUnpayEntity>();
		}
		statusMessageId = R.string.error_fail;
		// The loading layer covers the list only when it is empty, so cached rows stay visible
		// during a reload.
		if (entities.size() <= 0) {
			keepOutFrame.showDialog();
		}
	}
	
	@Override
	public Object getData(Object... args) {
		int requestCode = (Integer) args[0];
		switch (requestCode) {
		case codeOne: // 请求未缴人员列表
			
			List<PaymentUnpayEntity> entityList = JsonClient.getUnpaidMeberList(
					DateUtils.formateDateToYYYYMMDD(year, month, DateUtils.getMounthDay(year, month)), pageIndex5, 500);
			if(entityList != null){
				// The reminder time is copied from the stored row with the same PartyMemberGUID
				// before the table is cleared below; swapping these steps would lose it.
				for(PaymentUnpayEntity entity : entityList){
					// 查询本地保存的记录，保留上次催缴时间
					List<PaymentUnpayEntity> entityList2 = this.dao.queryByProperty("PartyMemberGUID", entity.getPartyMemberGUID());
					if(entityList2 != null && entityList2.size() > 0){
						entity.setLastRemindTime(entityList2.get(0).getLastRemindTime());
					}
				}
				
				if(pageIndex == 0 || pageIndex == 1){
					this.dao.deleteAll();
				}
				// An empty server list counts as no data, and a null list counts as failure.
				if(entityList.size() > 0 && this.dao.saveOrUpdateList(entityList) > 0){
					statusMessageId = R.string.succeed;
				}else{
					statusMessageId = R.string.error_no_data;
				}
			}else{
				statusMessageId = R.string.error_fail;
			}
			
			// Rows shown come from the table after saving, so on failure the cached rows remain.
			performUpdate(requestCode, dao.queryAll());
			break;
		case codeTwo: // 催缴

			// 获取选中的记录位置
			int position = (Integer) args[1];
			String returnInfo = JsonClient.remindPartyFee(entities.get(position).getPartyMemberGUID());
			// These defaults stand when the reply is empty or its JSON fails to parse, so onUpdate
			// reports failure.
			int statCode = 0;
			String StateInfo = "\u50ac\u7f34\u5931\u8d25";
			try {
				if (!StringUtils.isEmpty(returnInfo)) {
					JSONObject json = new JSONObject(returnInfo);
					statCode = json.getInt("StateCode");
					StateInfo = json.getString("StateInfo");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			performUpdate(requestCode, statCode, StateInfo, position);
			break;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onUpdate(Object... args) {
		super.onUpdate(args);
		
		int updateCode = (Integer) args[0];
		switch (updateCode) {
		case codeOne: // 加载列表
			List<PaymentUnpayEntity> userList = (List<PaymentUnpayEntity>) args[1];
			if(userList != null){
				if(pageIndex == 0 || pageIndex == 1){
					entities.clear();
					entities.addAll(userList);
				}else{
					entities.addAll(userList);
				}
				switch (pageIndex) {
				case -1: // 加载下一页
					// For a next-page load (-1), an empty result turns off pulling up and ends
					// loading with 1.
					if(userList.size() < 1){
						// 关闭上拉加载
						listView.setPullUp(false);
						// 关闭加载更多
						refreshLayout.loadmoreFinish(1);
					}else{
						refreshLayout.loadmoreFinish(0);
					}
					break;
				case 1: // 刷新
					refreshLayout.refreshFinish(0);
					break;
				default:
					break;
				}
				
			}else{
				if(pageIndex == 1){
					refreshLayout.refreshFinish(-1);
				}else if(pageIndex == -1){
					refreshLayout.loadmoreFinish(-1);
				}
			}
			adapter.notifyDataSetChanged();
			// The covering layer is hidden when rows exist; otherwise it shows statusMessageId.
			if(entities.size() > 0){
				keepOutFrame.cancelDialog(false, 0);
			}else{
				keepOutFrame.cancelDialog(true, statusMessageId);
			}
			
			break;
		case codeTwo: // 催缴结果

			int statCode = (Integer) args[1];
			String StateInfo = (String) args[2];
			int position = (Integer) args[3];
			if(200 == statCode){
				progressDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
				progressDialog.setTitleText("\u50ac\u7f34\u6210\u529f");
				
				// Saving today's date lets the next reload copy it back, so the same-day check
				// survives a refresh.
				entities.get(position).setIsRemind(1);
				entities.get(position).setLastRemindTime(TimeUtils.dateToString(new Date(), "yyyy-MM-dd"));
				dao.saveOrUpdate(entities.get(position));
				
				adapter.notifyDataSetChanged();
				
			}else{
				T.showShort(this, StateInfo);
				progressDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
				progressDialog.setTitleText("\u50ac\u7f34\u5931\u8d25");
			}
			break;
		}
	}

	private void startRemind(int position){
		progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
		progressDialog.setTitleText("\u6b63\u5728\u50ac\u7f34...");
		progressDialog.show();
		// 开启线程发送催缴请求
		doInBack(codeTwo, position);
	}

	@Override
	public void execute(Object... args) {
		int position = (Integer) args[0];
		if(!isRemindedToday(position)){
			startRemind(position);
		}else{
			T.showShort(this, "\u4eca\u65e5\u5df2\u50ac\u7f34");
		}
	}
	
	/**
	 * 检测今天是否已经催缴
	 * @return 今天已催缴返回true
	 */
	protected boolean isRemindedToday(int position){
		// Both dates pass through yyyy-MM-dd, dropping the time of day, so a margin of 0 means the
		// same calendar day; an empty last time gives false.
		String currentDate = TimeUtils.dateToString(new Date(), "yyyy-MM-dd");
		String lastRemindDate = entities.get(position).getLastRemindTime();
		if(!TextUtils.isEmpty(lastRemindDate)){  // 上次有催缴成功
			// 计算当前时间距离上次时间
			long remindDay = TimeUtils.GetDateMargin(TimeUtils.stringToDate(currentDate, "yyyy-MM-dd"), TimeUtils.stringToDate(lastRemindDate, "yyyy-MM-dd"));
			// 如果差值为0，表示为今天
			if(remindDay == 0){
				return true;
			}
		}
		return false;
	}

	@Override
	public void showData(Object entity) {
		
	}

}
