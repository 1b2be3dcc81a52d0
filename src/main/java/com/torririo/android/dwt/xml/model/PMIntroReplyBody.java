/*
 * Reply body mapped to the XML element Body, carrying four text fields on top of whatever
 * BaseRespBody supplies.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class PMIntroReplyBody extends BaseRespBody {
	private String PartyName;
	private String IntroTitle;
	private String Pic;
	private String IntroContent;
	
	/**
	 * The empty constructor leaves all four fields null until XStream or the setters fill them.
	 */
	public PMIntroReplyBody() { }
	public PMIntroReplyBody(String partyName, String introTitle, String pic,
			String introContent) {
		PartyName = partyName;
		IntroTitle = introTitle;
		Pic = pic;
		IntroContent = introContent;
	}
	
	
	/**
	 * Prints only the four fields declared here; anything inherited from BaseRespBody is left out
	 * of this string.
	 */
	@Override
	public String toString() {
		return "PMIntroReplyBody [PartyName=" + PartyName + ", IntroTitle="
				+ IntroTitle + ", Pic=" + Pic + ", IntroContent="
				+ IntroContent + "]";
	}
	public String getPartyName() {
		return PartyName;
	}
	public void setPartyName(String partyName) {
		PartyName = partyName;
	}
	public String getIntroTitle() {
		return IntroTitle;
	}
	public void setIntroTitle(String introTitle) {
		IntroTitle = introTitle;
	}
	public String getPic() {
		return Pic;
	}
	public void setPic(String pic) {
		Pic = pic;
	}
	public String getIntroContent() {
		return IntroContent;
	}
	public void setIntroContent(String introContent) {
		IntroContent = introContent;
	}
	
}
