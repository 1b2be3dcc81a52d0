/*
 * Captures the generic type List<DWGKNewsInfo> at runtime for Gson deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.DWGKNewsInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$2 extends TypeToken<List<DWGKNewsInfo>> {
	        }
