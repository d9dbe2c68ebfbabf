package app.vod;

/**
 * Upload callbacks: success with file id and URLs, an int error code with message, or byte-count
 * progress.
 */
public interface UploadCallback {


    /**
     * 上传成功
     *
     * @param fileId 视频文件 ID
     * @param videoUrl 视频播放地址
     * @param coverUrl 封面 url
     */
    void onSuccess(String fileId, String videoUrl, String coverUrl);

    /**
     * 上传失败
     *
     * @param errorCode 错误码
     * @param errorMsg 错误描述信息
     */
    void onError(int errorCode, String errorMsg);


    /**
     * 上传进度
     *
     * @param uploadedBytes 已上传字节数
     * @param totalBytes    总字节数
     */
    void onProgress(long uploadedBytes, long totalBytes);
}
