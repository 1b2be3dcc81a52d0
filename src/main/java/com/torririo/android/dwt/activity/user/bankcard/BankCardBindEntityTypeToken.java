/*
 * Gson type token that captures BindCardEntity through this subclass's generic superclass, and
 * also holds a BankCardActivity reference.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import com.torririo.android.dwt.model.BindCardEntity;
import com.google.gson.reflect.TypeToken;

class BankCardBindEntityTypeToken extends TypeToken<BindCardEntity> {
	final BankCardActivity activity;

	BankCardBindEntityTypeToken(BankCardActivity activity) {
		super();
		this.activity = activity;
	}
}
