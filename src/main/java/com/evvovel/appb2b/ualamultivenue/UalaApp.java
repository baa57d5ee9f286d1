/*
 * Starts the app's shared libraries when the process starts: image loading, common fonts and
 * network config, auth, booking, push notifications and the multivenue module. The light or dark
 * style is worked out once and passed to auth, booking and multivenue, so they share one theme.
 * Push notifications feed two pieces of state: the player id in NetKb and a booking token kept in
 * default preferences when a notification is opened.
 */
package com.evvovel.appb2b.ualamultivenue;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import androidx.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OSSubscriptionStateChanges;
import com.onesignal.OneSignal;
import com.evvovel.appb2b.ualamultivenue.kb.UALAMultivenue;
import com.evvovel.appb2b.ualamultivenue.kb.UALAMultivenueConfig;
import com.evvovel.auth.UALAAuth;
import com.evvovel.booking.UALABooking;
import com.evvovel.common.UALACommon;
import com.evvovel.common.kb.Config;
import com.evvovel.common.kb.style.UALAStyle;
import com.evvovel.common.net.NetConfig;
import com.evvovel.common.net.NetKb;

import org.json.JSONObject;

public class UalaApp extends MultiDexApplication {


    @Override
    public void onCreate() {
        super.onCreate();
        // Image loading is set up first, before any other module starts.
        Fresco.initialize(this);

        //COMMON
        //withAnalytics
        Config config = new Config(
                Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Black.ttf"), Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Light.ttf"),
                Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Regular.ttf"), Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Medium.ttf"),
                Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Bold.ttf"), Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Italic.ttf"),
                getString(R.string.segment_write_key),
                "https://track.analytics.example/v1/import", null);

        // Example: "com.evvovel.oirbarbershop.android 2.23", followed by the Build fields when they
        // can be read.
        String userAgent = BuildConfig.APPLICATION_ID + " " + BuildConfig.VERSION_NAME;
        // The Build fields are appended inside a try, so an exception leaves the user agent
        // holding only the id and version.
        try {
            userAgent += " Board: " + android.os.Build.BOARD + " Brand: " + android.os.Build.BRAND + " Device: " + android.os.Build.DEVICE + " Model: " + android.os.Build.MODEL + " Product: " + android.os.Build.PRODUCT + " TAGS: " + android.os.Build.TAGS;
        }catch (Exception e){
        }

        //Config Flutter
        SharedPreferences sharedPreferences = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE);
        // These keys use the "flutter." prefix in the preference file that Flutter's
        // shared_preferences plugin reads, so the Flutter side sees the same base URL and auth
        // value.
        SharedPreferences.Editor sharedEdit = sharedPreferences.edit();
        sharedEdit.putString("flutter.baseUrl", "https://api.booking.example/api/v3/");
        sharedEdit.putString("flutter.auth", getString(R.string.auth));
        // commit writes to disk synchronously, so the values are stored before the other modules
        // start.
        sharedEdit.commit();

        // The same auth string goes to both the native network config and the Flutter preferences.
        NetConfig netConfig = new NetConfig("https://api.booking.example", "it", userAgent, getString(R.string.auth));

        UALACommon.initialize(this, getApplicationContext(), config, netConfig, null, FirebaseAnalytics.getInstance(this));

        // Any app_style value other than "dark", in any case, keeps the light style; for example,
        // "Dark" selects dark and "blue" stays light.
        UALAStyle style = UALAStyle.light;
        if (getString(R.string.app_style).equalsIgnoreCase("dark"))
            style = UALAStyle.dark;

        //AUTH
        UALAAuth.initialize(getString(R.string.venue_group), false, style,false, true);

        //BOOKING
        UALABooking.initialize(style, true, getApplicationContext());

        // The app id is placed in NetKb as well as being passed to OneSignal below.
        NetKb.ONE_SIGNAL_APP_ID = getString(R.string.one_signal_app_id);

        //ONESIGNAL
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getString(R.string.one_signal_app_id));
        OneSignal.setNotificationOpenedHandler(new NotificationOpenHandler());
        // The observer rewrites the player id on each subscription change, so NetKb keeps its
        // earlier value until the first callback arrives.
        OneSignal.addSubscriptionObserver(new OSSubscriptionObserver() {
            @Override
            public void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges) {
                NetKb.ONE_SIGNAL_PLAYER_ID = stateChanges.getTo().getUserId();
            }
        });

        //Multivenue
        UALAMultivenue.initialize(new UALAMultivenueConfig(style));


    }

    /**
     * This is an inner class so it can call the application's getApplicationContext.
     */
    class NotificationOpenHandler implements OneSignal.OSNotificationOpenedHandler {

        @Override
        public void notificationOpened(OSNotificationOpenedResult result) {
            JSONObject data = result.getNotification().getAdditionalData();
            if (data != null) {
                // With a null fallback, the token stays null when the payload has no booking_token
                // key, and nothing is saved.
                String bookingToken = data.optString("booking_token", null);

                if (bookingToken != null) {
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor editor    = sharedPreferences.edit();
                    // The token is stored under "bookingToken" in default preferences, so a later
                    // notification overwrites the earlier token.
                    editor.putString("bookingToken", bookingToken);
                    editor.commit();
                }
            }
        }
    }
}
