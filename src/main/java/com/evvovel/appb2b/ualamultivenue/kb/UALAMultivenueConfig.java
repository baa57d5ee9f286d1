/*
 * Wraps a single style value, set once in the constructor, which screens read through
 * UALAMultivenue.CONFIG.
 */
package com.evvovel.appb2b.ualamultivenue.kb;

import com.evvovel.common.kb.style.UALAStyle;

/** The screens' style. */
public class UALAMultivenueConfig {
    public final UALAStyle GLOBAL_STYLE;

    public UALAMultivenueConfig(UALAStyle style) {
        GLOBAL_STYLE = style;
    }
}
