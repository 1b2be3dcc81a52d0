package com.torririo.android.dwt.model;

/**
 * 流水状态
 */
public class MTEntity {
	
	/**
	 * ID
	 */
	private int ID;
	
	/**
	 * 流水名称
	 */
	private String MTName;
	
	
	/**
	 * Leaves ID at 0 and MTName null. A 0 ID cannot be told apart from one that was never set.
	 */
	public MTEntity() {
		super();
	}
	

	/**
	 * Instantiates a new mT entity.
	 *
	 * @param iD the i d
	 * @param mTName the m t name
	 */
	public MTEntity(int iD, String mTName) {
		super();
		ID = iD;
		MTName = mTName;
	}


	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public int getID() {
		return ID;
	}

	/**
	 * Gets the mT name.
	 *
	 * @return the mT name
	 */
	public String getMTName() {
		return MTName;
	}

	/**
	 * Sets the id.
	 *
	 * @param iD the new id
	 */
	public void setID(int iD) {
		ID = iD;
	}

	/**
	 * Sets the mT name.
	 *
	 * @param mTName the new mT name
	 */
	public void setMTName(String mTName) {
		MTName = mTName;
	}

	@Override
	public String toString() {
		return "MTEntity [ID=" + ID + ", MTName=" + MTName + "]";
	}

}
