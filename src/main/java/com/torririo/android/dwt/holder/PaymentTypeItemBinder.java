/*
 * Renders one selectable payment type as a text item whose background marks the checked state.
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
import com.torririo.android.dwt.model.PaymentTypeEntity;

import java.util.List;

/**
 * 缴费类型
 */
public class PaymentTypeItemBinder implements ItemRenderer
{

    @Override
    public View createView(LayoutInflater inflater, ViewHolder holder, ViewGroup parent, List<?> list, int position)
    {
        View view = inflater.inflate(R.layout.item_payment_type, parent, false);
        holder.firstText = (TextView) view.findViewById(R.id.txt_payment_type);
        return view;
    }

    @Override
    public void bindView(Context context, ViewHolder holder, List<?> list, int position)
    {
        PaymentTypeEntity pe = (PaymentTypeEntity) list.get(position);
        holder.firstText.setText(pe.getTypeName());
        // getIsChecked is compared to 1: a value of 1 uses shape_text_focused, and any other value
        // uses selector_edit. Because both branches set a background, one item's highlight does
        // not stay on a view bound to a different item.
        if (pe.getIsChecked() == 1)
        {
            holder.firstText.setBackgroundResource(R.drawable.shape_text_focused);
        }
        else
        {
            holder.firstText.setBackgroundResource(R.drawable.selector_edit);
        }
    }

}
