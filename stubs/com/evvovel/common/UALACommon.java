// Stand-in for the maker's common library.
package com.evvovel.common;

import com.evvovel.common.kb.Config;
import com.evvovel.common.net.NetConfig;

public class UALACommon {
    public static NetConfig NET_CONFIG;

    public static void initialize(android.app.Application application, android.content.Context context, Config config,
            NetConfig netConfig, Object unused, com.google.firebase.analytics.FirebaseAnalytics analytics) {
        NET_CONFIG = netConfig;
    }
}
