package com.evvovel.appb2b.ualamultivenue;

import static org.junit.Assert.*;

import android.content.*;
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
import com.evvovel.common.kb.style.UALAStyle;
import com.evvovel.common.net.*;
import com.onesignal.*;
import com.sun.net.httpserver.HttpServer;
import java.nio.file.*;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The app as Robolectric starts it; screens run with venue.json cached and the booking API stand-in serving news/. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
    private HttpServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        preferences.edit().putString("venue", Files.readString(Path.of("src/test/resources/venue.json"))).commit();
        server = BookingApiServer.start(Path.of("src/test/resources/news"), 0);
        NetConfig net = UALACommon.NET_CONFIG;
        UALACommon.NET_CONFIG = new NetConfig("http://127.0.0.1:" + server.getAddress().getPort(), net.language, net.userAgent, net.auth);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void launch() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private View screen() {
        return activity.getFragmentManager().findFragmentById(R.id.container).getView();
    }

    private View topBar(int child) {
        return ((ViewGroup) screen().findViewById(R.id.topbar)).getChildAt(child);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private ListAdapter list() {
        return ((ListView) screen().findViewById(R.id.list)).getAdapter();
    }

    private boolean altroSelected() {
        return activity.findViewById(R.id.tab_altro).isSelected();
    }

    private void openNews() {
        activity.findViewById(R.id.tab_altro).performClick();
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
        SharedPreferences flutter = app.getSharedPreferences("FlutterSharedPreferences", 0);
        assertEquals("https://api.booking.example/api/v3/", flutter.getString("flutter.baseUrl", null));
        assertEquals("app-auth", flutter.getString("flutter.auth", null));
        assertTrue(UALACommon.NET_CONFIG.userAgent.startsWith("com.evvovel.oirbarbershop.android 2.23 Board: "));
        assertEquals(UALAStyle.light, UALAAuth.STYLE);
        assertEquals(UALAStyle.light, UALABooking.STYLE);
        assertEquals(UALAStyle.light, UALAMultivenue.CONFIG.GLOBAL_STYLE);
        assertEquals("one-signal-app-id", NetKb.ONE_SIGNAL_APP_ID);
    }

    @Test
    public void subscriptionChangeSetsPlayerId() {
        OneSignal.subscriptionObservers.get(OneSignal.subscriptionObservers.size() - 1).onOSSubscriptionChanged(new OSSubscriptionStateChanges("player-7"));
        assertEquals("player-7", NetKb.ONE_SIGNAL_PLAYER_ID);
    }

    @Test
    public void openedNotificationStoresBookingToken() throws Exception {
        OneSignal.openedHandler.notificationOpened(new OSNotificationOpenedResult(null));
        assertFalse(preferences.contains("bookingToken"));
        OneSignal.openedHandler.notificationOpened(new OSNotificationOpenedResult(new JSONObject().put("booking_token", "token-42")));
        assertEquals("token-42", preferences.getString("bookingToken", null));
    }

    @Test
    public void timetableShowsTheCachedVenue() {
        launch();
        assertEquals("Orari", text(topBar(1)));
        assertEquals("Milano - Via Roma 1", text(topBar(2)));
        assertEquals(11, list().getCount());
        assertEquals("http://img/5.jpg", ((AdapterDataOrariImage) list().getItem(1)).url);
        assertEquals("Lun   09:00 - 19:00", text(list().getView(3, null, null)));
        assertEquals("Dom   Chiuso - Chiuso", text(list().getView(9, null, null)));
        assertFalse(altroSelected());

        preferences.edit().putString("venue", "{town: '', formattedArea: 'Brera', address: 'Via Roma 1', timeTable: []}").commit();
        Bundle arguments = new Bundle();
        arguments.putSerializable("ARG_TOOLBAR_POS", TabBar.ToolbarPosition.altro);
        OrariFragment fragment = new OrariFragment();
        fragment.setArguments(arguments);
        activity.getFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        assertEquals("Brera - Via Roma 1", text(topBar(2)));
        assertNull(((AdapterDataOrariImage) list().getItem(1)).url);
        assertTrue(altroSelected());
    }

    @Test
    public void newsShowsTheVenueFeed() throws InterruptedException {
        launch();
        openNews();
        View loader = screen().findViewById(R.id.fragment_news_bounceCircles);
        assertEquals(View.VISIBLE, loader.getVisibility());
        assertEquals("News", text(topBar(1)));
        assertEquals("Milano - Via Roma 1", text(topBar(2)));
        waitFor(() -> list().getCount() > 1);
        assertEquals(5, list().getCount());
        assertEquals("2026-12-10\nAperti a Natale", text(list().getView(1, null, null)));
        assertEquals("2026-11-02\nNuovo barbiere", text(list().getView(3, null, null)));
        assertEquals(View.GONE, loader.getVisibility());
        assertEquals(UALACommon.NET_CONFIG.userAgent, BookingApiServer.lastUserAgent);
    }

    @Test
    public void newsWithoutFeedFails() throws InterruptedException {
        Throwable[] error = new Throwable[1];
        APIClientManager.getInstance().news2(app, "unknown", new ResultsListener<FacebookFeedResult>() {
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
        UALAMultivenue.initialize(new UALAMultivenueConfig(UALAStyle.dark));
        launch();
        for (int i = 0; i < 2; i++, openNews()) {
            assertTrue(Color.luminance(((ColorDrawable) screen().getBackground()).getColor()) < 0.2);
            assertTrue(Color.luminance(((TextView) topBar(1)).getCurrentTextColor()) > 0.7);
        }
    }

    @Test
    public void altroTabOpensNewsAndBackReturns() {
        launch();
        assertEquals(View.GONE, topBar(0).getVisibility());
        openNews();
        assertTrue(altroSelected());
        topBar(0).performClick();
        assertEquals("Orari", text(topBar(1)));
    }
}
