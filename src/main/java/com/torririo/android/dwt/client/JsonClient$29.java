/*
 * Supplies the single-object type BanckOfChinaReturnEntity to Gson as a TypeToken.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.BanckOfChinaReturnEntity;
import com.google.gson.reflect.TypeToken;

class JsonClient$29 extends TypeToken<BanckOfChinaReturnEntity> {
	        }
