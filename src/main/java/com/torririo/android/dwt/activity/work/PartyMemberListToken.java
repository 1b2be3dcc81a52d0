package com.torririo.android.dwt.activity.work;

import com.torririo.android.dwt.model.MemberUserEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the generic List<MemberUserEntity> type for Gson, since the element type is erased at
 * runtime.
 */
class PartyMemberListToken extends TypeToken<List<MemberUserEntity>> {
    final PartyMemberSortListActivity activity;

    PartyMemberListToken(PartyMemberSortListActivity partyMemberSortListActivity) {
        this.activity = partyMemberSortListActivity;
    }
}
