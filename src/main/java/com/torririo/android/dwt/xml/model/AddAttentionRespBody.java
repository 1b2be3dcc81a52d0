package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 类描述：添加关注响应body
 */
@XStreamAlias("Body")
public class AddAttentionRespBody extends BaseRespBody {

}
