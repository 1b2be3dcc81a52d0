/*
 * Submits a party-fee payment from the form dialog of WorkLSListSearchActivity. On confirm, the
 * activity validates the start month, end month and fee, and a PostPartyfeeEntity is built from
 * the form and the selected member. The entity is queued together with the card trace under
 * operation code 4, and the form dialog is swapped for a progress dialog. If validation fails,
 * nothing is sent and the form stays open.
 */
package com.torririo.android.dwt.activity.work;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.torririo.android.dwt.model.CardTraceEntity;
import com.torririo.android.dwt.model.PartyMemberInfo;
import com.torririo.android.dwt.model.PostPartyfeeEntity;
import com.torririo.view.widget.SweetAlertDialogDF;

class PartyFeeConfirmListener implements SweetAlertDialogDF.OnSweetDFClickListener {
    private final EditText feeText;
    private final Spinner memberSpinner;
    private final TextView startDateView;
    final WorkLSListSearchActivity activity;
    private final TextView endDateView;
    private final EditText remarkText;
    /**
     * Record passed to the background operation together with the payment.
     */
    private final CardTraceEntity traceEntity;

    PartyFeeConfirmListener(WorkLSListSearchActivity activity, TextView startView, TextView endView, EditText feeEdit, Spinner spinner, EditText remarkEdit, CardTraceEntity cardTraceEntity) {
        this.activity = activity;
        this.startDateView = startView;
        this.endDateView = endView;
        this.feeText = feeEdit;
        this.memberSpinner = spinner;
        this.remarkText = remarkEdit;
        this.traceEntity = cardTraceEntity;
    }

    @Override
    public void onClick(SweetAlertDialogDF sweetDf) {
        if (this.activity.validateInput(this.startDateView, this.endDateView, this.feeText)) {
            String startMonth = this.startDateView.getText().toString();
            String endMonth = this.endDateView.getText().toString();
            // Arguments go in end-then-start order; the result is stored as the JF month count.
            int monthCount = this.activity.monthsBetween(endMonth, startMonth);
            int selectedItemPosition = this.memberSpinner.getSelectedItemPosition();
            // The spinner position indexes partyMembers, so the spinner must list members in that
            // same order.
            PartyMemberInfo partyMemberInfo = this.activity.partyMembers.get(selectedItemPosition);
            PostPartyfeeEntity postPartyfeeEntity = new PostPartyfeeEntity();
            // The member ID is sent as its decimal string form.
            postPartyfeeEntity.setPartyMemberID(new StringBuilder(String.valueOf(partyMemberInfo.getPartyMemberID())).toString());
            postPartyfeeEntity.setJFStartYearMonth(startMonth);
            postPartyfeeEntity.setJFEndYearMonth(endMonth);
            // Commas are stripped before parsing, so 1,200.50 becomes 1200.5; any other text that
            // is not a number makes parseFloat throw.
            postPartyfeeEntity.setPartyFee(Float.parseFloat(this.feeText.getText().toString().replace(",", "")));
            postPartyfeeEntity.setRemark(this.remarkText.getText().toString());
            postPartyfeeEntity.setJFMonthCount(monthCount);
            // The activity's retryCount value is sent as the pay type.
            postPartyfeeEntity.setPayType(this.activity.retryCount);
            this.activity.doInBack(4, postPartyfeeEntity, this.traceEntity);
            // Cancelled only after the request is queued; the dialog field is then reassigned, so
            // later code sees the progress dialog.
            this.activity.dialog.cancel();
            // Replace the form dialog with a progress dialog while the record is submitted
            this.activity.dialog = new SweetAlertDialogDF(this.activity, SweetAlertDialogDF.PROGRESS_TYPE);
            this.activity.dialog.setContentText("正在登记，请稍等...");
            this.activity.dialog.show();
        }
    }
}
