/*
 * Serializable topic record that XStream reads from a Topic element; of its ID, Title and
 * TwitterNumber, only Title has a getter.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * 话题
 */
@XStreamAlias("Topic")
public class Topic implements Serializable {

	private static final long serialVersionUID = 1L;

	private int TopicID;
	private String Title;
	private int TwitterNumber;

	public Topic() {
	}

	public String getTitle() {
		return Title;
	}
}
