/*
 * A list row that shows a fixed string in a plain TextView; the news and timetable subclasses only
 * build that string and pass it to the constructor.
 */
package com.evvovel.appb2b.ualamultivenue.adapter.model;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import it.matteocorradin.tsupportlibrary.adapter.model.AdapterDataGenericElement;

/** A text row. */
public class AdapterDataText implements AdapterDataGenericElement {
    private final String text;

    public AdapterDataText(String text) {
        this.text = text;
    }

    @Override
    public View getView(Context context) {
        // Each call makes a fresh TextView, so the list never reuses an older row view.
        TextView view = new TextView(context);
        view.setText(text);
        return view;
    }
}
