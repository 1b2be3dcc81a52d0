/*
 * Member picker: builds its list from the JsonData extra or, when that is empty, from JsonClient,
 * then tags each member with a pinyin initial and sorts by it, all in the background. A tap
 * returns the chosen member as JSON under markMmember.
 */
package com.torririo.android.dwt.activity.work;

import android.content.Intent;
import android.icu.text.Transliterator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.PartyMemberlAdapter;
import com.torririo.android.dwt.base.BaseListActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.MemberUserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择登记人员：党员按姓名首字母排列，选中后返回 markMmember
 */
public class PartyMemberSortListActivity extends BaseListActivity implements AdapterView.OnItemClickListener {

	private List<MemberUserEntity> members = new ArrayList<MemberUserEntity>();
	private PartyMemberlAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionBar.setLeftText("选择党员");
		adapter = new PartyMemberlAdapter(this, members);
		listView.setAdapter(adapter);
		listView.setPullDown(false);
		listView.setPullUp(false);
		listView.setOnItemClickListener(this);
		keepOutFrame.showDialog();
		doInBack(getIntent().getStringExtra("JsonData"));
	}

	@Override
	public Object getData(Object... params) {
		String json = (String) params[0];
		List<MemberUserEntity> list;
		// TextUtils.isEmpty covers both a missing extra, which is null, and an empty string.
		if (TextUtils.isEmpty(json)) {
			list = JsonClient.getNormalMemberUserEntityList("", 1, 500);
		} else {
			// The token subclass gives Gson the generic list type, which a plain Class cannot
			// express.
			list = new Gson().fromJson(json, new PartyMemberListToken(this).getType());
		}
		if (list != null) {
			Transliterator pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
			for (MemberUserEntity member : list) {
				// Example: 李 becomes li, then LI, then L; names starting with a digit or symbol go
				// under #, which sorts before A.
				String letter = pinyin.transliterate(member.getTrueName().substring(0, 1)).toUpperCase();
				member.setSortLetters(letter.matches("[A-Z].*") ? letter.substring(0, 1) : "#");
			}
			Collections.sort(list, new Comparator<MemberUserEntity>() {
				@Override
				public int compare(MemberUserEntity a, MemberUserEntity b) {
					return a.getSortLetters().compareTo(b.getSortLetters());
				}
			});
		}
		return list;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void showData(Object result) {
		List<MemberUserEntity> list = (List<MemberUserEntity>) result;
		if (list != null) {
			members.clear();
			members.addAll(list);
			adapter.notifyDataSetChanged();
		}
		// A null list means the load failed and keeps any earlier rows; otherwise the no-data
		// message applies, and in both cases the overlay is told whether the list is empty.
		keepOutFrame.cancelDialog(members.isEmpty(), list == null ? R.string.error_fail : R.string.error_no_data);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent data = new Intent();
		// position indexes members, the same list the adapter displays.
		data.putExtra("markMmember", new Gson().toJson(members.get(position)));
		setResult(RESULT_OK, data);
		finish();
	}
}
