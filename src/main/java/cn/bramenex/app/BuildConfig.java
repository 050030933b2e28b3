package cn.bramenex.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.bramenex.community";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Publish";
  public static final int VERSION_CODE = 1100;
  public static final String VERSION_NAME = "2.0.77";
  public static final boolean isPublish = true;
}
