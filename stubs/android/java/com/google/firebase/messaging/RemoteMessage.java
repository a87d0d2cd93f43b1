// Stand-in for Firebase Cloud Messaging's RemoteMessage (a host push service): a message built
// from a Bundle; its string extras, less the transport's own keys, are the data map.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private static final String KEY_MESSAGE_ID = "google.message_id";

    private final Bundle bundle;

    public RemoteMessage(final Bundle bundle) {
        this.bundle = bundle;
    }

    public String getMessageId() {
        return bundle.getString(KEY_MESSAGE_ID);
    }

    public Map<String, String> getData() {
        final Map<String, String> data = new HashMap<>();
        for (final String key : bundle.keySet()) {
            final Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return Collections.unmodifiableMap(data);
    }
}
