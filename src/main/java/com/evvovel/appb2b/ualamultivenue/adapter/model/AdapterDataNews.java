/*
 * Builds a text row from one feed post: its created_time, a newline, then its message, as in
 * "11-02\nChiusi".
 */
package com.evvovel.appb2b.ualamultivenue.adapter.model;

import com.evvovel.appb2b.ualamultivenue.net.model.news.Datum;

/** A post row. */
public class AdapterDataNews extends AdapterDataText {
    public AdapterDataNews(Datum datum) {
        super(datum.created_time + "\n" + datum.message);
    }
}
