package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 类描述：用户激活响应body
 */
@XStreamAlias("Body")
public class ActivationRespBody extends BaseRespBody {

}
