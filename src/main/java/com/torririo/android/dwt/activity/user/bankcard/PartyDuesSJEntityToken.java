/*
 * Gson type token that captures BindCardEntity through this subclass's generic superclass, and
 * also holds a PartyDuesSJActivity reference.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import com.torririo.android.dwt.model.BindCardEntity;
import com.google.gson.reflect.TypeToken;

class PartyDuesSJEntityToken extends TypeToken<BindCardEntity> {
	final PartyDuesSJActivity activity;

	PartyDuesSJEntityToken(PartyDuesSJActivity activity) {
		super();
		this.activity = activity;
	}
}
