/*
 * A list row for a venue image: it keeps the image address in url and draws a grey ImageView with
 * a minimum height of 400 pixels, built anew on every getView call.
 */
package com.evvovel.appb2b.ualamultivenue.adapter.model;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import it.matteocorradin.tsupportlibrary.adapter.model.AdapterDataGenericElement;

/** The venue's image row. */
public class AdapterDataOrariImage implements AdapterDataGenericElement {
    public final String url;

    public AdapterDataOrariImage(String url) {
        this.url = url;
    }

    @Override
    public View getView(Context context) {
        ImageView image = new ImageView(context);
        image.setBackgroundColor(0xFF9E9E9E);
        image.setMinimumHeight(400);
        return image;
    }
}
