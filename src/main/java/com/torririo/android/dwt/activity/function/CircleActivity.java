/*
 * Shows a feed of moments with their files and comments, cached in three local tables and
 * refreshed from the server. getData runs one operation chosen by its first argument: load the
 * list, like or comment, remove a like or comment, load after a given time, or delete a moment. It
 * passes the result to onUpdate through performUpdate with a matching code, and onUpdate then
 * changes momentsList and refreshes the adapter. The refresh, load-more and retry handlers set
 * pageIndex, pageSize and lastPostTime before each load, and getData and showMoments read them
 * back.
 */
package com.torririo.android.dwt.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.CircleAdapte;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.client.IClient;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.CommentEntityDao;
import com.torririo.android.dwt.db.dao.FileEntityDao;
import com.torririo.android.dwt.db.dao.MessageInfoDAO;
import com.torririo.android.dwt.db.dao.MomentsEntityDao;
import com.torririo.android.dwt.home.MessageFragment;
import com.torririo.android.dwt.model.CommentEntity;
import com.torririo.android.dwt.model.MessageInfo;
import com.torririo.android.dwt.model.MomentsEntity;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.utils.TimeUtils;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.MyActionBar.OnOptionsClickListener;
import com.torririo.view.widget.SweetAlertDialog;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>功能描述：圈圈</p>
 */
public class CircleActivity extends BaseListActivity implements OnKeepOutClickListener,OnOptionsClickListener,OnRefreshListener{
	public int pageNumber = 1;
	public String keyword = "";
	
	/**
	 * Set from the last listed item on load-more and reset to empty on refresh or retry;
	 * getMoments receives it in operation 0.
	 */
	private String lastPostTime = "";//列表最后发布时间
	
	private CircleAdapte circleAdapter;
	
	private FileEntityDao fileDao;//文件Dao
	private CommentEntityDao commentDao;//评论Dao
	private MomentsEntityDao momentsDao;//动态Dao
	
	/**
	 * String resource shown by the keep-out overlay when the list ends up empty. preExecute resets
	 * it to error_fail, and getData operation 0 changes it only when the server returns a list.
	 */
	private int resultMessage;//发起网络请求后返回消息
	private SweetAlertDialog loadingDialog;// 加载Dialog
	
	private List<MomentsEntity> momentsList;//动态列表
	
	/**
	 * 显示加载Dialog
	 */
	public void showLoadingDialog(String msg){
		// Any earlier dialog is cancelled first, so only one progress dialog is referenced at a
		// time.
		if(null!=loadingDialog)loadingDialog.cancel();
		loadingDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
		loadingDialog.setTitleText(msg);
		loadingDialog.show();
	}

	/**
	 * 显示动态列表数据
	 * @param list
	 */
	public void showMoments(List<MomentsEntity> list){
		// Clears and refills the same list object that was handed to circleAdapter and that the
		// other handlers index into.
		momentsList.clear();
		momentsList.addAll(list);
		circleAdapter.notifyDataSetChanged();
		if(pageIndex==1)refreshLayout.refreshFinish(0);
		// pageIndex -1 is a load-more. If fewer rows come back than the enlarged pageSize, pull-up
		// is turned off. Example: with 30 shown, pageSize becomes 50; if only 42 rows come back,
		// loadmoreFinish(1) runs and pull-up is disabled.
		switch (pageIndex) {
		case -1:
			if(list.size()<pageSize){
				listView.setPullUp(false);
				refreshLayout.loadmoreFinish(1);
			}else{
				refreshLayout.loadmoreFinish(0);
			}
			break;
		case 1:
			refreshLayout.refreshFinish(0);
			break;
		}
		// An empty list leaves the overlay showing resultMessage; otherwise the overlay is
		// dismissed.
		if(momentsList.size()>0){
			keepOutFrame.cancelDialog(false, 0);
		}else{
			keepOutFrame.cancelDialog(true, resultMessage);
		}
	}
	
	@Override
	public Object getData(Object... params) {
		// params[0] selects the operation. Each case ends with performUpdate, whose first value
		// tells onUpdate how to read the remaining values.
		switch ((Integer)params[0]) {
		case 0://获取动态列表数据
			List<MomentsEntity> list = JsonClient.getMoments(1, lastPostTime, 20, "");
			if(null!=list){
				//删除数据缓存
				if(pageIndex==0||pageIndex==1){
					momentsDao.deleteAll();
					commentDao.deleteAll();
					fileDao.deleteAll();
				}
				// Comments and files are saved per moment, keyed by its ID, and only after the
				// moments save reports at least one row.
				if(list.size()>0 && momentsDao.saveOrUpdateList(list) > 0){
					for (MomentsEntity momentsEntity : list) {
						commentDao.saveOrUpdateList(momentsEntity.getCommentEntityList(), momentsEntity.getID());
						fileDao.saveOrUpdateList(momentsEntity.getFileEntityList(), momentsEntity.getID());
					}
					resultMessage = R.string.succeed;
				}else{
					resultMessage = R.string.error_no_data;
				}
			}
			// Reads pageSize moments back from the cache and attaches each one's files and
			// comments by MomentID. This runs even when the server call failed, so cached rows are
			// still shown.
			List<MomentsEntity> listM = momentsDao.queryByPage(pageSize);
			for (MomentsEntity momentsEntity : listM) {
				momentsEntity.setFileEntityList(fileDao.queryByProperty("MomentID", momentsEntity.getID()));
				momentsEntity.setCommentEntityList(commentDao.queryByProperty("MomentID", momentsEntity.getID()));
			}
			performUpdate(0, listM);
			break;
		case 1://添加评论
			// params: type (0 like, 1 comment), an index into momentsList, and the comment text.
			int type = (Integer) params[1];//类型：0-点赞；1-评论
			int selectIndex = (Integer) params[2];
			MomentsEntity entity = momentsList.get(selectIndex);
			String comment = (String) params[3];
			String responseText = JsonClient.postComment(entity.getID(), entity.getGuid(), comment, type);
			// sCode stays 0 when the response is empty or not valid JSON, and onUpdate reports
			// that as a failure.
			int sCode = 0;
			if(!StringUtils.isEmpty(responseText)){
				try {
					JSONObject obj = new JSONObject(responseText);
					sCode = obj.getInt("StateCode");
					if(sCode==200){
						String moments = IClient.getJsonData(responseText, "MomentsEntity");
						Gson gson = new Gson();
						MomentsEntity momentsEntity = gson.fromJson(moments, new MomentsListTypeToken(this).getType());
						if(null != momentsEntity){
							momentsDao.saveOrUpdate(momentsEntity);
							commentDao.saveOrUpdateList(momentsEntity.getCommentEntityList(), momentsEntity.getID());
							// Replaces the shown item's comments with the server's list, so the
							// adapter reflects them without a reload.
							momentsList.get(selectIndex).getCommentEntityList().clear();
							momentsList.get(selectIndex).setCommentEntityList(momentsEntity.getCommentEntityList());
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			performUpdate(1, sCode, type);
			break;
		case 2:
			// params: type (0 remove like, 1 delete comment), the comment ID, and the text. On 200
			// the first cached comment with that ID is deleted; onUpdate updates the in-memory
			// lists.
			type = (Integer) params[1];//类型：0-取消点赞；1-删除评论
			String ID = (String) params[2];
			comment = (String) params[3];
			int deleteState = JsonClient.deleteComment(ID, comment);
			if(deleteState ==200){
				List<CommentEntity> listC = commentDao.queryByProperty("ID", ID);
				commentDao.delete(listC.get(0));
			}
			performUpdate(2, deleteState, type, ID);
			break;
		case 3:
			// Fetches 10 moments for the given post time and merges them into the cache without
			// clearing it, then re-reads pageSize rows as operation 0 does.
			list = JsonClient.getMoments(1, (String) params[1], 10, "");
			if(null!=list){
				if(list.size()>0){
					if (momentsDao.saveOrUpdateList(list) > 0) {
						for (MomentsEntity momentsEntity : list) {
							commentDao.saveOrUpdateList(momentsEntity.getCommentEntityList(), momentsEntity.getID());
							fileDao.saveOrUpdateList(momentsEntity.getFileEntityList(), momentsEntity.getID());
						}
					}
				}
			}
			listM = momentsDao.queryByPage(pageSize);
			for (MomentsEntity momentsEntity : listM) {
				momentsEntity.setFileEntityList(fileDao.queryByProperty("MomentID", momentsEntity.getID()));
				momentsEntity.setCommentEntityList(commentDao.queryByProperty("MomentID", momentsEntity.getID()));
			}
			performUpdate(0, listM);
			break;
		case 4:
			int id = (Integer) params[1];//动态ID
			String guid = (String) params[2];
			int state = JsonClient.deleteMoments(id, guid);
			// On 200 the first cached moment with that ID is deleted; onUpdate removes it from the
			// shown list.
			if(state ==200){
				List<MomentsEntity> listMoments = momentsDao.queryByProperty("ID", id);
				momentsDao.delete(listMoments.get(0));
			}
			performUpdate(4, state, id);
			break;
		}
		return null;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 is the one used to open SendCircleActivity, so a successful post triggers
		// a full refresh.
		switch (requestCode) {
		case 1:
			if (resultCode == RESULT_OK) {//发布圈圈成功后刷新列表
				onRefresh(refreshLayout);
			}
			break;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		actionBar.addImageOptions("支部管理员", R.drawable.ic_peoples);
		actionBar.addImageOptions("发布", R.drawable.ic_send);
		actionBar.setOnOptionsClickListener(this);
		
		fileDao = new FileEntityDao(this);
		commentDao = new CommentEntityDao(this);
		momentsDao = new MomentsEntityDao(this);
		
		// Fills the list from the cache before any network call, so earlier data appears at once;
		// doInBack(0) then loads from the server.
		momentsList = momentsDao.queryByPage(pageSize);
		for (MomentsEntity momentsEntity : momentsList) {
			momentsEntity.setFileEntityList(fileDao.queryByProperty("MomentID", momentsEntity.getID()));
			momentsEntity.setCommentEntityList(commentDao.queryByProperty("MomentID", momentsEntity.getID()));
		}
		circleAdapter = new CircleAdapte(this, momentsList);
		
		refreshLayout.setOnRefreshListener(this);
		keepOutFrame.setOnKeepOutClickListener(this);
		
		listView.setAdapter(circleAdapter);
		
		doInBack(0);
	}

	@Override
	public void onKeepOutClickListener() {
		// Retry after the overlay is tapped. It works like refresh but uses pageIndex 0, which
		// still clears the cache but skips the refresh-finish calls in showMoments.
		pageSize = 20;
		lastPostTime = "";
		pageIndex = 0;
		doInBack(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout refreshLayout) {
		// momentsList must be non-empty here, because the last item's post time becomes
		// lastPostTime. Example: with 20 shown, pageSize becomes 40 and the 20th item's post time
		// is sent.
		pageSize = momentsList.size()+20;//加载更多每次新增加载20条数据
		pageIndex = -1;
		lastPostTime = momentsList.get(momentsList.size()-1).getPostTime();
		doInBack(0);
	}

	@Override
	public void onOptionsClickListener(View view) {
		// Option tags equal the titles given to addImageOptions in onCreate.
		if (view.getTag().equals("发布")) {// 发布圈圈
			startActivityForResult(new Intent(this,SendCircleActivity.class),1);
		} else if (view.getTag().equals("支部管理员")) {//支部人员
			startActivity(new Intent(this,GroupPersonnelActivity.class));
		}
	}

	@Override
	public void onRefresh(PullToRefreshLayout refreshLayout) {
		pageSize = 20;
		lastPostTime = "";
		pageIndex = 1;
		doInBack(0);
	}
	
	@Override
	public void onUpdate(Object... values) {
		int what = (Integer) values[0];
		// Any loading dialog is dismissed on every update, whatever the operation.
		if(null!=loadingDialog)loadingDialog.cancel();
		switch (what) {
		case 0:// 显示圈圈数据
			showMoments((List<MomentsEntity>)values[1]);
			break;
		case 1://点赞或评论回调
			int sCode = (Integer) values[1];
			int type = (Integer) values[2];
			if(sCode==200&&type==0){
				T.showShort(this, "点赞成功");
				circleAdapter.notifyDataSetChanged();
			}else if(sCode==200&&type==1){
				T.showShort(this, "评论成功");
				circleAdapter.notifyDataSetChanged();
			}else{
				if(type==0){
					T.showShort(this, "点赞失败");
				}else if(type==1){
					T.showShort(this, "评论失败");
				}
			}
			break;
		case 2://删除评论回调
			sCode = (Integer) values[1];
			type = (Integer) values[2];
			String ID = (String) values[3];
			if(sCode==200&&type==0){
				T.showShort(this, "取消点赞成功");
				List<CommentEntity> commentList = null;
				int num = -1;
				// Scans every moment's comments and removes the last index whose ID matches. The
				// like and comment branches remove the same way and differ only in the toast.
				for (MomentsEntity momentsEntity : momentsList) {
					commentList = momentsEntity.getCommentEntityList();
					num = -1;
					for (int i = 0; i < commentList.size(); i++) {
						if(commentList.get(i).getID().equals(ID))num = i;
					}
					if(num>=0)commentList.remove(num);
				}
				circleAdapter.notifyDataSetChanged();
			}else if(sCode==200&&type==1){
				T.showShort(this, "删除评论成功");
				List<CommentEntity> commentList = null;
				int num = -1;
				for (MomentsEntity momentsEntity : momentsList) {
					commentList = momentsEntity.getCommentEntityList();
					num = -1;
					for (int i = 0; i < commentList.size(); i++) {
						if(commentList.get(i).getID().equals(ID))num = i;
					}
					if(num>=0)commentList.remove(num);
				}
				circleAdapter.notifyDataSetChanged();
			}else{
				if(type==0){
					T.showShort(this, "取消点赞失败");
				}else if(type==1){
					T.showShort(this, "删除评论失败");
				}
			}
			break;
		case 4:
			int state = (Integer) values[1];//状态
			int id = (Integer) values[2];//动态ID
			if(state==200){
				T.showShort(this, "删除信息成功");
				// The loop breaks right after remove, which avoids a
				// ConcurrentModificationException from continuing the for-each. Message record 7
				// is then pushed to MessageFragment.instance. With no moments left, its summary is
				// cleared, its count set to 0 and its time set to now; otherwise it takes the
				// content and post time of the first remaining item.
				for (MomentsEntity momentsEntity : momentsList) {
					if(momentsEntity.getID()==id){
						momentsList.remove(momentsEntity);
						MessageInfoDAO dao = new MessageInfoDAO(this);
						MessageInfo messageInfo = dao.queryById(7);
						if(momentsList.size()==0){
							keepOutFrame.cancelDialog(true, R.string.error_no_data);
							messageInfo.setLatestMsg("");
							messageInfo.setCount(0);
							messageInfo.setTime(TimeUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
							MessageFragment.instance.updateMessage(messageInfo);
						}else{
							MomentsEntity lastMsg = momentsList.get(0);
							messageInfo.setLatestMsg(lastMsg.getMomentsContent());
							messageInfo.setTime(lastMsg.getPostTime());
							MessageFragment.instance.updateMessage(messageInfo);
						}
						break;
					}
				}
				circleAdapter.notifyDataSetChanged();
			}else{
				T.showShort(this, "删除信息失败");
			}
			break;
		}
		// The base class handling runs after this activity's own.
		super.onUpdate(values);
	}
	
	@Override
	public void preExecute() {
		// With resultMessage reset, a load that gets no server list reports error_fail. The
		// overlay appears only when nothing is listed.
		resultMessage = R.string.error_fail;
		if(momentsList.size()<=0){
			keepOutFrame.showDialog();
		}
	}
	
}
