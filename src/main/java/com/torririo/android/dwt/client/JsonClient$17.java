package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.PartyMemberEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 党员请求对象类型
 */
class JsonClient$17 extends TypeToken<List<PartyMemberEntity>> {
	        }
