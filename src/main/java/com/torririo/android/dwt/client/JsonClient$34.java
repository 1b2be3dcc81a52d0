/*
 * Captures the generic type List<PaymentUploadEntity> at runtime for Gson JSON deserialization.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.PaymentUploadEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JsonClient$34 extends TypeToken<List<PaymentUploadEntity>> {
	        }
