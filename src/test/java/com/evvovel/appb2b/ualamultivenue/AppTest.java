package com.evvovel.appb2b.ualamultivenue;

import static com.evvovel.common.kb.style.UALAStyle.*;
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
import com.evvovel.appb2b.ualamultivenue.component.TabBar;
import com.evvovel.appb2b.ualamultivenue.fragment.OrariFragment;
import com.evvovel.appb2b.ualamultivenue.kb.*;
import com.evvovel.appb2b.ualamultivenue.net.APIClientManager;
import com.evvovel.appb2b.ualamultivenue.net.model.news.FacebookFeedResult;
import com.evvovel.auth.UALAAuth;
import com.evvovel.booking.UALABooking;
import com.evvovel.common.UALACommon;
import com.evvovel.common.net.*;
import com.onesignal.*;
import java.nio.file.*;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The app under Robolectric, with venue.json cached and the booking API stand-in serving news/. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        preferences.edit().putString("venue", Files.readString(Path.of("src/test/resources/venue.json"))).commit();
        NetConfig net = UALACommon.NET_CONFIG;
        int port = BookingApiServer.start(Path.of("src/test/resources/news"), 0).getAddress().getPort();
        UALACommon.NET_CONFIG = new NetConfig("http://127.0.0.1:" + port, net.language, net.userAgent, net.auth);
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private View screen() {
        return activity.getFragmentManager().findFragmentById(R.id.container).getView();
    }

    private TextView topBar(int child) {
        return (TextView) ((ViewGroup) screen().findViewById(R.id.topbar)).getChildAt(child);
    }

    private ListAdapter list() {
        return ((ListView) screen().findViewById(R.id.list)).getAdapter();
    }

    private Object row(int position) {
        return ((TextView) list().getView(position, null, null)).getText();
    }

    private View altro() {
        return activity.findViewById(R.id.tab_altro);
    }

    private void openNews() {
        altro().performClick();
        activity.getFragmentManager().executePendingTransactions();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void startUpConfiguresTheLibraries() {
        SharedPreferences flutter = activity.getSharedPreferences("FlutterSharedPreferences", 0);
        assertEquals("https://api.booking.example/api/v3/", flutter.getString("flutter.baseUrl", null));
        assertEquals("app-auth", flutter.getString("flutter.auth", null));
        assertTrue(UALACommon.NET_CONFIG.userAgent.startsWith("com.evvovel.oirbarbershop.android 2.23 Board: "));
        assertArrayEquals(new Object[] {light, light, light}, new Object[] {UALAAuth.STYLE, UALABooking.STYLE, UALAMultivenue.CONFIG.GLOBAL_STYLE});
        assertEquals("one-signal-id", NetKb.ONE_SIGNAL_APP_ID);
    }

    @Test
    public void subscriptionChangeSetsPlayerId() {
        OneSignal.subscriptionObservers.forEach(observer -> observer.onOSSubscriptionChanged(new OSSubscriptionStateChanges("p-7")));
        assertEquals("p-7", NetKb.ONE_SIGNAL_PLAYER_ID);
    }

    @Test
    public void openedNotificationStoresBookingToken() throws Exception {
        OneSignal.openedHandler.notificationOpened(new OSNotificationOpenedResult(null));
        assertFalse(preferences.contains("bookingToken"));
        OneSignal.openedHandler.notificationOpened(new OSNotificationOpenedResult(new JSONObject().put("booking_token", "t-42")));
        assertEquals("t-42", preferences.getString("bookingToken", null));
    }

    @Test
    public void timetableShowsTheCachedVenue() {
        assertEquals("Orari Milano - Via Roma 1", topBar(1).getText() + " " + topBar(2).getText());
        assertEquals(11, list().getCount());
        assertEquals("http://img/5", ((AdapterDataOrariImage) list().getItem(1)).url);
        assertEquals("Lun   9 - 19", row(3));
        assertEquals("Dom   null - null", row(9));
        assertFalse(altro().isSelected());

        preferences.edit().putString("venue", "{town: '', formattedArea: 'Brera', address: 'Via Roma 1', timeTable: []}").commit();
        OrariFragment fragment = new OrariFragment();
        fragment.setArguments(new Bundle());
        fragment.getArguments().putSerializable("ARG_TOOLBAR_POS", TabBar.ToolbarPosition.altro);
        activity.getFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        assertEquals("Brera - Via Roma 1", topBar(2).getText());
        assertNull(((AdapterDataOrariImage) list().getItem(1)).url);
        assertTrue(altro().isSelected());
    }

    @Test
    public void newsShowsTheVenueFeed() throws InterruptedException {
        openNews();
        View loader = screen().findViewById(R.id.fragment_news_bounceCircles);
        assertTrue(loader.isShown());
        assertEquals("News Milano - Via Roma 1", topBar(1).getText() + " " + topBar(2).getText());
        waitFor(() -> !loader.isShown());
        assertEquals(5, list().getCount());
        assertEquals("12-10\nAperti a Natale", row(1));
        assertEquals("11-02\nNuovo barbiere", row(3));
        assertEquals(UALACommon.NET_CONFIG.userAgent, BookingApiServer.lastUserAgent);
    }

    @Test
    public void newsWithoutFeedFails() throws InterruptedException {
        Throwable[] error = new Throwable[1];
        APIClientManager.getInstance().news2(activity, "unknown", new ResultsListener<FacebookFeedResult>() {
            public void onSuccess(FacebookFeedResult result) {
            }

            public void onFailure(Throwable e) {
                error[0] = e;
            }
        });
        waitFor(() -> error[0] != null);
        assertNotNull(error[0]);
    }

    @Test
    public void darkStyleInflatesDarkLayouts() {
        UALAMultivenue.initialize(new UALAMultivenueConfig(dark));
        activity = Robolectric.setupActivity(MainActivity.class);
        for (int i = 0; i < 2; i++, openNews()) {
            assertTrue(Color.luminance(((ColorDrawable) screen().getBackground()).getColor()) < 0.2);
            assertTrue(Color.luminance(topBar(1).getCurrentTextColor()) > 0.7);
        }
    }

    @Test
    public void altroTabOpensNewsAndBackReturns() {
        assertFalse(topBar(0).isShown());
        openNews();
        assertTrue(altro().isSelected());
        topBar(0).performClick();
        assertEquals("Orari", topBar(1).getText());
    }
}
