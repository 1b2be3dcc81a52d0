/*
 * Fetches the political-status list and the position list from JsonClient on whatever thread runs
 * it, fills shared static lookup tables from them, and then posts one message to the fragment's
 * handler. A message with what 200 carries the chosen member in obj. A message with what 100 means
 * at least one list came back null or empty.
 */
package com.torririo.android.dwt.fragment.team;

import android.annotation.SuppressLint;
import android.os.Message;

import com.torririo.android.dwt.activity.team.MemberInfoActivity;
import com.torririo.android.dwt.activity.team.TeamMemberActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.MemberUserEntity;
import com.torririo.android.dwt.model.PoliticalEntity;

import java.util.HashMap;
import java.util.List;

class MemberInfoLoader implements Runnable{
	
	final TeamFragment fragment;
	private final MemberUserEntity member;
	
	MemberInfoLoader(TeamFragment fragment,MemberUserEntity member){
		this.fragment = fragment;
		this.member = member;
	}

	@SuppressLint("UseSparseArrays")
	@Override
	public void run() {
		// Both lists are fetched before any checks, and success needs both to be non-empty; one
		// empty list fails the whole load.
		List<PoliticalEntity> politicals = JsonClient.getPoliticals();
		List<PoliticalEntity> positions = JsonClient.getPositions();
		
		Message msg = fragment.handler.obtainMessage();
		if(politicals!=null&&politicals.size()>0&&positions!=null&&positions.size()>0){
			msg.what = 200;
			msg.obj = member;
			// 政治面貌
			PoliticalEntity political;
			// Each name goes into the ID-keyed map and into the array at the same index as in the
			// list. A repeated ID keeps only the last name in the map, while the array keeps both
			// names.
			TeamMemberActivity.politicalNames = new HashMap<Integer, String>();
			MemberInfoActivity.politicalFaceOptions = new String[politicals.size()];
			for (int i = 0; i < politicals.size(); i++) {
				political = politicals.get(i);
				TeamMemberActivity.politicalNames.put(political.getID(), political.getName());
				MemberInfoActivity.politicalFaceOptions[i] = political.getName();
			}
			// 职务
			TeamMemberActivity.positionNames = new HashMap<Integer, String>();
			MemberInfoActivity.positionOptions = new String[positions.size()];
			PoliticalEntity position;
			for (int i = 0; i < positions.size(); i++) {
				position = positions.get(i);
				TeamMemberActivity.positionNames.put(position.getID(), position.getName());
				MemberInfoActivity.positionOptions[i] = position.getName();
			}
		}else{
			// On failure only the two name maps are cleared; the option arrays on
			// MemberInfoActivity keep their previous contents.
			msg.what = 100;
			TeamMemberActivity.politicalNames = null;
			TeamMemberActivity.positionNames = null;
		}
		
		// A message is always sent, so the handler can dismiss the loading dialog on success and
		// on failure.
		fragment.handler.sendMessage(msg);
	}
	
}
