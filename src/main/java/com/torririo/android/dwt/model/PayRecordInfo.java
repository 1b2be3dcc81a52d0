/*
 * Holds one payment record with no database mapping: payer name, date, amount, comment, payment
 * way and confirmation state. It is filled through the six-argument constructor or the setters and
 * read through the getters. Nothing checks or converts the values.
 */
package com.torririo.android.dwt.model;

public class PayRecordInfo {
	private String name;
	private String payDate;
	/**
	 * Unlike the text amounts in the fee entities, this amount is a double. It can be used in
	 * arithmetic directly but is subject to binary rounding.
	 */
	private double count;
	private String comment;
	private int payWay;
	private int confirmState;
	
	public PayRecordInfo() {
	}
	
	public PayRecordInfo(String name, String payDate, double count,
			String comment, int payWay, int confirmState) {
		super();
		this.name = name;
		this.payDate = payDate;
		this.count = count;
		this.comment = comment;
		this.payWay = payWay;
		this.confirmState = confirmState;
	}

	public String getComment() {
		return comment;
	}
	public int getConfirmState() {
		return confirmState;
	}
	public double getCount() {
		return count;
	}
	public String getName() {
		return name;
	}
	public String getPayDate() {
		return payDate;
	}
	public int getPayWay() {
		return payWay;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setConfirmState(int confirmState) {
		this.confirmState = confirmState;
	}
	public void setCount(double count) {
		this.count = count;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}
	public void setPayWay(int payWay) {
		this.payWay = payWay;
	}
	
}
