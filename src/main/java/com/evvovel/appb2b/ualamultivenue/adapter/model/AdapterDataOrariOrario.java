/*
 * Builds a text row for one timetable day: the day, three spaces, then the hours, as in "Lun   9 -
 * 19".
 */
package com.evvovel.appb2b.ualamultivenue.adapter.model;

import com.evvovel.appb2b.ualamultivenue.adapter.data.OrariOrarioValue;

/** A timetable row. */
public class AdapterDataOrariOrario extends AdapterDataText {
    public AdapterDataOrariOrario(OrariOrarioValue value) {
        super(value.day + "   " + value.hours);
    }
}
