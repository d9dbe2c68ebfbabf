package build.config;

/**
 * 构建包信息
 */

public final class SdkBuildInfo {

    /**
     * 是否开发模式
     */
    public static final boolean DEBUG = false;

    /**
     * 渠道号
     */
    public static final String FLAVOR = "";

    /**
     * 应用包名
     */
    public static final String APPLICATION_ID = "com.webank.sdfp";

    /**
     * 构建版本
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 版本code
     */
    public static final int VERSION_CODE = 3;

    /**
     * 版本名字
     */
    public static final String VERSION_NAME = "1.0.0";
}
