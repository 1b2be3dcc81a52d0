/*
 * Gson type token that captures BindCardEntity for JSON parsing and keeps the MemberInfoActivity
 * it is given.
 */
package com.torririo.android.dwt.activity.team;

import com.torririo.android.dwt.model.BindCardEntity;
import com.google.gson.reflect.TypeToken;

class BindCardType extends TypeToken<BindCardEntity> {
    final MemberInfoActivity activity;

    BindCardType(MemberInfoActivity activity) {
        this.activity = activity;
    }
}
