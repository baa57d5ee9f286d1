/*
 * The parsed feed; getData gives null when the JSON has no data key.
 */
package com.evvovel.appb2b.ualamultivenue.net.model.news;

import java.util.List;

/** The venue's feed. */
public class FacebookFeedResult {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
