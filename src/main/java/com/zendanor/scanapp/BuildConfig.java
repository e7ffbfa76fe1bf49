package com.zendanor.scanapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zendanor.scanapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zendanor";
  public static final int VERSION_CODE = 1010441;
  public static final String VERSION_NAME = "10.1.0.441";
  public static final String API_BASE_URL = "https://www.ticketing-service.example/api/v2/";
  public static final boolean IS_US = false;
  public static final String BOOKING_POSTCODE = "Postcode: ";
}
