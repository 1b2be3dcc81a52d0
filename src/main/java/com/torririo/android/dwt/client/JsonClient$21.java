/*
 * Captures the generic type List<PaymentStatisticsEntity> at runtime for Gson JSON
 * deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.PaymentStatisticsEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$21 extends TypeToken<List<PaymentStatisticsEntity>> {
	        }
