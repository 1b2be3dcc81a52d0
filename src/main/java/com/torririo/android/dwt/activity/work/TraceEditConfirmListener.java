/*
 * When the edit dialog is confirmed, it closes the dialog, copies the remark text into the trace
 * record at the held list position, and passes that record to doInBack(3).
 */
package com.torririo.android.dwt.activity.work;

import android.widget.TextView;

import com.torririo.android.dwt.model.CardTraceEntity;
import com.torririo.view.widget.SweetAlertDialogDF;

/**
 * 编辑确认 - 更新交易记录备注并提交
 */
class TraceEditConfirmListener implements SweetAlertDialogDF.OnSweetDFClickListener {
    final WorkLSListActivity activity;
    private final int position;
    private final TextView remarkView;

    TraceEditConfirmListener(WorkLSListActivity activity, int position, TextView remarkView) {
        this.activity = activity;
        this.position = position;
        this.remarkView = remarkView;
    }

    @Override
    public void onClick(SweetAlertDialogDF sDialog) {
        sDialog.cancel();
        CardTraceEntity cardTraceEntity = activity.records.get(position);
        // A null remark leaves the record unchanged and nothing is submitted, although the dialog
        // has already been closed.
        if (remarkView.getText() != null) {
            cardTraceEntity.setTranMsg(remarkView.getText()
                    .toString());
            activity.doInBack(3, cardTraceEntity);
        }
    }
}
