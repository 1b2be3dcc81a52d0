package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.OrganizEntityGL;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 组织列表
 */
class JsonClient$27 extends TypeToken<List<OrganizEntityGL>> {
	        }
