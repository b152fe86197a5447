// Stand-in for Firebase Cloud Messaging: Constants, only the payload key filter the code calls.
package com.google.firebase.messaging;

import android.os.Bundle;

import unnamed.PayloadMap;

public final class Constants {

    public static final class MessagePayloadKeys {
        /** The string entries of a message bundle, without the keys the messaging service reserves. */
        public static PayloadMap<String, String> extractDeveloperDefinedPayload(Bundle bundle) {
            PayloadMap<String, String> data = new PayloadMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String
                        && !key.startsWith("google.")
                        && !key.startsWith("gcm.")
                        && !key.equals("from")
                        && !key.equals("message_type")
                        && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
            return data;
        }
    }
}
