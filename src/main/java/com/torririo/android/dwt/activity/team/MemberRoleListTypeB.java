/*
 * Gson type token capturing the generic List<MemberRoleEntity> for JSON parsing; it also holds the
 * given MemberInfoActivity.
 */
package com.torririo.android.dwt.activity.team;

import com.torririo.android.dwt.model.MemberRoleEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MemberRoleListTypeB extends TypeToken<List<MemberRoleEntity>> {
    final MemberInfoActivity activity;

    MemberRoleListTypeB(MemberInfoActivity activity) {
        this.activity = activity;
    }
}
