package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.PaymentTypeEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 党费缴纳类型：正常缴纳 / 补缴
 */
class JsonClient$26 extends TypeToken<List<PaymentTypeEntity>> {
	        }
