/*
 * Renders an official-document row in item_offical_doc: title, sender prefixed with 发件人:, intro,
 * post time and a read-state CheckBox. createView caches the views, and bindView copies the
 * OfficalDocInfo at position into them.
 */
package com.torririo.android.dwt.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.ItemRenderer;
import com.torririo.android.dwt.adapter.ViewHolder;
import com.torririo.android.dwt.model.OfficalDocInfo;

import java.util.List;

/**
 * 公文列表
 */
public class OfficialDocItemBinder implements ItemRenderer
{

    @Override
    public View createView(LayoutInflater inflater, ViewHolder holder, ViewGroup parent, List<?> list, int position)
    {
        View view = inflater.inflate(R.layout.item_offical_doc, parent, false);
        holder.firstText = (TextView) view.findViewById(R.id.txt_title);
        holder.secondText = (TextView) view.findViewById(R.id.txt_post_user);
        holder.thirdText = (TextView) view.findViewById(R.id.txt_intro);
        holder.fourthText = (TextView) view.findViewById(R.id.txt_posttime);
        holder.checkBox = (CheckBox) view.findViewById(R.id.chk_isreaded);
        return view;
    }

    @Override
    public void bindView(Context context, ViewHolder holder, List<?> list, int position)
    {
        // Binding is wrapped so any exception is printed, and the setters after the failing one do
        // not run.
        try
        {
            OfficalDocInfo mail = (OfficalDocInfo) list.get(position);
            holder.firstText.setText(mail.getTitle());
            holder.secondText.setText("发件人:"+mail.getPostUser());
            holder.thirdText.setText(mail.getIntro());
            // The post time is shown as the raw string, with no reformatting.
            holder.fourthText.setText(mail.getPostTime());
            // The CheckBox is set on every bind, so it reflects the current item's read flag.
            holder.checkBox.setChecked(mail.isReaded());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
