package com.torririo.android.dwt.model;

/**
 * Pairs a party member ID with a mobile number. The ID is a String here, while LoginUser holds
 * PartyMemberID as an int.
 */
public class ListSendMsg {
	
	/**
	 * The part member id.
	 */
	private String PartyMemberID;
	
	/**
	 * The mobile.
	 */
	private String Mobile;
	
	/**
	 * Leaves both fields null until the setters run.
	 */
	public ListSendMsg() {
		super();
	}

	/**
	 * Instantiates a new list send msg.
	 *
	 * @param partyMemberID the party member id
	 * @param mobile the mobile
	 */
	public ListSendMsg(String partyMemberID, String mobile) {
		super();
		PartyMemberID = partyMemberID;
		Mobile = mobile;
	}

	/**
	 * Gets the mobile.
	 *
	 * @return the mobile
	 */
	public String getMobile() {
		return Mobile;
	}

	/**
	 * Gets the part member id.
	 *
	 * @return the part member id
	 */
	public String getPartyMemberID() {
		return PartyMemberID;
	}

	/**
	 * Sets the mobile.
	 *
	 * @param mobile the new mobile
	 */
	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	/**
	 * Sets the part member id.
	 *
	 * @param partyMemberID the new part member id
	 */
	public void setPartyMemberID(String partyMemberID) {
		PartyMemberID = partyMemberID;
	}

	@Override
	public String toString() {
		return "SendMsgEntity [PartyMemberID=" + PartyMemberID + ", Mobile="
				+ Mobile + "]";
	}
	
	

}
