/*
 * Renders an organisation name as a single-text row, using the inflated layout root itself as the
 * text view.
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
import com.torririo.android.dwt.model.OrganizInfo;

import java.util.List;

/**
 * 组织机构
 */
public class OrganizItemBinder implements ItemRenderer
{

    @Override
    public View createView(LayoutInflater inflater, ViewHolder holder, ViewGroup parent, List<?> list, int position)
    {
        // The layout root is cast straight to TextView, so the root must be a TextView or the cast
        // throws ClassCastException. With a null parent, its layout_ attributes are not applied.
        View view = inflater.inflate(R.layout.item_work_dxdy_team, null);
        holder.firstText = (TextView) view;
        return view;
    }

    @Override
    public void bindView(Context context, ViewHolder holder, List<?> list, int position)
    {
        OrganizInfo oi = (OrganizInfo) list.get(position);
        // Only the organisation name is shown; no other field of OrganizInfo is read.
        holder.firstText.setText(oi.getOrganizationName());
    }

}
