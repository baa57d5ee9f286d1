// Stand-in for OneSignal's subscription change.
package com.onesignal;

public class OSSubscriptionStateChanges {
    private final String toUserId;

    public OSSubscriptionStateChanges(String toUserId) { this.toUserId = toUserId; }
    /**
     * Returns itself; OneSignal returns a subscription state.
     */
    public OSSubscriptionStateChanges getTo() { return this; }
    public String getUserId() { return toUserId; }
}
