/*
 * Lists knowledge-base question titles. A question that appears in tagList gets a grey background
 * and cannot be clicked.
 */
package com.torririo.android.dwt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.model.PhoneDwzswdAnswerInfo;

import java.util.List;

public class PartyKnowledgeSearchAllAdapter extends BaseAdapter {

	private List<PhoneDwzswdAnswerInfo> list;
	private LayoutInflater inflater;
	/**
	 * Questions to highlight and disable, matched by equal question strings; it must be non-null.
	 */
	private List<String> tagList;

	public PartyKnowledgeSearchAllAdapter(Context context,
			List<String> tagList, List<PhoneDwzswdAnswerInfo> list) {
		this.tagList = tagList;
		this.list = list;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list is reported as empty.
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PartyKnowledgeViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new PartyKnowledgeViewHolder();
			convertView = inflater.inflate(R.layout.item_party_knowledge, null);
			viewHolder.titleView = (TextView) convertView
					.findViewById(R.id.tv_qa_dw_title);
			viewHolder.totalView = (TextView) convertView
					.findViewById(R.id.tv_qa_dw_total);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (PartyKnowledgeViewHolder) convertView.getTag();
		}
		PhoneDwzswdAnswerInfo answerInfo = (PhoneDwzswdAnswerInfo) this
				.getItem(position);
		// The total view is always hidden on every row, even though its color is set below.
		viewHolder.totalView.setVisibility(View.GONE);
		viewHolder.titleView.setText(answerInfo.getQuestion());
		viewHolder.titleView.setTextColor(inflater.getContext()
				.getResources().getColor(R.color.text_normal));
		viewHolder.totalView.setTextColor(inflater.getContext()
				.getResources().getColor(R.color.text_secondary));
		
		// The else branch clears the background, because a recycled row may still carry the grey
		// from a tagged question.
		if(tagList.contains(list.get(position).getQuestion())){
			convertView.setBackgroundColor(Color.parseColor("#E6E6E6"));
		}else{
			convertView.setBackgroundResource(0);
		}
		return convertView;
	}
	
	@Override
	public boolean isEnabled(int position) {
		// Tagged rows report disabled, so the list ignores clicks on them. All other rows fall
		// back to BaseAdapter's default.
		if(tagList.contains(list.get(position).getQuestion())){
			return false;
		}
		return super.isEnabled(position);
	}
}
