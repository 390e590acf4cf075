package ir.bratera.bratera;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ir.bratera.bratera";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "directLink";

  public static final int VERSION_CODE = 268;

  public static final String VERSION_NAME = "4.8.1-DL";

  public static final String CLIENT_NAME = "android.vendor";
}
