/*
 * Pairs a PMSendMassTextingRequestBody with a _Head under the Message root so XStream can emit the
 * full request as XML.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class PMSendMassTextingRequestMessage {

	private _Head Head;
	
	private PMSendMassTextingRequestBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public PMSendMassTextingRequestBody getBody() {
		return Body;
	}

	public void setBody(PMSendMassTextingRequestBody body) {
		Body = body;
	}
	
	/**
	 * Leaves Head and Body null. Both setters must run before marshalling if the XML is to carry
	 * both children, since XStream skips null fields.
	 */
	public PMSendMassTextingRequestMessage() {
		super();
		
	}

	public PMSendMassTextingRequestMessage(_Head head,
			PMSendMassTextingRequestBody body) {
		super();
		Head = head;
		Body = body;
	}
	
	
	
	
}
