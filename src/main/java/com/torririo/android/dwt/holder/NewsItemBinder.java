/*
 * Renders a party-branch news row in item_party_branch_trends: an optional post-time header, then
 * class name, title and intro. createView caches four TextViews, and bindView fills them inside a
 * try block.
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
import com.torririo.android.dwt.model.NewsInfo;

import java.util.List;

/**
 * 党支部动态列表
 */
public class NewsItemBinder implements ItemRenderer {

    @Override
    public View createView(LayoutInflater inflater, ViewHolder holder,
            ViewGroup parent, List<?> list, int position) {
        View view = inflater.inflate(R.layout.item_party_branch_trends, parent,
                false);
        holder.firstText = (TextView) view.findViewById(R.id.txt_post_time);
        holder.secondText = (TextView) view.findViewById(R.id.txt_class_name);
        holder.thirdText = (TextView) view.findViewById(R.id.txt_title);
        holder.fourthText = (TextView) view.findViewById(R.id.txt_intro);
        return view;
    }

    @Override
    public void bindView(Context context, ViewHolder holder, List<?> list,
            int position) {
        // Any exception, such as a ClassCastException from a non-NewsInfo element, is printed, and
        // the remaining setters for that row are skipped.
        try {
            NewsInfo news = (NewsInfo) list.get(position);
            // The post time is shown only when the item's flag asks for it, and GONE otherwise
            // removes the header's space. The time string is shown as stored, without parsing.
            if (news.isShowPostTime()) {
                holder.firstText.setText(news.getPostTime());
                holder.firstText.setVisibility(View.VISIBLE);
            } else {
                holder.firstText.setVisibility(View.GONE);
            }
            holder.secondText.setText(news.getClassName());
            holder.thirdText.setText(news.getNewsTitle());
            holder.fourthText.setText(news.getNewsIntro());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
