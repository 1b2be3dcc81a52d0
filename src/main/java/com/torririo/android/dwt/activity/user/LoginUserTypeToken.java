/*
 * Subclasses Gson's TypeToken so that getType() yields LoginUser for deserialization.
 */
package com.torririo.android.dwt.activity.user;

import com.torririo.android.dwt.model.LoginUser;
import com.google.gson.reflect.TypeToken;

class LoginUserTypeToken
  extends TypeToken<LoginUser>
{
  final LoginActivity activity;
  
  LoginUserTypeToken(LoginActivity paramLoginActivity)
  {
    activity = paramLoginActivity;
  }
}
