package app.config;

/**
 * 应用编译时配置常量。
 */
public final class AppConfig {

  /**
   * 是否为调试构建。
   */
  public static final boolean DEBUG = false;

  /**
   * 当前应用包名。
   */
  public static final String PACKAGE_NAME = "com.example.merchant";

  /**
   * 当前构建类型。
   */
  public static final String BUILD_TYPE = "release";

  /**
   * 当前构建渠道。
   */
  public static final String CHANNEL = "Huawei";

  /**
   * 当前应用版本号。
   */
  public static final int VERSION_CODE = 16;

  /**
   * 当前应用版本名称。
   */
  public static final String VERSION_NAME = "1.4.5";

  /**
   * 是否启用功能A分支。
   */
  public static final boolean ENABLE_FEATURE_A = false;

  /**
   * 是否启用功能B分支。
   */
  public static final boolean ENABLE_FEATURE_B = false;
}
