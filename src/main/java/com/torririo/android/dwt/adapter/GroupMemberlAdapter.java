/*
 * Shows party members grouped alphabetically, with a letter header on the first row of each group.
 * getSectionForPosition returns the first character of a row's sort letters. getPositionForSection
 * scans from the top for the first row whose uppercased first character equals that value. A row
 * shows its header only when it is that first row. For rows sorted "A", "A", "B", row 1 maps to A,
 * whose first match is row 0, so its header is hidden.
 */
package com.torririo.android.dwt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.model.PartyMemberEntity;

import java.util.List;
import java.util.Locale;

public class GroupMemberlAdapter extends BaseAdapter implements SectionIndexer {
	private Context mContext;
	/**
	 * Must be non-null, because getCount calls size without a check.
	 */
	private List<PartyMemberEntity> list = null;
	private int currentPosition = -1;

	public GroupMemberlAdapter(Context mContext, List<PartyMemberEntity> list) {
		this.mContext = mContext;
		this.list = list;
	}
	
	/**
	 * Swaps in the given list reference and asks the list view to redraw.
	 */
	public void updateListView(List<PartyMemberEntity> list) {
		this.list = list;
		notifyDataSetChanged();
	}
	
	public int getCount() {
		return this.list.size();
	}
	
	public int getCurrentPosition() {
		return currentPosition;
	}
	
	public Object getItem(int position) {
		return list.get(position);
	}
	
	public long getItemId(int position) {
		return position;
	}
	
	public View getView(int position, View view, ViewGroup arg2) {
		GroupMemberViewHolder viewHolder = null;
		PartyMemberEntity mContent = list.get(position);
		if (view == null) {
			viewHolder = new GroupMemberViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.item_dzbq_people, null);
			viewHolder.catalogView = (TextView) view.findViewById(R.id.catalog);
			viewHolder.photoView = (ImageView) view.findViewById(R.id.iv_photo);
			viewHolder.nameView = (TextView) view.findViewById(R.id.tv_user_name);
			viewHolder.phoneView = (TextView) view.findViewById(R.id.tv_phone);
			view.setTag(viewHolder);
		} else {
			viewHolder = (GroupMemberViewHolder) view.getTag();
		}
		
		// 根据position获取分类的首字母的Char ascii值
		int section = getSectionForPosition(position);
		
		// 如果当前位置等于该分类首字母的Char的位置，则认为是第一次出现
		if (position == getPositionForSection(section)) {
			viewHolder.catalogView.setVisibility(View.VISIBLE);
			viewHolder.catalogView.setText(mContent.getSortLetters());
		} else {
			viewHolder.catalogView.setVisibility(View.GONE);
		}
		viewHolder.nameView.setText(mContent.getPartyMemberName());
		viewHolder.phoneView.setText(mContent.getAffiliationName());
		return view;
	}

	public int getSectionForPosition(int position) {
        // Sort letters must be non-null and non-empty, or charAt(0) throws.
        return list.get(position).getSortLetters().charAt(0);
	}
	
	public int getPositionForSection(int section) {
		// A linear scan on each call, so every getView costs a pass over the list; returns -1 when
		// no row matches.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase(Locale.ENGLISH).charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}
	
	
	/**
	 * Returns no section objects.
	 */
	public Object[] getSections() {
		return null;
	}
	
	public void setCurrentPosition(int i) {
		currentPosition = i;
	}
}
