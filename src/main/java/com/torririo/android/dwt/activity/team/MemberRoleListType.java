/*
 * Gson type token for List<MemberRoleEntity>, a generic type that a plain Class object cannot
 * express; keeps the given activity.
 */
package com.torririo.android.dwt.activity.team;

import com.torririo.android.dwt.model.MemberRoleEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MemberRoleListType extends TypeToken<List<MemberRoleEntity>> {
    final MemberInfoActivity activity;

    MemberRoleListType(MemberInfoActivity activity) {
        this.activity = activity;
    }
}
