// Stand-in for OneSignal's opened notification.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationOpenedResult {
    private final JSONObject additionalData;

    public OSNotificationOpenedResult(JSONObject additionalData) { this.additionalData = additionalData; }
    /**
     * Returns itself; OneSignal returns a separate notification object.
     */
    public OSNotificationOpenedResult getNotification() { return this; }
    public JSONObject getAdditionalData() { return additionalData; }
}
