package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.MemberUserEntity;
import com.google.gson.reflect.TypeToken;

/**
 * 请求类型对象
 */
class JsonClient$18 extends TypeToken<MemberUserEntity> {
	        }
