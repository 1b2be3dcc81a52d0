/*
 * Captures the generic type List<StatisticsEntity> at runtime for Gson JSON deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.StatisticsEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$37 extends TypeToken<List<StatisticsEntity>> {
	        }
