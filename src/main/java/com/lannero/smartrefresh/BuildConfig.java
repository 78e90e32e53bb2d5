package com.lannero.smartrefresh;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release_ruiji";
  public static final String FLAVOR = "RuiJi";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Library Project
  public static final String LIBRARY_PACKAGE_NAME = "com.lannero.smartrefresh";
  // This field is deprecated.
  @Deprecated
  public static final String APPLICATION_ID = "com.lannero.smartrefresh";
}
