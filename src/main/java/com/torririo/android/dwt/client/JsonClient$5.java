/*
 * Captures the generic type List<MTEntity> at runtime for Gson deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.MTEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$5 extends TypeToken<List<MTEntity>> {
	        }
