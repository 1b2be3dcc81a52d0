/*
 * Confirms deletion of one record: it closes the dialog and hands the record at the stored list
 * position to the activity's background work under operation code 2.
 */
package com.torririo.android.dwt.activity.work;

import com.torririo.view.widget.SweetAlertDialogDF;

class DeleteConfirmListener implements SweetAlertDialogDF.OnSweetDFClickListener {
    final WorkLSListSearchActivity activity;
    private final int position;

    DeleteConfirmListener(WorkLSListSearchActivity activity, int i) {
        this.activity = activity;
        this.position = i;
    }

    @Override
    public void onClick(SweetAlertDialogDF sweetDf) {
        sweetDf.cancel();
        // The position is captured when the dialog is built, so it must still index the same entry
        // in records.
        this.activity.doInBack(2, this.activity.records.get(this.position));
    }
}
