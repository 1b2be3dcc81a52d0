/*
 * Renders one knowledge category per row, using the same item layout as the answer list.
 * createView stores the title and total views in the holder, and bindView fills them from the
 * category at the given position.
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
import com.torririo.android.dwt.model.QADWClassify;

import java.util.List;

/**
 * 党务知识分类列表的适配器
 * 
 * @ClassName: KnowledgeClassifyAdapter
 */
public class KnowledgeClassifyAdapter implements ItemRenderer {
	
	private Context context;
	
	public KnowledgeClassifyAdapter(Context context) {
		this.context = context;
	}

	@Override
	public View createView(LayoutInflater layoutInflater, ViewHolder holder, ViewGroup parent, List<?> list, int position) {
		View view = layoutInflater.inflate(R.layout.item_party_knowledge, null);
		holder.text1 = (TextView) view.findViewById(R.id.tv_qa_dw_title);
		holder.text2 = (TextView) view.findViewById(R.id.tv_qa_dw_total);
		return view;
	}

	@Override
	public void bindView(Context context, ViewHolder holder, List<?> list, int position) {
		QADWClassify info = (QADWClassify) list.get(position);
		// Unlike the answer list, the title view here keeps its visibility and shows the category
		// name.
		holder.text1.setText(info.getClassname());
		// The count is wrapped in parentheses, e.g. a number of 12 gives (12).
		holder.text2.setText("(" + info.getNumber() + ")");
	}

}
