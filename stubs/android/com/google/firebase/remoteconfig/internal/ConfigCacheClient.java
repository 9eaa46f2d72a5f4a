// Stand-in for Firebase Remote Config's cache of one set of values (see FirebaseRemoteConfig).
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

public class ConfigCacheClient {
    private ConfigContainer container;

    /** R8's name for getBlocking: the values held, or null before any were put. */
    public synchronized ConfigContainer c() {
        return container;
    }

    public synchronized void put(Map<String, String> values) {
        container = new ConfigContainer(values);
    }
}
