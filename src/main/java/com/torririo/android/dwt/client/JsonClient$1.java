/*
 * Captures the generic type List<Document> at runtime for Gson deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.Document;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$1 extends TypeToken<List<Document>> {
	        }
