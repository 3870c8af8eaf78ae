package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase:firebase-config).
 * A value is read from the active (fetched and activated) config, else from the defaults the app
 * set. The "console" side, i.e. the values a fetch brings, is empty unless a test sets it with
 * setRemoteValues. Only the members the app calls.
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;
    /** What the Remote Config console holds; a fetch brings these. */
    private static final Map<String, String> remoteValues = new HashMap<>();

    private final Map<String, String> defaults = new HashMap<>();
    /** Fetched and not yet activated; null when no fetch is waiting. */
    private Map<String, String> fetched;
    private final Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Stand-in only, for tests: the values the next fetch brings (null for none).
     */
    public static synchronized void setRemoteValues(Map<String, ?> values) {
        remoteValues.clear();
        if (values != null) {
            remoteValues.putAll(asStrings(values));
        }
    }

    /**
     * Stand-in only, for tests: forgets the console values, the defaults and the fetched and
     * active configs.
     */
    public static synchronized void resetForTest() {
        remoteValues.clear();
        instance = null;
    }

    /**
     * Replaces the defaults. Values are kept as strings: a byte[] as text, anything else through
     * toString, so Boolean.TRUE becomes "true".
     */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(asStrings(defaults));
        return Tasks.forResult(null);
    }

    /**
     * Fetches the console values; they count only after activate().
     */
    public Task<Void> fetch() {
        synchronized (FirebaseRemoteConfig.class) {
            synchronized (this) {
                fetched = new HashMap<>(remoteValues);
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * Makes the last fetched values the active ones. The task's result tells whether there were
     * fetched values to activate.
     */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return Tasks.forResult(true);
    }

    public synchronized String getString(String key) {
        if (active.containsKey(key)) {
            return active.get(key);
        }
        if (defaults.containsKey(key)) {
            return defaults.get(key);
        }
        return DEFAULT_VALUE_FOR_STRING;
    }

    /**
     * "1", "true", "t", "yes", "y", "on" are true and "0", "false", "f", "no", "n", "off", "" are
     * false (any case); a value that is neither is passed over for the next source.
     */
    public synchronized boolean getBoolean(String key) {
        for (Map<String, String> source : new Map[]{active, defaults}) {
            String value = source.get(key);
            if (value != null) {
                if (TRUE_REGEX.matcher(value).matches()) {
                    return true;
                }
                if (FALSE_REGEX.matcher(value).matches()) {
                    return false;
                }
            }
        }
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    private static Map<String, String> asStrings(Map<String, ?> values) {
        Map<String, String> strings = new HashMap<>();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            Object value = entry.getValue();
            strings.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
        }
        return strings;
    }
}
