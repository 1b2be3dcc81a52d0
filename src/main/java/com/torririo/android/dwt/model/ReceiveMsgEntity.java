/*
 * Serializable pair of strings, ids and mobiles, kept exactly as passed in; nothing here splits or
 * validates either one.
 */
package com.torririo.android.dwt.model;

import java.io.Serializable;

public class ReceiveMsgEntity implements Serializable {
	
	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable while the field set
	 * stays compatible.
	 */
	private static final long serialVersionUID = 2879774286526738018L;
	private String ids;
	private String mobiles;
	
	
	public ReceiveMsgEntity() {
		super();
	}

	public ReceiveMsgEntity(String ids, String mobiles) {
		super();
		this.ids = ids;
		this.mobiles = mobiles;
	}

	public String getIds() {
		return ids;
	}

	public String getMobiles() {
		return mobiles;
	}

	public void setIds(String ids) {
		this.ids = ids;
	}

	public void setMobiles(String mobiles) {
		this.mobiles = mobiles;
	}

	@Override
	public String toString() {
		return "ReceiveMsgEntity [ids=" + ids + ", mobiles=" + mobiles + "]";
	}
	
}
