/*
 * Renders a Document list row into the same item_list_document layout and view slots that
 * DocDetailItemBinder uses, but reads news-style getters: title, intro, origin and post time.
 * createView caches four TextViews in the ViewHolder. bindView must run after it on the same
 * holder and fills them for the element at position.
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
import com.torririo.android.dwt.model.Document;
import com.torririo.utils.TimeUtils;

import java.util.List;

/**
 * 文档中心列表
 */
public class DocumentItemBinder implements ItemRenderer
{

    @Override
    public View createView(LayoutInflater inflater, ViewHolder holder,
            ViewGroup parent, List<?> list, int position)
    {
        View view = inflater.inflate(R.layout.item_list_document, parent, false);
        holder.firstText = (TextView) view.findViewById(R.id.document_title_tv);
        holder.secondText = (TextView) view.findViewById(R.id.document_intro_tv);
        holder.thirdText = (TextView) view.findViewById(R.id.document_1_tv);
        holder.fourthText = (TextView) view.findViewById(R.id.document_2_tv);
        return view;
    }

    @Override
    public void bindView(Context context, ViewHolder holder, List<?> list,
            int position)
    {
        Document doc = (Document) list.get(position);
        holder.firstText.setText(doc.getNewsTitle());
        // The R.string.blank text is prepended as a plain String, so any styling in the resource
        // is lost.
        holder.secondText.setText(context.getResources().getText(R.string.blank) + doc.getNewsIntro());
        holder.thirdText.setText(doc.getNewsOrigin());
        // The time is parsed with seconds and shown to the minute. Unlike ShykNewsItemBinder, no
        // fallback pattern is tried if this parse fails.
        long time = TimeUtils.stringToLong(doc.getPostTime(),
                "yyyy-MM-dd HH:mm:ss");
        holder.fourthText.setText(TimeUtils.formatTime(time, "yyyy-MM-dd HH:mm"));
    }

}
