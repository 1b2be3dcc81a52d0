/*
 * Captures the generic type List<PartyMemberInfo> at runtime for Gson JSON deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.PartyMemberInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$8 extends TypeToken<List<PartyMemberInfo>> {
	        }
