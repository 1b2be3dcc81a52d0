/*
 * Captures the generic type List<OrganizEntityGL> at runtime for Gson JSON deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.OrganizEntityGL;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$30 extends TypeToken<List<OrganizEntityGL>> {
	        }
