/*
 * Stores the chosen payment method in the search activity's retryCount: transfer sets 0 and cash
 * sets 1, and any other checked id leaves it unchanged.
 */
package com.torririo.android.dwt.activity.work;

import android.widget.RadioGroup;

import com.torririo.android.dwt.R;

/**
 * 支付方式切换
 */
class SearchPayTypeCheckListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    final WorkLSListSearchActivity activity;

    SearchPayTypeCheckListener(WorkLSListSearchActivity activity) {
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
