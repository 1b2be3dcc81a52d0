/*
 * Stores the chosen payment method in the activity's retryCount: the transfer button sets 0 and
 * the cash button sets 1, and any other checked id leaves it unchanged. SubmitPartyfeeListener
 * sends this value as the pay type.
 */
package com.torririo.android.dwt.activity.work;

import android.widget.RadioGroup;

import com.torririo.android.dwt.R;

/**
 * 支付方式切换 - 转账(retryCount=0) / 现金(retryCount=1)
 */
class PayTypeCheckListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    final WorkLSListActivity activity;

    PayTypeCheckListener(WorkLSListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbtn_trans:
                activity.retryCount = 0;
                break;

            case R.id.rbtn_cash:
                activity.retryCount = 1;
                break;
        }
    }
}
