/*
 * Turns one timetable day into a day label and an "open - close" string; missing hours print as
 * "null", giving "null - null".
 */
package com.evvovel.appb2b.ualamultivenue.adapter.data;

import com.evvovel.common.model.venues.VenuesCallTimeTable;

/** A timetable day. */
public class OrariOrarioValue {
    public final String day, hours;

    public OrariOrarioValue(VenuesCallTimeTable timeTable) {
        day = timeTable.getDay();
        hours = timeTable.getOpen() + " - " + timeTable.getClose();
    }
}
