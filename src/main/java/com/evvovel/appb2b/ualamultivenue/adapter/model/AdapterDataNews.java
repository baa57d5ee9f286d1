package com.evvovel.appb2b.ualamultivenue.adapter.model;

import com.evvovel.appb2b.ualamultivenue.net.model.news.Datum;

/** A post row: its date above its message. */
public class AdapterDataNews extends AdapterDataText {
    public AdapterDataNews(Datum datum) {
        super(datum.created_time + "\n" + datum.message);
    }
}
