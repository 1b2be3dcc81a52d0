/*
 * Gson type token that captures BindCardEntity through this subclass's generic superclass, and
 * also holds a PaymentAmountListActivity reference.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import com.torririo.android.dwt.model.BindCardEntity;
import com.google.gson.reflect.TypeToken;

class PaymentAmountListTypeToken extends TypeToken<BindCardEntity> {
	final PaymentAmountListActivity activity;

	PaymentAmountListTypeToken(PaymentAmountListActivity activity) {
		super();
		this.activity = activity;
	}
}
