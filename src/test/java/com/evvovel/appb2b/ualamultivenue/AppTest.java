/*
 * Robolectric tests that run the launcher against a cached venue and a local HTTP server answering
 * news requests from src/test/resources/news. Setup stores the venue JSON, starts the server on a
 * free port, points the common network settings at it while keeping their other fields, and only
 * then starts the activity, so the first screen sees both. Helpers read the top bar's children and
 * the list rows, and openNews taps the tab and waits for the loader to vanish.
 */
package com.evvovel.appb2b.ualamultivenue;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.*;
import booking.BookingApiServer;
import com.evvovel.appb2b.ualamultivenue.adapter.model.AdapterDataOrariImage;
import com.evvovel.appb2b.ualamultivenue.kb.*;
import com.evvovel.auth.UALAAuth;
import com.evvovel.common.UALACommon;
import com.evvovel.common.kb.style.UALAStyle;
import com.evvovel.common.net.*;
import com.onesignal.*;
import java.io.File;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The app with a venue cached and the booking API stand-in serving news/. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The default shared preferences of the test application, the same store DataCache reads the
     * venue from.
     */
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Only the fifth image has an original address, and Dom has no hours; the timetable test
        // checks both.
        preferences.edit().putString("venue", "{town: 'Milano', address: 'Via Roma 1', facebookAccountUid: 'shop', images: [{}, {}, {}, {}, "
                + "{original: 'http://img/5'}], timeTable: [{day: 'Dom'}, {day: 'Lun', open: '9', close: '19'}]}").commit();
        NetConfig net = UALACommon.NET_CONFIG;
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        int port = BookingApiServer.start(new File("src/test/resources/news"), 0).getAddress().getPort();
        // Only baseUrl changes; language, userAgent and auth are copied from the current settings.
        UALACommon.NET_CONFIG = new NetConfig("http://127.0.0.1:" + port, net.language, net.userAgent, net.auth);
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private TextView topBar(int child) {
        // Children 0, 1 and 2 are the back button, title and subtitle in the order TopBar adds
        // them; a Button is a TextView, so the cast also holds for child 0.
        return (TextView) ((ViewGroup) activity.findViewById(R.id.topbar)).getChildAt(child);
    }

    private ListAdapter list() {
        return ((ListView) activity.findViewById(R.id.list)).getAdapter();
    }

    private CharSequence row(int position) {
        // A null convertView and parent are fine because every row builds a fresh view and ignores
        // both.
        return ((TextView) list().getView(position, null, null)).getText();
    }

    private boolean openNews() throws Exception {
        activity.findViewById(R.id.tab_altro).performClick();
        // The click only schedules the news transaction; executing it now makes the news views
        // exist before the loader is looked up.
        activity.getFragmentManager().executePendingTransactions();
        View loader = activity.findViewById(R.id.fragment_news_bounceCircles);
        assertTrue(loader.isShown());
        // Polls up to 200 times, 25 ms apart (about 5 seconds), idling the main looper each round
        // so results posted from the network thread can run and hide the loader.
        for (int i = 0; i < 200 && loader.isShown(); i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(loader.isShown());
        return activity.findViewById(R.id.tab_altro).isSelected();
    }

    @Test
    public void startUpConfiguresTheLibraries() {
        assertEquals("app-auth", activity.getSharedPreferences("FlutterSharedPreferences", 0).getString("flutter.auth", ""));
        assertTrue(UALACommon.NET_CONFIG.userAgent.startsWith("com.evvovel.oirbarbershop.android 2.23 Board: "));
        assertEquals(UALAStyle.light, UALAAuth.STYLE);
        assertEquals("one-signal-id", NetKb.ONE_SIGNAL_APP_ID);
    }

    @Test
    public void subscriptionChangeSetsPlayerId() {
        // Calls every registered observer directly with player id p-7, as a subscription change
        // would.
        OneSignal.subscriptionObservers.forEach(observer -> observer.onOSSubscriptionChanged(new OSSubscriptionStateChanges("p-7")));
        assertEquals("p-7", NetKb.ONE_SIGNAL_PLAYER_ID);
    }

    @Test
    public void openedNotificationStoresBookingToken() throws Exception {
        // Delivers an opened notification whose additional data carries booking_token, which is
        // expected to end up under bookingToken.
        OneSignal.openedHandler.notificationOpened(new OSNotificationOpenedResult(new JSONObject().put("booking_token", "t-42")));
        assertEquals("t-42", preferences.getString("bookingToken", ""));
    }

    @Test
    public void timetableShowsTheCachedVenue() {
        assertEquals("Orari Milano - Via Roma 1", topBar(1).getText() + " " + topBar(2).getText());
        assertEquals("http://img/5", ((AdapterDataOrariImage) list().getItem(1)).url);
        // Rows 3 and 4 are the timetable: Lun comes before Dom even though Dom is first in the
        // cached JSON, and missing hours show as null.
        assertEquals("Lun   9 - 19 Dom   null - null", row(3) + " " + row(4));
    }

    @Test
    public void newsShowsTheVenueFeed() throws Exception {
        openNews();
        // Five rows for the feed served for uid shop, with row 3 holding one post's date and
        // message.
        assertEquals(5, list().getCount());
        assertEquals("11-02\nChiusi", row(3));
        // With the venue replaced by {} there is no uid, yet the second openNews still expects the
        // loader to appear and then go.
        preferences.edit().putString("venue", "{}").commit();
        openNews();
    }

    @Test
    public void darkStyleInflatesDarkLayouts() {
        // The dark style is set before a second activity starts, so that activity's screens
        // inflate with it.
        UALAMultivenue.initialize(new UALAMultivenueConfig(UALAStyle.dark));
        activity = Robolectric.setupActivity(MainActivity.class);
        View root = ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
        // A root background below 0.2 luminance and title text above 0.7 together signal the dark
        // layouts.
        assertTrue(Color.luminance(((ColorDrawable) root.getBackground()).getColor()) < 0.2);
        assertTrue(Color.luminance(topBar(1).getCurrentTextColor()) > 0.7);
    }

    @Test
    public void altroTabOpensNewsAndBackReturns() throws Exception {
        // The back button starts hidden on the timetable screen.
        assertFalse(topBar(0).isShown());
        assertTrue(openNews());
        assertEquals("News Milano - Via Roma 1", topBar(1).getText() + " " + topBar(2).getText());
        // Tapping back pops the news transaction, which brings back the timetable title.
        topBar(0).performClick();
        assertEquals("Orari", topBar(1).getText());
    }
}
