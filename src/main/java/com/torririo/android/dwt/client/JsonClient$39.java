/*
 * Supplies the single-object type PaymentStatisticsEntity to Gson as a TypeToken.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.PaymentStatisticsEntity;
import com.google.gson.reflect.TypeToken;

class JsonClient$39 extends TypeToken<PaymentStatisticsEntity> {
	        }
