// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase): a message's data payload, read from the delivered intent's extras.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

import androidx.collection.ArrayMap;

public class RemoteMessage {
    public final Bundle bundle;
    private ArrayMap<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        if (data == null) {
            ArrayMap<String, String> map = new ArrayMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }
}
