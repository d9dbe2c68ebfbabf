/*
 * Fixed build constants for the common SDK module: a release build with debug turned off.
 */
package sdkconfig;

public final class SdkBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.commonsdk";
  public static final String BUILD_TYPE = "release";
}
