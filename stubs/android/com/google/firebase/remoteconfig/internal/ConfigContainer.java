// Stand-in for Firebase Remote Config's set of values (see FirebaseRemoteConfig).
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public class ConfigContainer {
    private final Map<String, String> configs;

    ConfigContainer(Map<String, String> configs) {
        this.configs = new HashMap<>(configs);
    }

    public String get(String key) {
        return configs.get(key);
    }
}
