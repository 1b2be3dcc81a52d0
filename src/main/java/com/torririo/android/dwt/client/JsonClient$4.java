/*
 * Captures the generic type List<PartyfeeEntity> at runtime for Gson JSON deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.PartyfeeEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$4 extends TypeToken<List<PartyfeeEntity>> {
	        }
