/*
 * Gson type token that captures LoginUser for JSON parsing and keeps the MemberInfoActivity it is
 * given.
 */
package com.torririo.android.dwt.activity.team;

import com.torririo.android.dwt.model.LoginUser;
import com.google.gson.reflect.TypeToken;

class LoginUserType extends TypeToken<LoginUser> {
    final MemberInfoActivity activity;

    LoginUserType(MemberInfoActivity activity) {
        this.activity = activity;
    }
}
