/*
 * Renders one question per row. createView inflates the shared knowledge item layout and stores
 * its two text views in the holder, and bindView relies on those fields being set. bindView casts
 * the list element to an answer info and shows its question.
 */
package com.torririo.android.dwt.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.ItemRenderer;
import com.torririo.android.dwt.adapter.ViewHolder;
import com.torririo.android.dwt.model.PhoneDwzswdAnswerInfo;

import java.util.List;

/**
 * 党务知识问答列表的适配器
 * 
 * @ClassName: KnowledgeAnswerAdapter
 */
public class KnowledgeAnswerAdapter implements ItemRenderer {

	@Override
	public View createView(LayoutInflater layoutInflater, ViewHolder holder, ViewGroup parent, List<?> list, int position) {
		View view = layoutInflater.inflate(R.layout.item_party_knowledge, null);
		holder.text1 = (TextView) view.findViewById(R.id.tv_qa_dw_title);
		holder.text2 = (TextView) view.findViewById(R.id.tv_qa_dw_total);
		return view;
	}

	@Override
	public void bindView(Context context, ViewHolder holder, List<?> list, int position) {
		PhoneDwzswdAnswerInfo info = (PhoneDwzswdAnswerInfo) list.get(position);
		// The title view is hidden, so only the question text in the second view appears.
		holder.text1.setVisibility(View.GONE);
		holder.text2.setText(info.getQuestion());
	}

}
