package com.quavedex.baiping;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavedex.baiping";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "normal";
  public static final int VERSION_CODE = 295;
  public static final String VERSION_NAME = "3.72.5";
  public static final boolean IS_JENKINS = false;
  public static final String Env = "production";
}
