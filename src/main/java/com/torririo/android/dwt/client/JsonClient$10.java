/*
 * Captures the generic type List<MobilizeEntity> at runtime for Gson JSON deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.MobilizeEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$10 extends TypeToken<List<MobilizeEntity>> {
	        }
