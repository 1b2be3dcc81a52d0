/*
 * Carries the text fields of an intro reply body, which XStream fills from child elements named
 * after each field, next to whatever BaseRespBody adds. Instances sit as the Body inside
 * PMIntroReplyMessage.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Other body classes in this package share the Body alias, so the element name alone does not
 * select this type; the enclosing message class does.
 */
@XStreamAlias("Body")
public class PMIntroReplyBody  extends BaseRespBody{

	private String PartyName;
	private String IntroTitle;
	private String Pic;
	private String IntroContent;

	public PMIntroReplyBody() {
		super();
	}

    public PMIntroReplyBody(String partyName, String introTitle, String pic, String introContent) {
        super();
        PartyName = partyName;
        IntroTitle = introTitle;
        Pic = pic;
        IntroContent = introContent;
    }

    public String getIntroContent() {
        return IntroContent;
    }

    public String getIntroTitle() {
        return IntroTitle;
    }

    public String getPartyName() {
        return PartyName;
    }

    public String getPic() {
        return Pic;
    }

    public void setIntroContent(String introContent) {
        IntroContent = introContent;
    }

    public void setIntroTitle(String introTitle) {
        IntroTitle = introTitle;
    }

    public void setPartyName(String partyName) {
        PartyName = partyName;
    }

    public void setPic(String pic) {
        Pic = pic;
    }

	/**
	 * Prints only this class's own fields, not the inherited ones.
	 */
	@Override
    public String toString() {
        return "PMIntroReplyBody [PartyName=" + PartyName + ", IntroTitle="
                + IntroTitle + ", Pic=" + Pic + ", IntroContent="
                + IntroContent + "]";
    }

}
