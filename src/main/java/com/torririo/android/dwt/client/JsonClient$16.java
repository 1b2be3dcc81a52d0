package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.PoliticalEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 微课堂类目请求成功返回类型
 */
class JsonClient$16 extends TypeToken<List<PoliticalEntity>> {
	        }
