// Stand-in for the maker's network constants.
package com.evvovel.common.net;

public class NetKb {
    public static String ONE_SIGNAL_APP_ID;
    public static String ONE_SIGNAL_PLAYER_ID;
}
