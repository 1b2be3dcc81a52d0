/*
 * Static helpers for party-fee records that work on year-month strings written as digits followed
 * by 年 and 月, such as "2024年03月". monthsBetween parses that form and underlies the status, option,
 * range-check and month-splitting logic, while several methods build the current month from the
 * device calendar in the same zero-padded form. buildPaymentEntities splits one payment covering
 * several months into one entity per month with an equal share of the amount, and chooses each
 * month's type and transfer date by comparing it with the current month and the last paid month.
 * The remaining helpers map type codes to labels, derive a rate from an average wage, and
 * normalise amount text for input and display.
 */
package com.torririo.android.dwt.activity.work;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.torririo.android.dwt.model.PaymentEntity;
import com.torririo.android.dwt.model.PaymentTypeEntity;
import com.torririo.android.dwt.old.news.ylxf.DateUtils;
import com.torririo.utils.DataUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 党费工具类
 */
public class PartyFeeUtils {

    /**
     * Maps a per-month average wage to a rate: up to 15 gives 0.005, above 30 up to 50 gives 0.01,
     * above 75 up to 150 gives 0.015, and above 200 gives 0.02. Any other average, including
     * values that fall between those bands, gives 0.
     */
    private static double getRate(double avg) {
        double rate = 0;
        if (avg <= 15) {
            rate = 0.005;//0.5%
        } else if (avg <= 50 && avg > 30) {
            rate = 0.01;//1%
        } else if (avg <= 150 && avg > 75) {
            rate = 0.015;//1.5%
        } else if (avg > 200) {
            rate = 0.02;
        }
        return rate;
    }

    /**
     * Returns the part of amount that scale-place formatting removes: amount is formatted by
     * DataUtils.doubleDecimal, parsed back, and subtracted from the original, so the result
     * carries ordinary floating-point error.
     */
    public static double getRoundingRemainder(double amount, int scale) {
        double rounded = Double.parseDouble(DataUtils.doubleDecimal(amount, scale));
        return amount - rounded;
    }

    /**
     * Returns 0 when wageItem is 0, which avoids dividing by zero, or when paymentType is 1, 2 or
     * 3. Otherwise it divides the average wage by its rate; for example, wage 300 with wageItem 3
     * gives an average of 100, a rate of 0.015, and a result of about 6666.67. An average with a 0
     * rate also returns 0.
     */
    public static double getPaymentMonths(double wage, int wageItem, int paymentType) {
        double ratio = 0;
        if (wageItem == 0 || paymentType == 1 || paymentType == 2 || paymentType == 3) {
            ratio = 0;
        } else {
            ratio = getRate(wage / wageItem);
            if (ratio != 0) {
                ratio = wage / wageItem / ratio;
            }
        }
        return ratio;
    }

    /**
     * 获取缴费状态码
     * @param amount 缴费金额
     * @param startDate 开始年月
     * @param endDate 结束年月
     * @return 状态码: 0=已缴, 1=免缴, 2=自愿缴, 4=补缴, 5=开始月份晚于当前月份
     */
    public static int getPaymentStatusCode(double amount, String startDate, String endDate) {
        // Builds the current month in the zero-padded form, for example "2024年03月", so it compares
        // consistently with the stored dates.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        String date = (year + "年" + (month) + "月");
        if (month < 10) date = (year + "年" + "0" + (month) + "月");
        // diff is the number of months from start to end: 0 for a single month, and negative when
        // the end comes before the start.
        int diff = monthsBetween(endDate, startDate);
        // A zero amount is classed as exempt (1) before any date check is made.
        if (amount == 0) {
            return 1;
        } else {
            if (diff >= 0) {
                // The per-month share decides the voluntary case: 60 over three months (diff 2)
                // gives 20, which is in the 15–30 band, so 2 is returned.
                double v = amount / (diff + 1);
                if ((30 >= v && v > 15) || (75 >= v && v > 50) || (200 >= v && v > 150)) {
                    return 2;
                }
            }
            // A single-month record for the current month counts as paid (0).
            if (monthsBetween(date, endDate) == 0 && diff == 0) {
                return 0;
            } else if (monthsBetween(startDate, date) > 0) {
                return 5;
            } else if (monthsBetween(date, endDate) > 0) {
                return 4;
            } else if (monthsBetween(endDate, date) < 0) {
                return 2;

            } else {
                // Reached when the range starts no later than the current month and ends no
                // earlier than it, without being a single current month.
                return 0;
            }
        }
    }

    /**
     * Returns date1 minus date2 in months. For example, "2024年02月" against "2023年11月" gives 12 × 1
     * + (2 − 11) = 3. Both strings must contain 年 and 月 with numeric parts between them, or
     * parsing throws. Month padding does not matter because parseInt is used.
     */
    public static int monthsBetween(String date1, String date2) {
        int year2 = Integer.parseInt(date2.substring(0, date2.indexOf("年")));
        int month2 = Integer.parseInt(date2.substring(date2.indexOf("年") + 1, date2.indexOf("月")));
        int year1 = Integer.parseInt(date1.substring(0, date1.indexOf("年")));
        int month1 = Integer.parseInt(date1.substring(date1.indexOf("年") + 1, date1.indexOf("月")));
        return 12 * (year1 - year2) + (month1 - month2);
    }

    public static String getCurrentYearMonth() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1; months below 10 are padded, so March 2024
        // becomes "2024年03月".
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        String date = (year + "年" + (month) + "月");
        if (month < 10) date = (year + "年" + "0" + (month) + "月");
        return date;
    }

    /**
     * Maps the type codes 0–4 to their labels; any other code returns an empty string.
     */
    public static String getPaymentTypeName(int paymentType) {
        String str = "";
        switch (paymentType) {
            case 0:
                str = "正常缴";
                break;
            case 1:
                str = "免缴";
                break;
            case 2:
                str = "自愿缴";
                break;
            case 3:
                str = "特殊党费";
                break;
            case 4:
                str = "补缴";
                break;
        }
        return str;
    }

    /**
     * Adds n months to a 年/月 string. In this file it is only called with n from 0 upward, and only
     * overflow above 12 is carried.
     */
    public static String addMonths(int n, String date) {
        int year = Integer.parseInt(date.substring(0, date.indexOf("年")));
        int month = Integer.parseInt(date.substring(date.indexOf("年") + 1, date.indexOf("月"))) + n;
        if (month > 12) {
            // 月份保持在 1..12 范围内
            year += (month - 1) / 12;
            month = (month - 1) % 12 + 1;
        }
        String str = year + "";
        String m = month + "";
        if (month < 10) m = "0" + month;
        return str + "年" + m + "月";
    }

    /**
     * Normalises typed amount text so that it parses as a number: "" becomes "0.00", ".5" becomes
     * "0.5", "12." becomes "12.00", and "." becomes "0.00".
     */
    public static String getTextAmount(EditText editText) {
        String paymentAmount = editText.getText().toString();
        if (TextUtils.isEmpty(paymentAmount)) {
            paymentAmount = "0.00";
        } else if (paymentAmount.startsWith(".")) {
            paymentAmount = "0" + paymentAmount;
        }
        if (paymentAmount.endsWith(".")) {
            paymentAmount += "00";
        }
        return paymentAmount;
    }

    /**
     * Lists the type choices allowed for an amount and a date range. A zero amount offers only
     * exempt (1), and a non-zero amount whose range ends after the current month gets an empty
     * list.
     */
    public static List<PaymentTypeEntity> getPaymentTypeOptions(double amount, String startDate,
                                                                 String endDate, String lastDate) {
        List<PaymentTypeEntity> list = new ArrayList<>();
        // 填充缴费类型
        if (amount == 0) {
            list.add(new PaymentTypeEntity(1, "免缴"));
        } else {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
            String date = (year + "年" + (month) + "月");
            int diff = monthsBetween(endDate, startDate);
            if (month < 10) date = (year + "年" + "0" + (month) + "月");
            // For a single-month record of the current month, only special fee (3) is offered when
            // lastDate is set and is at or after the end month.
            if (monthsBetween(date, endDate) == 0 && diff == 0 && !TextUtils.isEmpty(lastDate) && monthsBetween(lastDate, endDate) >= 0) {
                list.add(new PaymentTypeEntity(3, "特殊党费"));
            } else if (monthsBetween(date, endDate) == 0 && diff == 0) {
                list.add(new PaymentTypeEntity(2, "自愿缴"));
                list.add(new PaymentTypeEntity(3, "特殊党费"));
            } else if (monthsBetween(date, endDate) >= 0) {
                list.add(new PaymentTypeEntity(4, "补缴"));
            }
        }
        return list;
    }

    /**
     * 构建党费实体列表 - 逐月拆分
     * @param entity 原始党费实体
     * @param paymentType 缴费类型
     * @param lastPaidDate 最后缴费年月
     * @return 按月拆分后的党费实体列表
     */
    public static List<PaymentEntity> buildPaymentEntities(PaymentEntity entity, int paymentType, String lastPaidDate) {
        // currentYearMonth decides which months count as future, and today's "yyyy-MM-dd" date
        // becomes the transfer date of every month not after it.
        String currentYearMonth = getCurrentYearMonth();
        String today = DateUtils.dateToString(new Date(), "yyyy-MM-dd");
        // A non-numeric amount string throws NumberFormatException here, before any entity is
        // built.
        double paymentAmount = Double.parseDouble(entity.getPaymentAmount());
        String endYearMonth = entity.getEndYearMonth();
        String startYearMonth = entity.getStartYearMonth();
        String baseAmount = entity.getWageBase();
        String ratio = entity.getProportion();
        int generationPaid = entity.getGenerationPaid();
        String remark = entity.getSelfRemark();
        String partyMemberID = entity.getPartyMemberID();
        String partyMemberGUID = entity.getPartyMemberGUID();
        String partyMemberName = entity.getPartyMemberName();
        String orgCode = entity.getOrgCode();
        String orgName = entity.getOrgName();
        String paymentID = entity.getID();
        List<PaymentEntity> list = new ArrayList<>();
        // max is the number of months including both ends. An end before the start gives max 0, so
        // an empty list is returned.
        int diff = monthsBetween(endYearMonth, startYearMonth);
        // 确定月份数
        int max;
        if (diff >= 0) {
            max = diff + 1;
        } else {
            max = 0;
        }
        double date;
        if (diff >= 0) {
            // Each month gets an equal share; for example, 90 over "2024年01月" to "2024年03月" gives
            // max 3 and 30 per month. A zero amount gives a zero share, which the skip checks
            // below depend on.
            date = (paymentAmount / max);
        } else {
            date = 0;
        }
        // Every entity gets this same formatted share, so the shares may not add back exactly to
        // an amount that does not divide evenly.
        String m = "" + DataUtils.doubleDecimal(date);
        // 下次缴费时间
        String nextDate = "";
        PaymentEntity tempEntity;
        switch (paymentType) {
            case 1://免缴
            case 2://自愿缴
            case 3://特殊党费
            case 4://补缴
                // Types 1–4 keep the chosen type for every month; only the month and the transfer
                // date differ.
                for (int i = 0; i < max; i++) {
                    tempEntity = new PaymentEntity();
                    tempEntity.setID(paymentID);
                    tempEntity.setPaymentAmount(m);
                    tempEntity.setGenerationPaid(generationPaid);
                    tempEntity.setWageBase(baseAmount);
                    tempEntity.setProportion(ratio);
                    tempEntity.setSelfRemark(remark);
                    tempEntity.setPartyMemberID(partyMemberID);
                    tempEntity.setPartyMemberGUID(partyMemberGUID);
                    tempEntity.setPartyMemberName(partyMemberName);
                    tempEntity.setOrgCode(orgCode);
                    tempEntity.setOrgName(orgName);
                    String yearMonth = addMonths(i, startYearMonth);
                    tempEntity.setPaymentType(paymentType);
                    tempEntity.setStartYearMonth(yearMonth);
                    tempEntity.setEndYearMonth(yearMonth);
                    // A month after the current one gets the first day of that month as its
                    // transfer date, for example "2024年05月" becomes "2024-05-01".
                    if (monthsBetween(yearMonth, currentYearMonth) > 0) {
                        nextDate = yearMonth.replace("年", "-").replace("月", "-") + "01";
                        tempEntity.setTransferDate(nextDate);//下次缴费时间
                    } else {
                        tempEntity.setTransferDate(today);
                    }
                    // With a zero share, months up to and including lastPaidDate are left out of
                    // the result.
                    if (date == 0 && !TextUtils.isEmpty(lastPaidDate) && monthsBetween(lastPaidDate, yearMonth) >= 0) {
                        continue;
                    }
                    list.add(tempEntity);
                }
                break;
            case -1:
            case 0://正常缴，如果本月之前则记录为补缴
                // lastYearMonth starts as lastPaidDate and is moved forward whenever a month is
                // classed as normal.
                String lastYearMonth = lastPaidDate;
                for (int i = 0; i < max; i++) {
                    tempEntity = new PaymentEntity();
                    tempEntity.setID(paymentID);
                    tempEntity.setPaymentAmount(m);
                    tempEntity.setGenerationPaid(generationPaid);
                    tempEntity.setWageBase(baseAmount);
                    tempEntity.setProportion(ratio);
                    tempEntity.setSelfRemark(remark);
                    tempEntity.setPartyMemberID(partyMemberID);
                    tempEntity.setPartyMemberGUID(partyMemberGUID);
                    tempEntity.setPartyMemberName(partyMemberName);
                    tempEntity.setOrgCode(orgCode);
                    tempEntity.setOrgName(orgName);
                    String yearMonth = addMonths(i, startYearMonth);
                    //当前月之前都记录成补缴
                    if (date == 0) {
                        // A zero share marks the month exempt and zeroes its base and proportion.
                        tempEntity.setPaymentType(1);
                        tempEntity.setWageBase("0.0");
                        tempEntity.setProportion("0.0");
                    } else if (lastYearMonth != null && monthsBetween(lastYearMonth, yearMonth) >= 0) {
                        tempEntity.setPaymentType(4);
                    } else if (monthsBetween(yearMonth, currentYearMonth) >= 0) {
                        tempEntity.setPaymentType(0);
                        lastYearMonth = yearMonth;
                    } else {
                        tempEntity.setPaymentType(4);
                    }
                    tempEntity.setStartYearMonth(yearMonth);
                    tempEntity.setEndYearMonth(yearMonth);
                    if (monthsBetween(yearMonth, currentYearMonth) > 0) {
                        nextDate = yearMonth.replace("年", "-").replace("月", "-") + "01";
                        tempEntity.setTransferDate(nextDate);//下次缴费时间
                    } else {
                        tempEntity.setTransferDate(today);
                    }
                    // Zero-share months at or before lastYearMonth are dropped, the same rule as
                    // the other branch.
                    if (!TextUtils.isEmpty(lastYearMonth) && date == 0 && monthsBetween(lastYearMonth, yearMonth) >= 0) {
                        continue;
                    }
                    list.add(tempEntity);
                }
                break;
        }
        return list;
    }

    /**
     * Removes ￥ before checking. Only an empty value or exactly "0.00" shows as blank, so "0" or
     * "0.0" still appear.
     */
    public static void setAmountText(TextView textView, String value) {
        if (value != null) {
            value = value.replace("￥", "");
        }
        if (TextUtils.isEmpty(value) || "0.00".equals(value)) {
            textView.setText("");
        } else {
            textView.setText(value + "");
        }
    }

    /**
     * Uses the same guard as getPaymentMonths but returns the rate itself; for example, 300 over 3
     * items gives 0.015.
     */
    public static double getPaymentRatio(double wage, int wageItem, int paymentType) {
        if (wageItem == 0 || paymentType == 1 || paymentType == 2 || paymentType == 3) {
            return 0;
        } else {
            return getRate(wage / wageItem);
        }
    }

    /**
     * Compares the text lexically and returns a positive result when date2 sorts after date1. This
     * is chronological only when both strings use the same zero-padded form.
     */
    public static int compareYearMonth(String date1, String date2) {
        return date2.compareTo(date1);
    }

    /**
     * 根据缴费状态码获取显示名称
     * @param paymentType 缴费状态码
     * @return 状态显示名称
     */
    public static String getPaidStatusName(int paymentType) {
        // Code 5 from getPaymentStatusCode has no label here and returns an empty string, as any
        // other unlisted code does.
        String str = "";
        switch (paymentType) {
            case 0:
                str = "已缴";
                break;
            case 1:
                str = "免缴";
                break;
            case 2:
                str = "自愿缴";
                break;
            case 3:
                str = "特殊党费";
                break;
            case 4:
                str = "补缴";
                break;
        }
        return str;
    }

    /**
     * 在金额前补零 - 如果金额以小数点开头，前面加0
     * @param editText 金额输入框
     */
    public static void prependZeroToAmount(EditText editText) {
        if (editText.getText() != null && editText.getText().toString().startsWith(".")) {
            // Changes ".5" to "0.5". setText puts the cursor back at the start, so the selection
            // is then moved to the end to let typing continue after the text.
            editText.setText("0" + editText.getText().toString());
            editText.setSelection(editText.getText().toString().length());
        }
    }

    /**
     * 设置月份文本 - 如果为空则使用当前月份
     * @param textView 日期显示控件
     * @param date 日期文本
     */
    public static void setYearMonthText(TextView textView, String date) {
        if (TextUtils.isEmpty(date)) {
            // Fills an empty date with the current month in the same zero-padded form that
            // getCurrentYearMonth produces.
            int year = Calendar.getInstance().get(Calendar.YEAR);
            int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
            String monthText = (year + "年" + (month) + "月");
            if (month < 10) monthText = (year + "年" + "0" + (month) + "月");
            textView.setText(monthText);
        } else {
            textView.setText(date);
        }
    }

    /**
     * 校验日期范围 - 开始日期不能大于结束日期
     * @param startDate 开始日期（yyyy年MM月格式）
     * @param endDate 结束日期（yyyy年MM月格式）
     * @return 错误信息，无错误返回null
     */
    public static String checkDateRange(String startDate, String endDate) {
        // An equal start and end month passes; only an end month earlier than the start returns
        // the message.
        if (monthsBetween(endDate, startDate) < 0) {
            return "开始日期不得大于结束日期";
        }
        return null;
    }

    /**
     * 设置金额文本 - 空值和0.00显示为空
     * @param textView 金额显示控件
     * @param value 金额文本
     */
    public static void setMoneyText(TextView textView, String value) {
        // Unlike setAmountText, this does not strip ￥, so "￥0.00" is still shown.
        if (TextUtils.isEmpty(value) || "0.00".equals(value)) {
            textView.setText("");
        } else {
            textView.setText(value + "");
        }
    }
}
