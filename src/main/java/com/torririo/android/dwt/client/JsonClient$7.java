/*
 * Captures the generic type List<OrganizInfo> at runtime for Gson deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.OrganizInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$7 extends TypeToken<List<OrganizInfo>> {
	        }
