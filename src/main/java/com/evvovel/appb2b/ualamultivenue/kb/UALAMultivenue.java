package com.evvovel.appb2b.ualamultivenue.kb;

/** Holds the multivenue configuration that the screens read. */
public class UALAMultivenue {
    public static UALAMultivenueConfig CONFIG;

    public static void initialize(UALAMultivenueConfig config) {
        CONFIG = config;
    }
}
