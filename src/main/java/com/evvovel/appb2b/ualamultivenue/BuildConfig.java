package com.evvovel.appb2b.ualamultivenue;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.evvovel.oirbarbershop.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "oirbarbershop";
  public static final int VERSION_CODE = 57;
  public static final String VERSION_NAME = "2.23";
}
