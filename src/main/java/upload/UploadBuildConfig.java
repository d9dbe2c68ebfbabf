/*
 * Fixed build flags for the upload module: a release build with DEBUG off.
 */
package upload;

public final class UploadBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syratix.ugcupload";
  public static final String BUILD_TYPE = "release";
}
