/*
 * Gson type token that captures BindCardEntity through this subclass's generic superclass, and
 * also holds a PartyDuesSJActivity reference.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import com.torririo.android.dwt.model.BindCardEntity;
import com.google.gson.reflect.TypeToken;

class PartyDuesSJTypeToken extends TypeToken<BindCardEntity> {
	final PartyDuesSJActivity activity;

	PartyDuesSJTypeToken(PartyDuesSJActivity activity) {
		super();
		this.activity = activity;
	}
}
