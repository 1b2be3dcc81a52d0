package com.torririo.android.dwt.model;

/**
 *  缴费统计列表实体类
 */
public class PaymentStatisticsEntityList {

}
