/*
 * Choice listener for the superior organisation list. The clicked index picks both the display
 * name from orgNames and the entry from superiorOrgans, so the two must stay in the same order. It
 * fills the organisation fields, starts background request 2 and closes the dialog.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import android.content.DialogInterface;

class PartyDuesSJOrgChooseListener implements DialogInterface.OnClickListener {
	final PartyDuesSJActivity activity;

	PartyDuesSJOrgChooseListener(PartyDuesSJActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.parentOrgNameView.setText(activity.orgNames[which]);
		activity.orgBankQueryCode = activity.superiorOrgans.get(which).getID();
		activity.parentOrgCode = activity.superiorOrgans.get(which).getOrgCode();
		activity.parentOrgCodeEdit.setText(activity.parentOrgCode);
		activity.doInBack(2);
		dialog.cancel();
	}
}
