/*
 * Opens an organization overview web page: the listener keeps the context and entity given at bind
 * time, and on click starts NewsWebContentActivity with a title extra and a url extra built from
 * the session token and the organization code.
 */
package com.torririo.android.dwt.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.activity.content.NewsWebContentActivity;
import com.torririo.android.dwt.model.OrganizEntityGL;

class OrgOverviewClickListener implements View.OnClickListener {
	private final Context context;
	private final OrganizEntityGL orgEntity;

	OrgOverviewClickListener(Context context,
			final OrganizEntityGL orgEntity) {
		this.context = context;
		this.orgEntity = orgEntity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(context,
				NewsWebContentActivity.class);
		intent.putExtra("title", "组织概况");
		intent.putExtra(
				"url",
				"https://service.example/moblie/situationcontent.html?Token="
						+ UserSession.getToken() + "&Code="
						+ orgEntity.getOrgCode());
		context.startActivity(intent);
	}

}
