/*
 * Captures the generic type List<CardTraceEntity> at runtime for Gson JSON deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.CardTraceEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$13 extends TypeToken<List<CardTraceEntity>> {
	        }
