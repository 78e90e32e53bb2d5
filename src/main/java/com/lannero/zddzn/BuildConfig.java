package com.lannero.zddzn;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lannero.ruiji";
  public static final String BUILD_TYPE = "release_ruiji";
  public static final String FLAVOR = "RuiJi";
  public static final int VERSION_CODE = 68;
  public static final String VERSION_NAME = "1.0.5";
  // Fields from the variant
  public static final boolean LIVE = true;
  public static final int APP_TYPE = 7;
}
