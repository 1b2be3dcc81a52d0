/*
 * Gson type token for a single MomentsEntity, keeping the CircleActivity it was created for.
 */
package com.torririo.android.dwt.activity.function;

import com.google.gson.reflect.TypeToken;
import com.torririo.android.dwt.model.MomentsEntity;

class MomentsListTypeToken extends TypeToken<MomentsEntity> {
	final CircleActivity activity;

	MomentsListTypeToken(CircleActivity activity) {
		this.activity = activity;
	}
}
