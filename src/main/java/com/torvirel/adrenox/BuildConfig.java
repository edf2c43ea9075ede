package com.torvirel.adrenox;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torvirel.adrenox";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "w601_production";
  public static final int VERSION_CODE = 49;
  public static final String VERSION_NAME = "2.0.24";
}
