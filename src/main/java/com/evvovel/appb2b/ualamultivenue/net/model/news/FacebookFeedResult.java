package com.evvovel.appb2b.ualamultivenue.net.model.news;

import java.util.List;

/** The venue's feed as the booking API sends it. */
public class FacebookFeedResult {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
