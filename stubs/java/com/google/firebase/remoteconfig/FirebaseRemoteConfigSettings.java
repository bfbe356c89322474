// Stand-in for Firebase Remote Config (settings), written for local runs: no Firebase project here.
package com.google.firebase.remoteconfig;

/** The stand-in never fetches, so the fetch interval is taken and has no effect. */
public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
