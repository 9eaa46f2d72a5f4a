// Stand-in for Firebase Remote Config (firebase-config is not served here): only the members the app
// calls. With no config server, it serves the app's own defaults (set from its defaults XML resource);
// fetchAndActivate completes at once and activates nothing, so the defaults stay in force.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

import G6.k;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /** The parameter handler (R8's name h): activated values first, then the defaults. */
    public final k h = new k(new ConfigCacheClient(), new ConfigCacheClient());

    private final Context context;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            Context context;
            try {
                context = FirebaseApp.getInstance().getApplicationContext();
            } catch (IllegalStateException noFirebaseApp) {
                // No google-services configuration: the process's application holds the resources.
                context = ActivityThread.currentApplication();
            }
            instance = new FirebaseRemoteConfig(context);
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads a defaults XML resource: {@code <defaultsMap><entry><key/><value/></entry>...</defaultsMap>}. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> defaults = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        defaults.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        h.d.put(defaults);
        return Tasks.forResult(null);
    }

    /** No config server can be reached: nothing is fetched, nothing new is activated (false). */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        return h.getString(key);
    }

    /** R8's name for getString, as some callers write it. */
    public String a(String key) {
        return getString(key);
    }

    public long getLong(String key) {
        return h.getLong(key);
    }
}
