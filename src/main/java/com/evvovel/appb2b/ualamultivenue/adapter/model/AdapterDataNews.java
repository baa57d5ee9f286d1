package com.evvovel.appb2b.ualamultivenue.adapter.model;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evvovel.appb2b.ualamultivenue.net.model.news.Datum;

import it.matteocorradin.tsupportlibrary.adapter.model.AdapterDataGenericElement;

/** A post row: its date above its message. */
public class AdapterDataNews implements AdapterDataGenericElement {
    private final Datum datum;

    public AdapterDataNews(Datum datum) {
        this.datum = datum;
    }

    @Override
    public View getView(Context context) {
        TextView text = new TextView(context);
        text.setPadding(40, 20, 40, 20);
        text.setText(datum.created_time + "\n" + datum.message);
        return text;
    }
}
