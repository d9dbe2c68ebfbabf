package app.vod;

/**
 * Vod上传模块常量定义
 *
 */
public class VodConstants {

    /** 版本号 */
    public static final String VERSION = "1.1.3.0";

    /** Vod HTTP API 域名 */
    public static String VOD_HOST = "vod2.qcloud.com";

    /** Vod HTTP API 备用域名 */
    public static String VOD_BACKUP_HOST = "vod2.dnsv1.com";

    /** 网络请求失败重试次数，默认为 2 次 */
    public static int RETRY_COUNT = 2;

    // ==================== 错误码定义 ====================

    /** 本地参数错误 */
    public static int CODE_LOCAL_PARAM_ERROR = 10001;

    /** 本地文件错误 */
    public static int CODE_LOCAL_FILE_ERROR = 20001;

    /** 本地网络错误 */
    public static int CODE_LOCAL_NETWORK_ERROR = 10002;

    /** 服务器参数错误 */
    public static int CODE_SERVER_PARAM_ERROR = 30001;

    /** 服务器内部错误 */
    public static int CODE_SERVER_INTERNAL_ERROR = 40001;

    // ==================== 异常码 Code ====================

    public static final int ERROR_STREAM  = 1017;
    /** 用户主动取消 */
    public static final int ERROR_CANCELED_BY_USER = 1018;

    // ==================== 上传状态常量 ====================

    /** 空闲状态 */
    public static final int STATE_IDLE = 0;

    /** 上传中 */
    public static final int STATE_UPLOADING = 1;

    /** 上传成功 */
    public static final int STATE_SUCCESS = 2;

    /** 上传失败 */
    public static final int STATE_FAILED = 3;

    /** 已取消 */
    public static final int STATE_CANCELLED = 4;

    // ==================== 结果码常量 ====================

    /** 成功 */
    public static final int RESULT_SUCCESS = 0;

    /** 参数无效 */
    public static final int ERROR_INVALID_PARAM = 1001;

    /** 文件不存在 */
    public static final int ERROR_FILE_NOT_FOUND = 1002;

    /** 文件超大 */
    public static final int ERROR_FILE_TOO_LARGE = 1003;

    /** 网络错误 */
    public static final int ERROR_NETWORK = 1004;

    /** 网络超时 */
    public static final int ERROR_TIMEOUT = 1005;

    /** 签名错误 */
    public static final int ERROR_SIGNATURE = 1006;

    /** 服务器错误 */
    public static final int ERROR_SERVER = 1007;

    /** 上传被取消 */
    public static final int ERROR_UPLOAD_CANCELLED = 1008;

    /** 凭证过期 */
    public static final int ERROR_CREDENTIAL = 1009;

    /** 配额不足 */
    public static final int ERROR_QUOTA = 1010;

    /** 权限错误 */
    public static final int ERROR_PERMISSION = 1011;

    /** 重试耗尽 */
    public static final int ERROR_RETRY_EXHAUSTED = 1012;

    /** 校验和错误 */
    public static final int ERROR_CHECKSUM = 1013;

    /** 格式不支持 */
    public static final int ERROR_UNSUPPORTED_FORMAT = 1014;

    /** 内部错误 */
    public static final int ERROR_INTERNAL = 1015;

    /** 未知错误 */
    public static final int ERROR_UNKNOWN = 1016;

}
