/*
 * Captures the generic type List<SHYKNewsInfo> at runtime for Gson deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.SHYKNewsInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$3 extends TypeToken<List<SHYKNewsInfo>> {
	        }
