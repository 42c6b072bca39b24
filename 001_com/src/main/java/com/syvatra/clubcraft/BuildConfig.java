package com.syvatra.clubcraft;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syvatra.clubcraft";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1007985;
  public static final String VERSION_NAME = "1.7.985";
}
