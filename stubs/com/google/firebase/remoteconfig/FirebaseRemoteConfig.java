// Stand-in for Firebase Remote Config, which is not served here. The app only declares fields of
// this type and calls none of its members, so it holds none.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {
    private FirebaseRemoteConfig() {
    }
}
