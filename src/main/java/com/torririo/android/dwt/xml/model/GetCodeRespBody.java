/*
 * Declares no fields, so the <Body> it maps to carries only what BaseRespBody defines.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class GetCodeRespBody extends BaseRespBody{
}
