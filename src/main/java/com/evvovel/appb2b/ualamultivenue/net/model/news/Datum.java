/*
 * One feed post as Gson fills it: the fields match the JSON keys message and created_time.
 */
package com.evvovel.appb2b.ualamultivenue.net.model.news;

/** One post of the feed. */
public class Datum {
    public String message, created_time;
}
