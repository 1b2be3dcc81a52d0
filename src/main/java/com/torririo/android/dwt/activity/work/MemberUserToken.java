/*
 * Gson type token that captures the MemberUserEntity type and holds a WorkMarkActivity reference.
 */
package com.torririo.android.dwt.activity.work;

import com.torririo.android.dwt.model.MemberUserEntity;
import com.google.gson.reflect.TypeToken;

class MemberUserToken extends TypeToken<MemberUserEntity> {
    final WorkMarkActivity activity;

    MemberUserToken(WorkMarkActivity activity) {
        this.activity = activity;
    }
}
