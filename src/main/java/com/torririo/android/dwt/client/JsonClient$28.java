package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.OrganizTraceEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 组织溯源参数类型
 */
class JsonClient$28 extends TypeToken<List<OrganizTraceEntity>> {
	        }
