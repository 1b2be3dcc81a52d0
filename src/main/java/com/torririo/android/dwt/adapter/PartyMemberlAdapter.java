/*
 * Shows members sorted alphabetically by sort letters, with a letter header on the first row of
 * each letter group. Unlike the group adapter, rows with null sort letters are tolerated. Such a
 * row gets section -1, and no char equals -1, so the scan returns -1. That never equals a real
 * position, so the row shows no header. The scan also skips rows whose sort letters are null or
 * empty.
 */
package com.torririo.android.dwt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.model.MemberUserEntity;

import java.util.List;
import java.util.Locale;

public class PartyMemberlAdapter extends BaseAdapter implements SectionIndexer {
	private Context mContext;
	/**
	 * Must be non-null, because getCount calls size without a check.
	 */
	private List<MemberUserEntity> list = null;
	private int currentPosition = -1;

	public PartyMemberlAdapter(Context mContext, List<MemberUserEntity> list) {
		this.mContext = mContext;
		this.list = list;
	}
	
	/**
	 * Swaps in the given list reference and asks the list view to redraw.
	 */
	public void updateListView(List<MemberUserEntity> list) {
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
		PartyMemberViewHolder viewHolder = null;
		final MemberUserEntity mContent = list.get(position);
		if (view == null) {
			viewHolder = new PartyMemberViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.item_partymember_sort, null);
			viewHolder.catalogView = (TextView) view.findViewById(R.id.catalog);
			viewHolder.nameView = (TextView) view.findViewById(R.id.tv_user_name);
			view.setTag(viewHolder);
		} else {
			viewHolder = (PartyMemberViewHolder) view.getTag();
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
		viewHolder.nameView.setText(mContent.getTrueName());
		return view;
	}

	public int getSectionForPosition(int position) {
		// Only null is guarded here; an empty sort string still makes charAt(0) throw.
		if(null!=list && null!=list.get(position).getSortLetters()){
            return list.get(position).getSortLetters().charAt(0);
        }
		return -1;
	}
	
	public int getPositionForSection(int section) {
		// Returns the first row whose uppercased first letter equals section, or -1 when none
		// does.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list.get(i).getSortLetters();
			if(null==sortStr){
				continue;
			}
			if(0<sortStr.length()){
				char firstChar = sortStr.toUpperCase(Locale.ENGLISH).charAt(0);
				if (firstChar == section) {
					return i;
				}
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
