// Stand-in for the maker's venue.
package com.evvovel.common.model.venues;

import java.util.List;

public class VenuesCallVenue {
    private String town, formattedArea, address, facebookAccountUid;
    private List<VenuesCallImage> images;
    private List<VenuesCallTimeTable> timeTable;

    public String getTown() { return town; }
    public String getFormattedArea() { return formattedArea; }
    public String getAddress() { return address; }
    public String getFacebookAccountUid() { return facebookAccountUid; }
    public List<VenuesCallImage> getImages() { return images; }
    public List<VenuesCallTimeTable> getTimeTable() { return timeTable; }
}
