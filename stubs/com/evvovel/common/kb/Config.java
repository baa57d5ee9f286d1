// Stand-in for the maker's common settings.
package com.evvovel.common.kb;

import android.graphics.Typeface;

public class Config {
    public Config(Typeface black, Typeface light, Typeface regular, Typeface medium, Typeface bold, Typeface italic,
            String segmentWriteKey, String analyticsUrl, Object unused) {
    }
}
