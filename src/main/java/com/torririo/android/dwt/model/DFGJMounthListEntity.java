/*
 * Groups one month's figures for a list view: the month label, a count, a total amount as a
 * string, a remark, the PaymentEntity details and an expand flag that the view toggles. Nothing
 * here computes the count or the total from the details; each value is set from outside.
 */
package com.torririo.android.dwt.model;

import java.util.List;

/**
 * 代发工资使用的月份实体
 * 
 */
public class DFGJMounthListEntity {
	private String Mounth; //月份
	private int payCount; //年度总数
	private String totalCount; //此月总金额
	private boolean isExpand;//true 表示更多为展开，false表示更多为收起(默认收起)
	private String remark; //备注
	@Override
	public String toString() {
		return "DFGJMounthListEntity [Mounth=" + Mounth + ", payCount="
				+ payCount + ", totalCount=" + totalCount + ", listDetial="
				+ listDetial + ", isExpand=" + isExpand + ", remark=" + remark
				+ "]";
	}  
	public String getMounth() {
		return Mounth;  
	}
	 
	public int getPayCount() {
		return payCount;
	}
	public String getRemark() {
		return remark;
	}
	public String getTotalCount() {
		return totalCount;
	}
	public boolean isExpand() {
		return isExpand;
	}
	public void setExpand(boolean isExpand) {
		this.isExpand = isExpand;
	}
	public void setMounth(String mounth) {
		Mounth = mounth;
	}
	public void setPayCount(int payCount) {
		this.payCount = payCount;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}
	/**
	 * Stays null until setListDetial is called, and toString then prints null for it.
	 */
	private List<PaymentEntity> listDetial;//详情数据集合
	public List<PaymentEntity> getListDetial() {
		return listDetial;
	}
	public void setListDetial(List<PaymentEntity> listDetial) {
		this.listDetial = listDetial;
	}
}
