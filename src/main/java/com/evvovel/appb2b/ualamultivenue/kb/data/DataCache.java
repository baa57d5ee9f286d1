/*
 * Reads the venue JSON stored under "venue" in the default shared preferences and parses it with
 * Gson on every call; with nothing stored, Gson gets null and returns null.
 */
package com.evvovel.appb2b.ualamultivenue.kb.data;

import android.content.Context;
import android.preference.PreferenceManager;

import com.evvovel.common.model.venues.VenuesCallVenue;
import com.google.gson.Gson;

/** The cached venue. */
public class DataCache {
    public VenuesCallVenue getVenue(Context context) {
        return new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(context).getString("venue", null), VenuesCallVenue.class);
    }
}
