package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.PoliticalEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 微课堂类目请求类型
 */
class JsonClient$15 extends TypeToken<List<PoliticalEntity>> {
	        }
