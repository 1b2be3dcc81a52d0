/*
 * Renders one cash payment row for a list adapter. createView inflates the row layout and stores
 * its five text views in the shared ViewHolder, and bindView then fills those same holder fields
 * from the CardTraceEntity at the given position, so a holder must pass through createView before
 * bindView uses it.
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
import com.torririo.android.dwt.model.CardTraceEntity;
import com.torririo.utils.DateUtils;

import java.util.List;

/**
 * 现金缴费记录
 */
public class CardPaymentItemBinder implements ItemRenderer
{

    @Override
    public View createView(LayoutInflater inflater, ViewHolder holder, ViewGroup parent, List<?> list, int position)
    {
        View view = inflater.inflate(R.layout.item_fees, parent, false);
        holder.firstText = (TextView) view.findViewById(R.id.fees_name_tv);
        holder.secondText = (TextView) view.findViewById(R.id.fees_type_tv);
        holder.thirdText = (TextView) view.findViewById(R.id.fees_time_tv);
        holder.fourthText = (TextView) view.findViewById(R.id.fees_remark_tv);
        holder.fifthText = (TextView) view.findViewById(R.id.fees_count_tv);
        return view;
    }

    @Override
    public void bindView(Context context, ViewHolder holder, List<?> list, int position)
    {
        // The cast assumes each list element is a CardTraceEntity; any other type throws
        // ClassCastException.
        CardTraceEntity cte = (CardTraceEntity) list.get(position);
        holder.firstText.setText(cte.getDFName());
        // The type label is fixed here rather than read from the entity.
        holder.secondText.setText("现金");
        String tranDate = cte.getTranDate();
        // Only dates of eight or more characters are reformatted; shorter values are shown
        // unchanged, and null is shown as the text "null".
        if (tranDate != null && tranDate.length() >= 8)
        {
            tranDate = DateUtils.formatTranDate(tranDate);
        }
        holder.thirdText.setText("缴费日期：" + tranDate);
        holder.fourthText.setText("备注：" + cte.getTranMsg());
        holder.fifthText.setText("金额："+cte.getAMT());
    }

}
