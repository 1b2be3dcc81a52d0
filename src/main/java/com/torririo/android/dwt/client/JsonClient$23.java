/*
 * Captures the generic type List<MemberUserEntity> at runtime for Gson JSON deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.MemberUserEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$23 extends TypeToken<List<MemberUserEntity>> {
	        }
