/*
 * Confirms the TranMsg text for one record of WorkLSListSearchActivity: it closes the dialog,
 * copies the entered text onto the CardTraceEntity at the stored position, and queues operation 3.
 */
package com.torririo.android.dwt.activity.work;

import android.widget.TextView;

import com.torririo.android.dwt.model.CardTraceEntity;
import com.torririo.view.widget.SweetAlertDialogDF;

class TranMsgConfirmListener implements SweetAlertDialogDF.OnSweetDFClickListener {
    final WorkLSListSearchActivity activity;
    private final int position;
    private final TextView msgText;

    TranMsgConfirmListener(WorkLSListSearchActivity activity, int i, TextView textView) {
        this.activity = activity;
        this.position = i;
        this.msgText = textView;
    }

    @Override
    public void onClick(SweetAlertDialogDF sweetDf) {
        sweetDf.cancel();
        // The entity in records is modified in place before it is queued.
        CardTraceEntity cardTraceEntity = (CardTraceEntity) this.activity.records.get(this.position);
        // If getText returns null, nothing is queued, even though the dialog is already closed.
        if (this.msgText.getText() != null) {
            cardTraceEntity.setTranMsg(this.msgText.getText().toString());
            this.activity.doInBack(3, cardTraceEntity);
        }
    }
}
