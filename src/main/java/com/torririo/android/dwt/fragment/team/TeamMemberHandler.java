/*
 * Handles the message from MemberInfoLoader. It dismisses the fragment's loading dialog, then for
 * what 200 opens MemberInfoActivity with the member's ID, GUID, OrgID, role and role name under
 * request code 1, which TeamFragment.onActivityResult checks. Any other code calls T.showShort
 * with a failure text.
 */
package com.torririo.android.dwt.fragment.team;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.torririo.android.dwt.activity.team.MemberInfoActivity;
import com.torririo.android.dwt.model.MemberUserEntity;
import com.torririo.utils.T;

class TeamMemberHandler extends Handler{
	final TeamFragment fragment;

	TeamMemberHandler(TeamFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if(fragment.loadingDialog!=null) fragment.loadingDialog.cancel();
		// The dialog is cancelled before this check, and a message that arrives after the fragment
		// is detached is dropped.
		if(fragment.getActivity()==null) return;
		
		if(msg.what==200){
			MemberUserEntity member = (MemberUserEntity)msg.obj;
			Intent intent = new Intent(fragment.getActivity(),MemberInfoActivity.class);
			intent.putExtra("id", member.getID());
			intent.putExtra("guid", member.getPartyMemberGUID());
			intent.putExtra("orgID", member.getOrgID());
			intent.putExtra("role", member.getRoleID());
			intent.putExtra("roleName", member.getRoleName());
			fragment.startActivityForResult(intent,1);
		}else{
			T.showShort(fragment.getActivity(), "加载党员数据失败");
		}
	}
	
}
