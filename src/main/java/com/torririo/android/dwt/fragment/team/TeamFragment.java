/*
 * Shows an expandable list of the user's own organization's members and, for users whose role ID
 * is above zero, a second group of organizations. onAttach fills both lists from the local DAOs
 * and builds the adapter that createView then attaches. loadData, pull-to-refresh and the keep-out
 * retry each run task 0 (members) and, for admins, task 1 (organizations). getData fetches from
 * the server, saves to the DAO, reads back and calls publishUpdate. onUpdate takes the same
 * index/list pair, refreshes the shared lists in place and settles the dialog and refresh state. A
 * member tap starts MemberInfoLoader on a new thread, whose result reaches TeamMemberHandler.
 */
package com.torririo.android.dwt.fragment.team;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.adapter.ExpandableMemberAdapter;
import com.torririo.android.dwt.base.BaseFragment;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.MemberUserDAO;
import com.torririo.android.dwt.db.dao.OrganizEntityGLDAO;
import com.torririo.android.dwt.model.LoginUser;
import com.torririo.android.dwt.model.MemberUserEntity;
import com.torririo.android.dwt.model.OrganizEntityGL;
import com.torririo.view.widget.KeepOutFrameLayout;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.SweetAlertDialog;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;
import com.torririo.view.widget.pullableview.PullableExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamFragment extends BaseFragment implements OnChildClickListener,OnKeepOutClickListener,OnRefreshListener {
	
	private PullableExpandableListView listView;
	protected PullToRefreshLayout refreshLayout;
	private KeepOutFrameLayout keepOutFrame;
	
	/**
	 * Built in onAttach and only attached in createView, so the view can't be created before
	 * onAttach has run.
	 */
	private ExpandableMemberAdapter adapter;
	/**
	 * Holds one name for a plain member and two for an admin. These names are the keys into
	 * childData, and their order fixes the group positions that onChildClick tests.
	 */
	private String[] groupNames;
	private boolean isAdmin;
	
	/**
	 * Maps each group to the very list objects memberList and orgList. onUpdate clears and refills
	 * those lists rather than replacing them, so the adapter sees the new rows after
	 * notifyDataSetChanged.
	 */
	private Map<String, List<Object>> childData = new HashMap<String, List<Object>>();
	private List<Object> memberList = new ArrayList<Object>();
	private List<Object> orgList = new ArrayList<Object>();
	
	private OrganizEntityGLDAO organizDao;
	private MemberUserDAO memberDao;
	
	/**
	 * The message the keep-out frame shows when both lists end up empty. Each load resets it to
	 * error_fail, and getData then sets it to succeed or error_no_data.
	 */
	private int resultMessageRes;

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup viewGroup,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_main_team, viewGroup, false);
		listView = (PullableExpandableListView) view.findViewById(R.id.publlable_elv);
		listView.setAdapter(adapter);
		listView.setOnChildClickListener(this);
		refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.pull_to_refresh_lyt);
		refreshLayout.setOnRefreshListener(this);
		// Pull-up is switched off because onLoadMore does nothing; only pull-down refresh is used.
		listView.setPullUp(false);
		
		keepOutFrame = (KeepOutFrameLayout) view.findViewById(R.id.keep_out_frame_lyt);
		keepOutFrame.setOnKeepOutClickListener(this);
		return view;
	}
	
	@Override
	protected void loadData() {
		resultMessageRes = R.string.error_fail;
		
		// For non-admins orgList is never filled, so this condition holds and the dialog is shown
		// on every load.
		if(memberList.size()<=0||orgList.size()<=0){
			keepOutFrame.showDialog();
		}
		
		int groupCount = adapter.getGroupCount(); // 得到第一层节点数量
		for (int i = 0; i < groupCount; i++) {
			listView.expandGroup(i);
		}
		
		executeTask(0);
		if(isAdmin){
			executeTask(1);
		}
	}
	
	@Override
	protected void reloadData() {
		
	}

	@Override
	public Object getData(Object... params) {
		// params[0] selects the task: 0 for members, 1 for organizations, and any other value does
		// nothing.
		int index = (Integer) params[0];
		LoginUser user = UserSession.getLoginUser();
		List<MemberUserEntity> mems;
		List<OrganizEntityGL> orgs;
		switch (index) {
		case 0:
			mems = JsonClient.getMemberUserEntityList("", 1, 100);
			// A null response leaves resultMessageRes at error_fail. An empty list, or a save that
			// reports zero rows, gives error_no_data.
			if(mems!=null){
				if(mems.size()>0&&memberDao.saveOrUpdateList(mems)>0){
					resultMessageRes = R.string.succeed;
				}else{
					resultMessageRes = R.string.error_no_data;
				}
			}
			// The published list is always read back from the local DAO by OrgID, so cached rows
			// are still shown when the request fails.
			mems = memberDao.queryByProperty("OrgID", user.getOrgID());
			publishUpdate(index,mems);
			break;
		case 1:
			orgs = JsonClient.getOrganizationList(user.getPartyMemberGUID(),0,user.getManageOrgCode());
			if(orgs!=null){
				if(orgs.size()>0&&organizDao.saveOrUpdateList(orgs)>0){
					resultMessageRes = R.string.succeed;
				}else{
					resultMessageRes = R.string.error_no_data;
				}
			}
			// Organizations are read back by the user's ManageOrgID, not by the code used in the
			// request.
			orgs = organizDao.queryOrgCode(user.getManageOrgID());
			publishUpdate(index,orgs);
			break;
		default:
			break;
		}
		return null;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 matches the one TeamMemberHandler uses when it opens MemberInfoActivity.
		// Only the member list is reloaded.
		if(requestCode==1&&resultCode==Activity.RESULT_OK){//更新了党员信息，重新加载数据
			executeTask(0);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		LoginUser user = UserSession.getLoginUser();
		// A role ID above zero counts as admin; ServiceFragment and WorkFragment use the same
		// test.
		isAdmin = user.getRoleID()>0;
		
		organizDao = new OrganizEntityGLDAO(activity);
		memberDao = new MemberUserDAO(activity);
		//本支部党员
		List<MemberUserEntity> mems = memberDao.queryByProperty("OrgID", user.getOrgID());
		if(mems!=null&&mems.size()>0){
			for(MemberUserEntity m : mems){
				memberList.add(m);
			}
		}
		if(isAdmin){//管理员
			//组织结构
			List<OrganizEntityGL> orgs = organizDao.queryOrgCode(user.getManageOrgID());
			if(orgs!=null&&orgs.size()>0){
				orgList.clear();
				for(OrganizEntityGL o : orgs){
					// Drops the entry whose code equals the user's managed org code, but only when
					// it has sub-organizations; with IsChild 0 that entry is kept. onUpdate
					// repeats this filter, so the two must change together.
					if(o.getOrgCode().equals(UserSession.getLoginUser().getManageOrgCode())&&o.getIsChild()!=0){
						continue;
					}else{
						orgList.add(o);
					}
				}
			}
			// Group 0 is the member list and group 1 the organization list, which onChildClick
			// depends on.
			groupNames = new String[]{user.getOrgName(),"组织架构"};
			childData.put(groupNames[0], memberList);
			childData.put(groupNames[1], orgList);
		}else{//普通党员
			groupNames = new String[]{user.getOrgName()};
			childData.put(groupNames[0], memberList);
		}
		adapter = new ExpandableMemberAdapter(activity, groupNames, childData);
	}
	
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		if (groupPosition==0) {//组员列表
			loadingDialog = new SweetAlertDialog(getActivity(),5);
			loadingDialog.show();
			// childPosition indexes memberList directly; this works because the adapter's group 0
			// children are the same list object.
			MemberUserEntity member = (MemberUserEntity) memberList.get(childPosition);
			new Thread(new MemberInfoLoader(this,member)).start();
		} else if(groupPosition==1) {//组织结构
			OrganizEntityGL org = (OrganizEntityGL) orgList.get(childPosition);
			String cls;
			// A nonzero IsChild opens the activity registered for the first action string, and
			// zero opens the second. Both are implicit intents resolved by action.
			if(org.getIsChild()!=0){//存在下级组织
				cls = "com.torririo.android.dwt.activity.team.teamframe";
			}else{
				cls = "com.torririo.android.dwt.activity.team.teammember";
			}
			Intent intent = new Intent(cls);
			intent.putExtra("title", org.getOrgName());
			intent.putExtra("OrganizationCode", org.getOrgCode());
			intent.putExtra("ID", org.getID());
			startActivity(intent);
		}
		return false;
	}

	@SuppressLint("HandlerLeak")
	Handler handler = new TeamMemberHandler(this);

	/**
	 * Set in onChildClick and cancelled by TeamMemberHandler when the loader's message arrives.
	 */
	SweetAlertDialog loadingDialog;
	@Override
	public void onKeepOutClickListener() {
		// Runs the same loads as loadData but does not re-expand the groups.
		resultMessageRes = R.string.error_fail;
		keepOutFrame.showDialog();
		executeTask(0);
		if(isAdmin){
			executeTask(1);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onUpdate(Object... values) {
		int index = (Integer) values[0];
		List<OrganizEntityGL> orgs;
		List<MemberUserEntity> mems;
		switch (index) {
		case 0:
			mems = (List<MemberUserEntity>) values[1];
			// A null or empty result keeps the previous rows, so a failed refresh doesn't blank
			// the list.
			if(mems!=null&&mems.size()>0){
				memberList.clear();
				for(MemberUserEntity m : mems){
					memberList.add(m);
				}
			}
			break;
		case 1:
			orgs = (List<OrganizEntityGL>) values[1];
			if(orgs!=null&&orgs.size()>0){
				orgList.clear();
				for(OrganizEntityGL o : orgs){
					if(o.getOrgCode().equals(UserSession.getLoginUser().getManageOrgCode())&&o.getIsChild()!=0){
						continue;
					}else{
						orgList.add(o);
					}
				}
			}
			break;
		default:
			break;
		}
		adapter.notifyDataSetChanged();
		// The error state appears only when both lists are empty. For example, 3 members and 0
		// organizations gives cancelDialog(false,0) and refreshFinish(0).
		if(memberList.size()<=0&&orgList.size()<=0){
			keepOutFrame.cancelDialog(true,resultMessageRes);
			refreshLayout.refreshFinish(-1);
		}else{
			keepOutFrame.cancelDialog(false,0);
			refreshLayout.refreshFinish(0);
		}
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Unlike loadData, this does not reset resultMessageRes, so the previous load's value
		// carries over.
		executeTask(0);
		if(isAdmin){
			executeTask(1);
		}
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		
	}

	@Override
	public void showData(Object value) {
		// Re-expands every group so that nodes stay open after data is shown.
		int groupCount = adapter.getGroupCount(); // 得到第一层节点数量
		for (int i = 0; i < groupCount; i++) {
			listView.expandGroup(i);
		}
	}

}
