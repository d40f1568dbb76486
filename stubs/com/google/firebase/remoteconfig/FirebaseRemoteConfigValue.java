/** Stand-in for Firebase Remote Config's value (not served here). */
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    boolean asBoolean();

    long asLong();
}
