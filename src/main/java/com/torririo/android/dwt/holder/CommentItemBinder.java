/*
 * Renders a comment row as the author name followed by a colon and then the comment text.
 * createView caches the two TextViews for bindView to fill.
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
import com.torririo.android.dwt.model.CommentEntity;

import java.util.List;

/**
 *  评论
 */
public class CommentItemBinder implements ItemRenderer
{

    @Override
    public View createView(LayoutInflater inflater, ViewHolder holder, ViewGroup parent, List<?> list, int position)
    {
        // Inflating with a null parent means the root element's layout_ attributes are not
        // applied, since there is no parent to build layout parameters from.
        View view = inflater.inflate(R.layout.item_comment, null);
        holder.firstText = (TextView) view.findViewById(R.id.tv_name);
        holder.secondText = (TextView) view.findViewById(R.id.tv_comment);
        return view;
    }

    @Override
    public void bindView(Context context, ViewHolder holder, List<?> list, int position)
    {
        CommentEntity commentEntity = (CommentEntity) list.get(position);
        // The colon is appended to whatever the getter returns, so a name X shows as X: and a null
        // name shows as null:.
        holder.firstText.setText(commentEntity.getPartyMemberName() + ":");
        holder.secondText.setText(commentEntity.getCommentContent());
    }

}
