/*
 * Gson type token that captures BindCardEntity through this subclass's generic superclass, and
 * also holds a PayPartyDuesActivity reference.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import com.torririo.android.dwt.model.BindCardEntity;
import com.google.gson.reflect.TypeToken;

class PayPartyDuesTypeToken extends TypeToken<BindCardEntity> {
	final PayPartyDuesActivity activity;

	PayPartyDuesTypeToken(PayPartyDuesActivity activity) {
		super();
		this.activity = activity;
	}
}
