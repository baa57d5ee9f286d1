// Stand-in for Firebase Analytics.
package com.google.firebase.analytics;

public class FirebaseAnalytics {
    /**
     * Returns a new object on each call, unlike Firebase, which returns one shared instance.
     */
    public static FirebaseAnalytics getInstance(android.content.Context context) { return new FirebaseAnalytics(); }
}
