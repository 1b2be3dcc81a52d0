/*
 * Captures the generic type List<MomentsEntity> at runtime for Gson JSON deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.MomentsEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$14 extends TypeToken<List<MomentsEntity>> {
	        }
