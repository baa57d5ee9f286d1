// Stand-in for the OneSignal push service: keeps its handler and observers.
package com.onesignal;

import java.util.*;

public class OneSignal {
    public static OSNotificationOpenedHandler openedHandler;
    public static final List<OSSubscriptionObserver> subscriptionObservers = new ArrayList<>();

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    /**
     * Both are empty; OneSignal starts its SDK and stores the app id.
     */
    public static void initWithContext(android.content.Context context) { }
    public static void setAppId(String id) { }
    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) { openedHandler = handler; }
    public static void addSubscriptionObserver(OSSubscriptionObserver observer) { subscriptionObservers.add(observer); }
}
