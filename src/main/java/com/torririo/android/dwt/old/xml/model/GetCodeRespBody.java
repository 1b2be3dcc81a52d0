package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 功 能：获取验证码接口返回信息
 */
@XStreamAlias("Body")
public class GetCodeRespBody extends BaseRespBody {

}
