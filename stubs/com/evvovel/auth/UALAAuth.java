// Stand-in for the maker's sign-in library.
package com.evvovel.auth;

import com.evvovel.common.kb.style.UALAStyle;

public class UALAAuth {
    public static UALAStyle STYLE;

    public static void initialize(String venueGroup, boolean a, UALAStyle style, boolean b, boolean c) { STYLE = style; }
}
