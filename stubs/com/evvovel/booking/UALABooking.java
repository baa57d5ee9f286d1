// Stand-in for the maker's booking library.
package com.evvovel.booking;

import com.evvovel.common.kb.style.UALAStyle;

public class UALABooking {
    public static UALAStyle STYLE;

    public static void initialize(UALAStyle style, boolean a, android.content.Context context) { STYLE = style; }
}
