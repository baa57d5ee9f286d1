// Stand-in for the maker's network settings.
package com.evvovel.common.net;

public class NetConfig {
    public final String baseUrl, language, userAgent, auth;

    public NetConfig(String baseUrl, String language, String userAgent, String auth) {
        this.baseUrl = baseUrl;
        this.language = language;
        this.userAgent = userAgent;
        this.auth = auth;
    }
}
