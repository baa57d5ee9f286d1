package com.evvovel.appb2b.ualamultivenue.adapter.data;

import com.evvovel.common.model.venues.VenuesCallTimeTable;

/** One timetable day as shown: the day and its hours as "open - close". */
public class OrariOrarioValue {
    public final String day, hours;

    public OrariOrarioValue(VenuesCallTimeTable timeTable) {
        day = timeTable.getDay();
        hours = timeTable.getOpen() + " - " + timeTable.getClose();
    }
}
