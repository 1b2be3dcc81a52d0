/*
 * Response <Body> carrying only the inherited StateCode and StateInfo.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body") 
public class AddAttentionRespBody extends BaseRespBody {
}
