/*
 * Fixed build constants for a bundled divider library: a non-debug release build with no flavor
 * and version code 15.
 */
package divider.config;

public final class DividerBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.yqritc.recyclerviewflexibledivider";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "1.4.0";
}
