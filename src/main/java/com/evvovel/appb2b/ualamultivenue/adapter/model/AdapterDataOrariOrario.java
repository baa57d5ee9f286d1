package com.evvovel.appb2b.ualamultivenue.adapter.model;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evvovel.appb2b.ualamultivenue.adapter.data.OrariOrarioValue;

import it.matteocorradin.tsupportlibrary.adapter.model.AdapterDataGenericElement;

/** A timetable row: the day and its hours. */
public class AdapterDataOrariOrario implements AdapterDataGenericElement {
    private final OrariOrarioValue value;

    public AdapterDataOrariOrario(OrariOrarioValue value) {
        this.value = value;
    }

    @Override
    public View getView(Context context) {
        TextView text = new TextView(context);
        text.setPadding(40, 20, 40, 20);
        text.setText(value.day + "   " + value.hours);
        return text;
    }
}
