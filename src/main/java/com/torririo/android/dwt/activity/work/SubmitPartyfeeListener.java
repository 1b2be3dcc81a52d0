/*
 * Handles confirmation in the fee registration dialog. Input from the month views, the amount
 * field, the member spinner and the remark field is checked, then copied into a
 * PostPartyfeeEntity, which is passed with the trace record to doInBack(4). The open dialog is
 * then replaced by a progress dialog.
 */
package com.torririo.android.dwt.activity.work;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.torririo.android.dwt.model.CardTraceEntity;
import com.torririo.android.dwt.model.PartyMemberInfo;
import com.torririo.android.dwt.model.PostPartyfeeEntity;
import com.torririo.view.widget.SweetAlertDialogDF;

/**
 * 缴费登记确认 - 校验输入 → 构建请求 → doInBack(4) 提交 → 显示加载中
 */
class SubmitPartyfeeListener implements SweetAlertDialogDF.OnSweetDFClickListener {
    final WorkLSListActivity activity;
    private final TextView startMonthView;
    private final TextView endMonthView;
    private final EditText amountEdit;
    private final Spinner memberSpinner;
    private final EditText remarkEdit;
    private final CardTraceEntity traceEntity;

    SubmitPartyfeeListener(WorkLSListActivity activity, TextView startMonthView, TextView endMonthView,
                                   EditText amountEdit, Spinner memberSpinner, EditText remarkEdit,
                                   CardTraceEntity traceEntity) {
        this.activity = activity;
        this.startMonthView = startMonthView;
        this.endMonthView = endMonthView;
        this.amountEdit = amountEdit;
        this.memberSpinner = memberSpinner;
        this.remarkEdit = remarkEdit;
        this.traceEntity = traceEntity;
    }

    @Override
    public void onClick(SweetAlertDialogDF sDialog) {
        // If validation fails, nothing is built and the dialog stays open.
        if (activity.validateInput(startMonthView, endMonthView, amountEdit)) {
            String startMonth = startMonthView.getText()
                    .toString();
            String endMonth = endMonthView.getText()
                    .toString();
            // The value from activity.monthsBetween is sent unchanged as JFMonthCount.
            int output = activity.monthsBetween(endMonth, startMonth);
            int position = memberSpinner.getSelectedItemPosition();
            // The spinner position indexes partyMembers, so the spinner and the list must stay in
            // the same order.
            PartyMemberInfo partyMemberInfo = activity.partyMembers.get(position);

            PostPartyfeeEntity partyfeeEntity = new PostPartyfeeEntity();
            partyfeeEntity.setPartyMemberID(partyMemberInfo.getPartyMemberID() + "");
            partyfeeEntity.setJFStartYearMonth(startMonth);
            partyfeeEntity.setJFEndYearMonth(endMonth);
            // Commas are removed first so that "1,200.50" parses as 1200.5; any other non-numeric
            // text makes Float.parseFloat throw.
            partyfeeEntity.setPartyFee(Float.parseFloat(amountEdit.getText()
                    .toString().replace(",", "")));
            partyfeeEntity.setRemark(remarkEdit.getText()
                    .toString());
            partyfeeEntity.setJFMonthCount(output);
            // retryCount holds the payment method set by PayTypeCheckListener: 0 for transfer and
            // 1 for cash.
            partyfeeEntity.setPayType(activity.retryCount);
            activity.doInBack(4, partyfeeEntity, traceEntity);
            // The old dialog is cancelled before activity.dialog is reassigned, so later code that
            // uses that field works on the progress dialog.
            activity.dialog.cancel();
            activity.dialog = new SweetAlertDialogDF(activity, SweetAlertDialogDF.PROGRESS_TYPE);
            activity.dialog.setContentText("正在登记，请稍等...");
            activity.dialog.show();
        }
    }
}
