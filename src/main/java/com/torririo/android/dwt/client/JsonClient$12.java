/*
 * Supplies the single-object type OrganizEntity to Gson as a TypeToken.
 */
package com.torririo.android.dwt.client;

import com.torririo.android.dwt.model.OrganizEntity;
import com.google.gson.reflect.TypeToken;

class JsonClient$12 extends TypeToken<OrganizEntity> {
	        }
