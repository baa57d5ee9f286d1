/*
 * Holds the one global configuration in a static field; each initialize call replaces it.
 */
package com.evvovel.appb2b.ualamultivenue.kb;

/** The multivenue configuration. */
public class UALAMultivenue {
    public static UALAMultivenueConfig CONFIG;

    public static void initialize(UALAMultivenueConfig config) {
        CONFIG = config;
    }
}
