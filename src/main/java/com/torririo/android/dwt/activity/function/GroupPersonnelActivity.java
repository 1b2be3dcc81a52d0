/*
 * Fetches group members through JsonClient in the background, tags each with the uppercase initial
 * of the pinyin of the name's first character, sorts by that letter and swaps the result into the
 * adapter's list on the UI thread. Pull-down refresh reruns the same load; pull-up is turned off,
 * so onLoadMore does nothing.
 */
package com.torririo.android.dwt.activity.function;

import android.icu.text.Transliterator;
import android.os.Bundle;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.GroupMemberlAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.PartyMemberEntity;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 支部管理员：党总支管理群成员，按姓名首字母排列
 */
public class GroupPersonnelActivity extends BaseListActivity implements OnRefreshListener {

	private List<PartyMemberEntity> members = new ArrayList<PartyMemberEntity>();
	private GroupMemberlAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionBar.setLeftText("支部管理员");
		adapter = new GroupMemberlAdapter(this, members);
		listView.setAdapter(adapter);
		listView.setPullUp(false);
		refreshLayout.setOnRefreshListener(this);
		keepOutFrame.showDialog();
		doInBack();
	}

	@Override
	public Object getData(Object... params) {
		List<PartyMemberEntity> list = JsonClient.getPartyMemberEntitys(0, 500);
		if (list != null) {
			Transliterator pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
			for (PartyMemberEntity member : list) {
				// Example: 张 becomes zhang, then ZHANG, then Z; a first character that does not
				// become a letter, such as a digit, gets #.
				String letter = pinyin.transliterate(member.getPartyMemberName().substring(0, 1)).toUpperCase();
				member.setSortLetters(letter.matches("[A-Z].*") ? letter.substring(0, 1) : "#");
			}
			// Collections.sort is stable, so members with the same initial keep the server's
			// order; # sorts before A.
			Collections.sort(list, new Comparator<PartyMemberEntity>() {
				@Override
				public int compare(PartyMemberEntity a, PartyMemberEntity b) {
					return a.getSortLetters().compareTo(b.getSortLetters());
				}
			});
		}
		return list;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void showData(Object result) {
		List<PartyMemberEntity> list = (List<PartyMemberEntity>) result;
		// On failure the members already shown are kept, the overlay is told whether the list is
		// empty along with the failure message, and refreshFinish gets -1 instead of 0.
		if (list == null) {
			keepOutFrame.cancelDialog(members.isEmpty(), R.string.error_fail);
			refreshLayout.refreshFinish(-1);
			return;
		}
		// members is the list the adapter was built on, so it is changed only here on the UI
		// thread and followed by notifyDataSetChanged.
		members.clear();
		members.addAll(list);
		adapter.notifyDataSetChanged();
		keepOutFrame.cancelDialog(members.isEmpty(), R.string.error_no_data);
		refreshLayout.refreshFinish(0);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		doInBack();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
	}
}
