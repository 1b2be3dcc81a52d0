/*
 * Captures the generic type List<FileEntity> at runtime for Gson deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.FileEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$6 extends TypeToken<List<FileEntity>> {
	        }
