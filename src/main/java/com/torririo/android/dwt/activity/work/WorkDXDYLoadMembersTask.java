/*
 * Runs off the UI thread to fetch the organization's party members through
 * JsonClient.getPartyMemberList. It turns the result into a status code and, for a small list,
 * joined ID and mobile strings. It then posts one message to activity.handler, which
 * WorkDXDYMessageHandler uses to open the SMS screen.
 */
package com.torririo.android.dwt.activity.work;

import android.os.Bundle;
import android.os.Message;

import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.OrganizInfo;
import com.torririo.android.dwt.model.PartyMemberInfo;

import java.util.List;

class WorkDXDYLoadMembersTask implements Runnable {
	final WorkDXDYActivity activity;
	private OrganizInfo organizInfo;

	public WorkDXDYLoadMembersTask(WorkDXDYActivity activity, OrganizInfo organizInfo) {
		this.activity = activity;
		this.organizInfo = organizInfo;
	}

	@Override
	public void run() {
		List<PartyMemberInfo> partyMembers = JsonClient.getPartyMemberList(organizInfo.getOrganizationCode(), 0, 0, 500);
		Message message = activity.handler.obtainMessage();
		Bundle bundle = new Bundle();
		String title;
		// The what codes are 0 for a null result, 1 for an empty list, 3 for 1 to 100 members and
		// 2 for more than 100. Only code 3 carries ids and mobiles, and only code 3 uses the
		// organization name as title.
		if (partyMembers == null) {
			message.what = 0;
			title = "短信动员";
		} else if (partyMembers.size() <= 0) {
			message.what = 1;
			title = "短信动员";
		} else if (partyMembers.size() <= 100) {
			String names = null;
			String mobiles = null;
			for (PartyMemberInfo info : partyMembers) {
				// Both strings grow in step, so the k-th ID matches the k-th mobile; members with
				// IDs 12 and 34 give ids "12;34".
				if (names == null) {
					names = info.getPartyMemberID() + "";
					mobiles = info.getMobile() + "";
				} else {
					names += ";" + info.getPartyMemberID();
					mobiles += ";" + info.getMobile();
				}
			}
			title = organizInfo.getOrganizationName();
			bundle.putString("ids", names);
			bundle.putString("mobiles", mobiles);
			message.what = 3;
		} else {
			message.what = 2;
			title = "短信动员";
		}
		bundle.putString("title", title);
		message.setData(bundle);
		activity.handler.sendMessage(message);
	}
}
