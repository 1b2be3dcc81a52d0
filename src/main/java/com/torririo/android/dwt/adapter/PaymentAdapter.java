/*
 * An ItemRenderer for payment rows. createView inflates the row and stores its three TextViews in
 * the shared ViewHolder. bindView then fills in the member name, the period shown as start-end,
 * and the amount.
 */
package com.torririo.android.dwt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.model.PaymentEntity;

import java.util.List;

public class PaymentAdapter implements ItemRenderer {

    @Override
    public View createView(LayoutInflater inflater, ViewHolder viewHolder, ViewGroup parent, List<?> list, int position) {
        // Passing parent with attachToRoot set to false keeps the layout params from the XML
        // without adding the view to the parent.
        View convertView = inflater.inflate(R.layout.item_bstatistics, parent, false);
        viewHolder.nameView = (TextView) convertView.findViewById(R.id.xm_text_view);
        viewHolder.periodView = (TextView) convertView.findViewById(R.id.bjyf_text_view);
        viewHolder.amountView = (TextView) convertView.findViewById(R.id.je_text_view);
        return convertView;
    }

    @Override
    public void bindView(Context context, ViewHolder viewHolder, List<?> list, int position) {
        PaymentEntity paymentEntity = (PaymentEntity) list.get(position);
        viewHolder.nameView.setText(paymentEntity.getPartyMemberName());
        // Joins start and end with a hyphen, so a start of S and an end of E read "S-E".
        String text = new StringBuilder(String.valueOf(paymentEntity.getStartYearMonth())).append("-").append(paymentEntity.getEndYearMonth()).toString();
        viewHolder.periodView.setText(text);
        viewHolder.amountView.setText(paymentEntity.getPaymentAmount());
    }
}
