/*
 * Renders a payment record row in item_lv_group_ls from a PaymentEntity: formatted transfer date,
 * optional payer name, bank remark and a signed amount coloured by sign. createView caches five
 * TextViews and an ImageView and hides the status label and icon once per created view. bindView
 * then fills the remaining views for the item at position.
 */
package com.torririo.android.dwt.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.ItemRenderer;
import com.torririo.android.dwt.adapter.ViewHolder;
import com.torririo.android.dwt.model.PaymentEntity;
import com.torririo.utils.DateUtils;

import java.util.List;

/**
 * 缴费记录
 */
public class PaymentItemBinder implements ItemRenderer
{

    @Override
    public View createView(LayoutInflater inflater, ViewHolder holder, ViewGroup parent, List<?> list, int position)
    {
        View view = inflater.inflate(R.layout.item_lv_group_ls, null);
        holder.firstText = (TextView) view.findViewById(R.id.v_trance_status_lable);
        holder.secondText = (TextView) view.findViewById(R.id.txt_trance_date);
        holder.thirdText = (TextView) view.findViewById(R.id.txt_trance_name);
        holder.fourthText = (TextView) view.findViewById(R.id.txt_trance_remark);
        holder.fifthText = (TextView) view.findViewById(R.id.txt_trance_amount);
        holder.imageView = (ImageView) view.findViewById(R.id.iv_trance_status);
        // The status icon and label are hidden with INVISIBLE, which keeps their space, and
        // bindView never touches them.
        holder.imageView.setVisibility(View.INVISIBLE);
        holder.firstText.setVisibility(View.INVISIBLE);
        return view;
    }

    @Override
    public void bindView(Context context, ViewHolder holder, List<?> list, int position)
    {
        PaymentEntity pe = (PaymentEntity) list.get(position);
        String transferDate = pe.getTransferDate();
        // Values of eight or more characters go through formatTranDate; shorter or null values are
        // passed to setText as they are.
        if (transferDate != null && transferDate.length() >= 8)
        {
            holder.secondText.setText(DateUtils.formatTranDate(transferDate));
        }
        else
        {
            holder.secondText.setText(transferDate);
        }
        // An empty name collapses its line with GONE, and the VISIBLE branch restores it for items
        // that have a name.
        if (TextUtils.isEmpty(pe.getDFName()))
        {
            holder.thirdText.setVisibility(View.GONE);
        }
        else
        {
            holder.thirdText.setVisibility(View.VISIBLE);
            holder.thirdText.setText(pe.getDFName());
        }
        holder.fourthText.setText(pe.getBankRemark());
        Resources resources = context.getResources();
        ColorStateList green = resources.getColorStateList(R.color.color_cash_green);
        // Despite its name, red holds the text_normal colour.
        ColorStateList red = resources.getColorStateList(R.color.text_normal);
        // A negative amount such as -50.00 gets color_cash_green and shows as ￥-50.00. An amount
        // such as 50.00, or a null amount, falls to text_normal. Each colour is applied only if
        // its lookup returned non-null.
        if (pe.getPaymentAmount() != null && pe.getPaymentAmount().startsWith("-") && green != null)
        {
            holder.fifthText.setTextColor(green);
        }
        else
        {
            if (red != null)
            {
                holder.fifthText.setTextColor(red);
            }
        }
        holder.fifthText.setText("￥" + pe.getPaymentAmount());
    }

}
