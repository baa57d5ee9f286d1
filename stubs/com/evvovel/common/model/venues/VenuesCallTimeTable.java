// Stand-in for the maker's timetable day.
package com.evvovel.common.model.venues;

public class VenuesCallTimeTable {
    private String day, open, close;

    public String getDay() { return day; }
    public String getOpen() { return open; }
    public String getClose() { return close; }
}
