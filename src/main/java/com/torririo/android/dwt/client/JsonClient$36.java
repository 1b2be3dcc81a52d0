/*
 * Captures the generic type List<PaymentEntity> at runtime for Gson JSON deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.PaymentEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$36 extends TypeToken<List<PaymentEntity>> {
	        }
