/*
 * Gson type token that captures BindCardEntity through this subclass's generic superclass, and
 * also holds a PayPartyDuesActivity reference.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import com.torririo.android.dwt.model.BindCardEntity;
import com.google.gson.reflect.TypeToken;

class PayPartyDuesEntityToken extends TypeToken<BindCardEntity> {
	final PayPartyDuesActivity activity;

	PayPartyDuesEntityToken(PayPartyDuesActivity activity) {
		super();
		this.activity = activity;
	}
}
