/*
 * Shows the month after the selected party member's last recorded payment in a text view whenever
 * a spinner item is chosen, and clears that view when nothing is selected. The member is found by
 * spinner position in the activity's partyMembers list, so that list must stay in the same order
 * as the spinner's items.
 */
package com.torririo.android.dwt.activity.work;

import android.view.View;
import android.widget.TextView;

import com.torririo.android.dwt.model.PartyMemberInfo;
import com.torririo.utils.T;

/**
 * 上次缴费时间选择 - 选择党员后自动计算下次缴费月份
 */
class LastPaidSelectListener implements android.widget.AdapterView.OnItemSelectedListener {
    final WorkLSListActivity activity;
    private final TextView lastPaidView;

    LastPaidSelectListener(WorkLSListActivity activity, TextView lastPaidView) {
        this.activity = activity;
        this.lastPaidView = lastPaidView;
    }

    @Override
    public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
        try {
            // The spinner position indexes partyMembers directly; an out-of-range position throws
            // and is handled by the catch below.
            PartyMemberInfo partyMemberInfo = activity.partyMembers.get(position);
            String pmjfInfor = partyMemberInfo.getPMJFInfor();
            // The year is taken as the first four characters, and the month as the text between 年
            // and 月.
            String yearStr = pmjfInfor.substring(0, 4);
            String subPMJFInfor = pmjfInfor.substring(pmjfInfor.indexOf("年") + 1, pmjfInfor.indexOf("月"));
            int year = Integer.parseInt(yearStr);
            int month = Integer.parseInt(subPMJFInfor) + 1;
            // Carries December into January: "2023年12月" gives month 13, so the year becomes 2024
            // and 13 % 12 gives month 1.
            if (month > 12) {
                year += 1;
                month = month % 12;
            }
            String temp = year + "";
            // Pads single-digit months so the string is always six digits, for example "202401",
            // before formatYearMonth is applied.
            if (month < 10) {
                temp += "0";
            }
            temp += month;
            lastPaidView.setText(activity.formatYearMonth(temp));
        } catch (Exception e) {
            e.printStackTrace();
            T.showShort(activity, "无法获取党员上次缴费时间");
        }
    }

    @Override
    public void onNothingSelected(android.widget.AdapterView<?> parent) {
        lastPaidView.setText("");
    }
}
