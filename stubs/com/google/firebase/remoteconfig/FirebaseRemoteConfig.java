/**
 * Stand-in for Firebase Remote Config (not served here): the server is a local properties file
 * named by the system property {@value #FILE_PROPERTY}. fetch reads it, activate makes what was
 * fetched the active values; with no file named there are no values, so only the defaults (none
 * set by the app) are served.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    public static final String FILE_PROPERTY = "firebase.remoteconfig.file";

    private static FirebaseRemoteConfig instance;

    private final Map<String, FirebaseRemoteConfigValue> defaults = new HashMap<>();
    private Map<String, FirebaseRemoteConfigValue> fetched = new HashMap<>();
    private Map<String, FirebaseRemoteConfigValue> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are kept but never read here, so the minimum fetch interval throttles
        // nothing, unlike Firebase.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads the values the file holds now; an unreadable file fails the fetch. */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        // The interval argument is ignored and the file is read at once on the calling thread, so
        // the task returned is already complete, unlike Firebase, which fetches in the background
        // and throttles fetches within the interval.
        Map<String, FirebaseRemoteConfigValue> values = new HashMap<>();
        String path = System.getProperty(FILE_PROPERTY);
        if (path != null && !path.isEmpty()) {
            Properties file = new Properties();
            try (InputStream in = new FileInputStream(path)) {
                file.load(in);
            } catch (IOException e) {
                return Tasks.forException(e);
            }
            for (String key : file.stringPropertyNames()) {
                values.put(key, new StringValue(file.getProperty(key)));
            }
        }
        fetched = values;
        return Tasks.forResult(null);
    }

    /** The fetched values become the active ones; true when a fetch was not yet activated. */
    public synchronized Task<Boolean> activate() {
        boolean changed = fetched != active;
        active = fetched;
        return Tasks.forResult(changed);
    }

    /** The defaults, overridden by the active values. */
    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>(defaults);
        all.putAll(active);
        return all;
    }

    /** A value as the server sends it: a string, read as a boolean or a number on request. */
    private static final class StringValue implements FirebaseRemoteConfigValue {
        private static final List<String> TRUE = Arrays.asList("1", "true", "t", "yes", "y", "on");
        private static final List<String> FALSE = Arrays.asList("0", "false", "f", "no", "n", "off", "");
        private final String value;

        StringValue(String value) {
            this.value = value.trim();
        }

        @Override
        public boolean asBoolean() {
            String lower = value.toLowerCase(java.util.Locale.ROOT);
            if (TRUE.contains(lower)) {
                return true;
            }
            if (FALSE.contains(lower)) {
                return false;
            }
            throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
        }

        @Override
        public long asLong() {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
            }
        }
    }
}
