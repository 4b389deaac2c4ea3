package com.brivivel.android.app.analytics.keen;

import java.util.HashMap;
import java.util.Map;

import io.keen.client.java.KeenClient;
import timber.log.Timber;

/**
 * Analytics events of the app for Keen IO. Each event is logged, and queued in the KeenClient when
 * the app has set one up (KeenClient.initialize); the queue is sent when an activity stops
 * (BaseActivity.onStop). Nothing here goes to the network by itself, and without a client the
 * events are only logged.
 */
public abstract class BaseKeenHelper {

    public static final String COLLECTION_SESSION = "session";

    public final String appId;

    public BaseKeenHelper(String appId) {
        this.appId = appId;
    }

    /**
     * A new visit of the app (or of the event, see BaseActivity).
     */
    public void reportSession() {
        report(COLLECTION_SESSION, properties());
    }

    /**
     * Properties every event carries; subclasses add their own.
     */
    public Map<String, Object> properties() {
        // A new map per call, so callers can add their own keys without reaching other events.
        Map<String, Object> properties = new HashMap<>();
        properties.put("appId", appId);
        return properties;
    }

    public void report(String collection, Map<String, Object> event) {
        Timber.d("keen %s: %s", collection, event);
        // Without an initialized client the event is only logged and then dropped.
        if (KeenClient.isInitialized()) {
            try {
                // Any exception from queueing is logged and not rethrown.
                KeenClient.client().queueEvent(collection, event);
            } catch (Exception e) {
                // analytics never break the app
                Timber.w(e, "Cannot queue keen event %s", collection);
            }
        }
    }
}
