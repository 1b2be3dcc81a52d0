/*
 * Captures the generic type List<DocDetailEntity> at runtime for Gson JSON deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.DocDetailEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$11 extends TypeToken<List<DocDetailEntity>> {
	        }
