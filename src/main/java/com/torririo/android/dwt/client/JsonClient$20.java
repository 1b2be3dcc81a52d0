/*
 * Captures the generic type List<PaymentUnpayEntity> at runtime for Gson JSON deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.PaymentUnpayEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$20 extends TypeToken<List<PaymentUnpayEntity>> {
	        }
