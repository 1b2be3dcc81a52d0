package com.torririo.android.dwt.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.activity.function.CircleActivity;
import com.torririo.android.dwt.activity.news.DocumentsActivity;
import com.torririo.android.dwt.activity.news.SHGKActivity;
import com.torririo.android.dwt.activity.work.WorkDFGJLSListActivity;
import com.torririo.android.dwt.activity.work.WorkDWGKActivity;
import com.torririo.android.dwt.activity.work.WorkGWYDActivity;
import com.torririo.android.dwt.activity.work.WorkSHYKActivity;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseFragment;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.DWGKNewsDAO;
import com.torririo.android.dwt.db.dao.DocDetailDAO;
import com.torririo.android.dwt.db.dao.DocumentsDAO;
import com.torririo.android.dwt.db.dao.MessageInfoDAO;
import com.torririo.android.dwt.db.dao.MomentsEntityDao;
import com.torririo.android.dwt.db.dao.SHYKNewsDAO;
import com.torririo.android.dwt.holder.MessageTypeItemBinder;
import com.torririo.android.dwt.model.DWGKNewsInfo;
import com.torririo.android.dwt.model.DocDetailEntity;
import com.torririo.android.dwt.model.Document;
import com.torririo.android.dwt.model.MessageInfo;
import com.torririo.android.dwt.model.MomentsEntity;
import com.torririo.android.dwt.model.OrganizTraceEntity;
import com.torririo.android.dwt.model.SHYKNewsInfo;
import com.torririo.utils.TimeUtils;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.pullableview.PullableListView;

import java.util.Date;
import java.util.List;

public class MessageFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshLayout.OnRefreshListener {
	public static MessageFragment instance;
    protected PullToRefreshLayout refreshLayout;
    protected PullableListView listView;

    private IAdapter adapter;
    private MessageInfoDAO messageDao;
    private List<MessageInfo> messages;
    private DocumentsDAO documentsDao;
    private DocDetailDAO docDetailDao;
    private DWGKNewsDAO dwgkNewsDao;
    private SHYKNewsDAO shykNewsDao;
    private MomentsEntityDao momentsDao;


	protected int refreshState = 0;//0初始化,1下拉刷新

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View convertView = inflater.inflate(R.layout.fragment_main_message, container, false);
		refreshLayout = (PullToRefreshLayout) convertView.findViewById(R.id.pull_to_refresh_lyt);
		listView = (PullableListView)convertView.findViewById(R.id.publlable_lv);
		listView.setDividerHeight(0);
		listView.setOnItemClickListener(this);
		refreshLayout.setOnRefreshListener(this);
		listView.setPullUp(false);
		return convertView;
	}

	@Override
	protected void loadData() {
		messageDao = new MessageInfoDAO(getActivity());
		documentsDao = new DocumentsDAO(getActivity());
		docDetailDao = new DocDetailDAO(getActivity());
		dwgkNewsDao = new DWGKNewsDAO(getActivity());
		shykNewsDao = new SHYKNewsDAO(getActivity());
		momentsDao = new MomentsEntityDao(getActivity());
		if(UserSession.getLoginUser().getRoleID() < 1){
			//清除消息类型2公文阅读
			messageDao.deleteById(2);
			//清除消息类型7圈子
			messageDao.deleteById(7);
		}
		if(UserSession.getLoginUser().getTollkeeper() == 0){
			//清除消息类型6代发工资流水
			messageDao.deleteById(6);
		}
		messages = messageDao.queryByOrder();
		adapter = new IAdapter(getActivity(), new MessageTypeItemBinder(getActivity()), messages);
		listView.setAdapter(adapter);
		executeTask();
	}

    public void updateMessage(MessageInfo messageInfo){
    	if(messageDao != null){
    		messageDao.update(messageInfo);
    	}
    	if(adapter != null){
    		messages.clear();
    		messages.addAll(messageDao.queryByOrder());
    		adapter.notifyDataSetChanged();
    	}
    }

	@Override
	protected void reloadData() {
		adapter.notifyDataSetChanged();
	}

	@Override
	public Object getData(Object... params) {
		//我的文件
		List<Document> doclist = JsonClient.getDocument();
		if(doclist != null && doclist.size() > 0){
			documentsDao.deleteAll();
			documentsDao.saveOrUpdateListFormat(doclist);
			List<Document> newDocs = documentsDao.queryGtTime(messageDao.queryByType(1));
			if(newDocs != null && newDocs.size() > 0){
				MessageInfo messageInfo = messageDao.queryById((int) 1);
				if(messageInfo == null) messageInfo = new MessageInfo(1);
				Document doc = newDocs.get(0);
				messageInfo.setLatestMsg(doc.getNewsTitle());
				messageInfo.setCount(newDocs.size());
				messageInfo.setTime(doc.getPostTime());
				messageDao.saveOrUpdate(messageInfo);
				publishUpdate(messageDao.queryByOrder());
			}
		}

		//公文阅读
		if(UserSession.getLoginUser().getRoleID() > 0){
			List<DocDetailEntity> myPostIsTrue = JsonClient.getOfficialDocs(1, "", 20, "");
			if(myPostIsTrue != null && myPostIsTrue.size() >0){
				docDetailDao.saveOrUpdateListFormat(myPostIsTrue);
				List<DocDetailEntity> newDocDetail = docDetailDao.queryOntSign();
				if(newDocDetail != null && newDocDetail.size() > 0){
					MessageInfo messageInfo = messageDao.queryById((int) 2);
					if(messageInfo == null) messageInfo = new MessageInfo(2);
					DocDetailEntity entity = newDocDetail.get(0);
					messageInfo.setLatestMsg(entity.getDocumentTitle());
					messageInfo.setCount(newDocDetail.size());
					messageInfo.setTime(entity.getPostTime());
					messageDao.saveOrUpdate(messageInfo);
					publishUpdate(messageDao.queryByOrder());
				}
			}else if(myPostIsTrue != null && myPostIsTrue.size()==0){
				MessageInfo messageInfo = messageDao.queryById((int) 2);
				if(messageInfo == null) messageInfo = new MessageInfo(2);
				messageInfo.setCount(0);
				messageDao.saveOrUpdate(messageInfo);
				publishUpdate(messageDao.queryByOrder());
			}
		}

		//党务公开
		String partyNewsTime = messageDao.queryByType(5);
		List<DWGKNewsInfo> dwgkNew = JsonClient.getDWGKNewsList(1, 20,"");//根据时间判断是否有新内容显示
		if(dwgkNew != null && dwgkNew.size() > 0){
			dwgkNewsDao.saveOrUpdateListFormat(dwgkNew);
			List<DWGKNewsInfo> newpartynews = dwgkNewsDao.queryGtTime(partyNewsTime);
			if(newpartynews != null && newpartynews.size() > 0){
				MessageInfo messageInfo = messageDao.queryById((int) 5);
				if(messageInfo == null) messageInfo = new MessageInfo(5);
				messageInfo.setLatestMsg("");
				messageInfo.setCount(newpartynews.size()+messageInfo.getCount());
				messageInfo.setTime(TimeUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
				messageDao.saveOrUpdate(messageInfo);
				publishUpdate(messageDao.queryByOrder());
			}
		}

		//三会一课
		List<SHYKNewsInfo> shykNew = JsonClient.getPartyMeetingList(1,0,20,"");
		if(shykNew != null && shykNew.size() > 0){
			shykNewsDao.saveOrUpdateListFormat(shykNew);
			List<SHYKNewsInfo> newshyknews = shykNewsDao.queryGtTime(partyNewsTime);
			if(newshyknews != null && newshyknews.size() > 0){
				MessageInfo messageInfo = messageDao.queryById((int) 5);
				if(messageInfo == null) messageInfo = new MessageInfo(5);
				messageInfo.setLatestMsg("");
				messageInfo.setCount(newshyknews.size()+messageInfo.getCount());
				messageInfo.setTime(TimeUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
				messageDao.saveOrUpdate(messageInfo);
				publishUpdate(messageDao.queryByOrder());
			}
		}

		//代发工资流水
		if(UserSession.getLoginUser().getTollkeeper() == 1){
			MessageInfo messageInfo = messageDao.queryById(6);
			if(messageInfo != null){
				long planTime = TimeUtils.stringToLong(messageInfo.getTime(),"yyyy-MM-dd HH:mm:ss");
				long localTime = System.currentTimeMillis();
				long cha = (localTime - planTime)/1000/(24*60*60);
				if(cha > 0){
					messageInfo.setCount(1);
				}else{
					messageInfo.setCount(0);
				}
			}else{
				messageInfo = new MessageInfo(6);
				messageInfo.setCount(1);
			}
			List<OrganizTraceEntity> wladList = JsonClient.getBankTranceList("", 1, 1);
			if(wladList != null && wladList.size() > 0){
				OrganizTraceEntity entity = wladList.get(0);
				messageInfo.setLatestMsg(entity.getPartyMemberName()+"转账："+entity.getPaymentAmount());
			}else{
				messageInfo.setLatestMsg("");
			}
			messageInfo.setTime(TimeUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
			messageDao.saveOrUpdate(messageInfo);
			publishUpdate(messageDao.queryByOrder());
		}

		if(UserSession.getLoginUser().getRoleID() > 0){
			//圈子
			List<MomentsEntity> momentsList = JsonClient.getMoments(1, "", 20, "");//根据时间判断是否有新内容显示
			if(momentsList != null && momentsList.size() > 0){
				momentsDao.saveOrUpdateList(momentsList);
				List<MomentsEntity> newMoments = momentsDao.queryGtTime(messageDao.queryByType(7));
				if(newMoments != null && newMoments.size() > 0){
					MessageInfo messageInfo = messageDao.queryById((int) 7);
					if(messageInfo == null) messageInfo = new MessageInfo(7);
					MomentsEntity entity = newMoments.get(0);
					messageInfo.setLatestMsg(entity.getMomentsContent());
					messageInfo.setCount(newMoments.size());
					messageInfo.setTime(entity.getPostTime());
					messageDao.saveOrUpdate(messageInfo);
					publishUpdate(messageDao.queryByOrder());
				}
			}
			MessageInfo messageInfo = messageDao.queryById((int) 7);
			if(messageInfo == null) {
				messageInfo = new MessageInfo(7);
				messageInfo.setLatestMsg("");
				messageInfo.setCount(0);
				messageInfo.setTime(TimeUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
				messageDao.saveOrUpdate(messageInfo);
			}
			//公文阅读
			MessageInfo messageInfo2 = messageDao.queryById((int) 2);
			if(messageInfo2 == null){
				messageInfo2 = new MessageInfo(2);
				messageInfo2.setLatestMsg("");
				messageInfo2.setCount(0);
				messageInfo2.setTime(TimeUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
				messageDao.saveOrUpdate(messageInfo2);
				publishUpdate(messageDao.queryByOrder());
			}
			else {
				messageInfo2.setTime(TimeUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
				messageDao.saveOrUpdate(messageInfo2);
				publishUpdate(messageDao.queryByOrder());
			}
		}

		//党务公开、三会一课
		MessageInfo messageInfo3 = messageDao.queryById((int) 5);
		if(messageInfo3 == null){
			messageInfo3 = new MessageInfo(5);
			messageInfo3.setLatestMsg("");
			messageInfo3.setCount(0);
			messageInfo3.setTime(TimeUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
			messageDao.saveOrUpdate(messageInfo3);
			publishUpdate(messageDao.queryByOrder());
		}
		else {
			messageInfo3.setTime(TimeUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
			messageDao.saveOrUpdate(messageInfo3);
			publishUpdate(messageDao.queryByOrder());
		}

		return params;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		instance = this;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MessageInfo messageInfo = messages.get(position);
		Intent intent = null;
		switch (messageInfo.getMessageType()) {
	        case 1://我的文件
	            intent = new Intent(getActivity(), DocumentsActivity.class);
	            messageInfo.setCount(0);
	    		updateMessage(messageInfo);
	            break;
	        case 2://公文阅读
	        	if(UserSession.getLoginUser().getRoleID() > 0){
	        		 intent = new Intent(getActivity(), WorkGWYDActivity.class);
		    		 messageInfo.setCount(0);
		    		 updateMessage(messageInfo);
	        	}
	            break;
	        case 3://党务公开
	            intent = new Intent(getActivity(), WorkDWGKActivity.class);
	            break;
	        case 4://三会一课
	            new Intent(getActivity(), WorkSHYKActivity.class);
	        case 5://党务公开、三会一课
	            intent = new Intent(getActivity(), SHGKActivity.class);
	            messageInfo.setCount(0);
	    		updateMessage(messageInfo);
	    		break;
	    	case 6://代发工资流水
	        	if(UserSession.getLoginUser().getTollkeeper() == 1){
	        		intent = new Intent(getActivity(), WorkDFGJLSListActivity.class);
	           		messageInfo.setCount(0);
	           		updateMessage(messageInfo);
	           	}
	           	break;
	        	case 7://圈子
	        		if(UserSession.getLoginUser().getRoleID() > 0){
	        		 intent = new Intent(getActivity(), CircleActivity.class);
	        		 messageInfo.setCount(0);
	        		 updateMessage(messageInfo);
	        	}
	            break;
	        default:
	            break;
	    }
		if(intent != null){
			intent.putExtra("title", messageInfo.getTitle());
			startActivity(intent);
		}
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		refreshState = 1;
		if(pullToRefreshLayout==null)
			refreshState = 0;
		executeTask();
	}

	@Override
	public void onUpdate(Object... result) {
		List<MessageInfo> list = (List<MessageInfo>) result[0];
		messages.clear();
		if (list != null)
			messages.addAll(list);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showData(Object result) {
		switch (refreshState) {
		case 1:
			refreshLayout.refreshFinish(0);
			break;
		}
	}

}
