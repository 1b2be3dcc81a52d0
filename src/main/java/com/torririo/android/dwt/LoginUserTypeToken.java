package com.torririo.android.dwt;

import com.torririo.android.dwt.model.LoginUser;
import com.google.gson.reflect.TypeToken;

/**
 * Subclassing keeps LoginUser as the type argument, so getType() gives Gson the target type.
 */
class LoginUserTypeToken extends TypeToken<LoginUser>{

}
