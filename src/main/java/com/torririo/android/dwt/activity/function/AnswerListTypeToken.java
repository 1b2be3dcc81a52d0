/*
 * Gson type token for List<PhoneDwzswdAnswerInfo>; subclassing TypeToken keeps the generic element
 * type that erasure would lose, and getType() passes it to Gson.
 */
package com.torririo.android.dwt.activity.function;

import com.google.gson.reflect.TypeToken;
import com.torririo.android.dwt.model.PhoneDwzswdAnswerInfo;

import java.util.List;

class AnswerListTypeToken extends TypeToken<List<PhoneDwzswdAnswerInfo>> {
	final DWZSWDActivity activity;

	AnswerListTypeToken(DWZSWDActivity activity) {
		this.activity = activity;
	}
}
