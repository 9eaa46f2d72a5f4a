// Stand-in for Firebase Remote Config's parameter handler (ConfigGetParameterHandler), under R8's name
// G6.k that its callers write (see com.google.firebase.remoteconfig.FirebaseRemoteConfig): c = the
// activated values, d = the defaults; b = a value from one cache, e/f = what reads as true/false,
// a = tell the listeners a value was read (none can be registered here), c(key, type) = log a miss.
package G6;

import android.util.Log;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.regex.Pattern;

public class k {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient c;
    public final ConfigCacheClient d;

    public k(ConfigCacheClient activated, ConfigCacheClient defaults) {
        c = activated;
        d = defaults;
    }

    public static String b(ConfigCacheClient cache, String key) {
        ConfigContainer container = cache.c();
        return container == null ? null : container.get(key);
    }

    public static void c(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    /** Personalization listeners: the stand-in has none to call. */
    public void a(String key, ConfigContainer container) {
    }

    public String getString(String key) {
        String value = b(c, key);
        if (value == null) {
            value = b(d, key);
        }
        if (value == null) {
            c(key, "String");
            return "";
        }
        return value;
    }

    public long getLong(String key) {
        for (ConfigCacheClient cache : new ConfigCacheClient[] {c, d}) {
            String value = b(cache, key);
            if (value != null) {
                try {
                    return Long.parseLong(value.trim());
                } catch (NumberFormatException notALong) {
                    // falls through to the next source, as Firebase does
                }
            }
        }
        c(key, "Long");
        return 0L;
    }
}
