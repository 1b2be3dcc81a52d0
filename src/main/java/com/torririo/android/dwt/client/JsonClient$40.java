/*
 * Captures the generic type List<PaymentYearEntity> at runtime for Gson JSON deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.PaymentYearEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$40 extends TypeToken<List<PaymentYearEntity>> {
	        }
