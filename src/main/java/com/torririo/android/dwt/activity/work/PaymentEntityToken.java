package com.torririo.android.dwt.activity.work;

import com.torririo.android.dwt.model.PaymentEntity;
import com.google.gson.reflect.TypeToken;

/**
 * Gson TypeToken subclass that captures PaymentEntity as the type to deserialize into.
 */
class PaymentEntityToken extends TypeToken<PaymentEntity> {
    final WorkMarkActivity activity;

    PaymentEntityToken(WorkMarkActivity activity) {
        this.activity = activity;
    }
}
