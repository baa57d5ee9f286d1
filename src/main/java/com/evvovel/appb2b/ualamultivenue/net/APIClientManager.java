/*
 * A single shared client that fetches a venue's news feed. news builds the URL from the common
 * base URL and the uid, sends the configured User-Agent, and parses the UTF-8 body with Gson on a
 * new thread. Either outcome is posted to the main thread, so listeners run there.
 */
package com.evvovel.appb2b.ualamultivenue.net;

import android.content.Context;
import android.os.*;

import com.evvovel.appb2b.ualamultivenue.net.model.news.FacebookFeedResult;
import com.evvovel.common.UALACommon;
import com.evvovel.common.net.*;
import com.google.gson.Gson;

import java.io.*;
import java.net.*;

/** The booking API client. */
public class APIClientManager {
    private static final APIClientManager INSTANCE = new APIClientManager();

    public static APIClientManager getInstance() {
        return INSTANCE;
    }

    public void news(Context context, String uid, ResultsListener<FacebookFeedResult> listener) {
        // The settings are read before the thread starts, so changing UALACommon.NET_CONFIG later
        // does not affect a request already running.
        NetConfig netConfig = UALACommon.NET_CONFIG;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                URLConnection connection = new URL(netConfig.baseUrl + "/api/v3/news/" + uid).openConnection();
                connection.setRequestProperty("User-Agent", netConfig.userAgent);
                try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                    FacebookFeedResult result = new Gson().fromJson(reader, FacebookFeedResult.class);
                    main.post(() -> listener.onSuccess(result));
                }
            } catch (Exception e) {
                // Any exception lands here, including a 404, since getInputStream throws on an
                // error status.
                main.post(() -> listener.onFailure(e));
            }
        }).start();
    }
}
